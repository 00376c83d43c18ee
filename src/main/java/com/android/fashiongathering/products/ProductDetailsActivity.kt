/*
 * Shows one product's detail screen and keeps its add-to-bag controls in step with the chosen
 * size. onCreate takes the product id from a deep-link URI or an intent extra, builds the API
 * service, wires the header and toolbar, and starts loadProductDetails. Its asynchronous success
 * callback fills prices, offers, sizes, images, reviews and description tabs, then asks for
 * similar items in the same category and group. Size picks come back through onSizeSelected, and
 * results from other screens come back through onActivityResult; both rewrite shared fields such
 * as itemDetail, sizeList, salesPrice, itemDetailId, quantity, canAddToCart and sizeSelected.
 * onSizeSelected dereferences itemDetail, so it needs a successful load to have run first.
 */
package com.android.fashiongathering.products

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.product.ui.CartClickListener
import app.product.ui.ProductDetailsCallback
import app.product.ui.SelectionListener
import app.product.ui.TabSelectedListener
import app.product.gallery.ProductDetailPagerAdapter
import app.product.gallery.ProductImageAdapter
import app.product.gallery.ReviewListAdapter
import app.product.gallery.SizeAdapter
import app.product.gallery.TrendingProductAdapter
import app.ui.transform.DepthPageTransformer
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback

import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.customOrder.CustomSizeRequestActivity
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.products.imageslider.ImageSliderActivity
import com.android.fashiongathering.products.request.AddNewReviewRequest
import com.android.fashiongathering.products.request.ProductDetailRequest
import com.android.fashiongathering.products.request.ProductListRequest
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.bottom_size_popup.*
import kotlinx.android.synthetic.main.product_list_detail_layout.*
import androidx.core.content.res.ResourcesCompat
import common.util.ActivityHelper

/**
 * Acts as the listener for its own size adapter, similar-items adapter and several product
 * callbacks, so every user choice and server confirmation is routed back into this activity's
 * fields and views.
 */
class ProductDetailsActivity : BaseActivity(), SizeAdapter.SizeSelectListener, SelectionListener,
    ProductDetailsCallback, ActionListener, TrendingProductAdapter.OnItemClickListener {

    /**
     * Hides the progress view held in the progressBar field, if one is set, and then shows the
     * message as a toast.
     */
    override fun onSubCategorySelected(message: String) {
        progressBar?.let { cancelProgressBar(it) }
        ActivityHelper.showToast(this@ProductDetailsActivity, message)
    }

    /**
     * Set to true when the first entry of the size list is a free size; the size picker is then
     * hidden and that single size counts as selected.
     */
    var isFreeSize = false
    /**
     * Copied from the loaded item detail. It decides whether tvSizeGuide is shown on the page and
     * whether tv_sizechart is shown in the size bottom sheet.
     */
    var sizeGuideAvailable = false
    var sizeGuideUrl: String = ""
    /**
     * Mirrors the item's cancustomrequest flag. When it is true, the size list is not bound and
     * the size row stays hidden.
     */
    var customRequest = false
    override fun onCategoryChosen(message: String) {
        ActivityHelper.showToast(this@ProductDetailsActivity, message)
    }

    /**
     * Played on tvProductName when the toolbar expands past the threshold. Its duration and
     * fillAfter are set each time it starts, in the offset listener.
     */
    val fadeInAnimation = AlphaAnimation(
        0.0f,
        2.0f // End alpha
    )
    var fadeOutAnimation = AlphaAnimation(2.0f, 0.0f)
    /**
     * The last successful detail response, kept whole. It supplies the review item id and is
     * passed to the image adapter, ImageSliderActivity and CustomSizeRequestActivity.
     */
    var productResponse = ProductDetailResponse()
    var timeStamp: Long = 0
    /**
     * Assigned only when the similar-items list is non-empty, so it stays uninitialised when that
     * row is hidden.
     */
    lateinit var similarItemAdapter: TrendingProductAdapter
    /**
     * Set together with groupId from the item detail, and only when both its categoryid and
     * groupid are non-null.
     */
    var categoryId = 0
    var groupId = 0
    // 1 = product name shown in toolbar, 2 = collapsed title shown, 3 = initial state
    var activeTab = 3
    /**
     * Created only by showSizeChartDialog, and replaced on every call. onSizeSelected checks
     * isInitialized before it touches the sheet.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Created at the end of onCreate and attached to both the page's size list and the bottom
     * sheet's list, so a pick in either place reaches onSizeSelected.
     */
    lateinit var sizeAdapter: SizeAdapter
    lateinit var reviewAdapter: ReviewListAdapter
    /**
     * Stays null until onCreate assigns it, and it is assigned before the first load; every
     * request method reads it with !!.
     */
    var apiService: ApiService? = null
    var sizeId: Int = 0
    var productId: Int = 0
    /**
     * Filled from the first size in the list when a load succeeds. It is never assigned when the
     * list is empty or the product takes custom requests.
     */
    lateinit var sizeName: String
    /**
     * Holds the first image's large URL, and is set only when the image list is non-empty.
     */
    lateinit var productImageUrl: String
    /**
     * True means the bag button offers add to bag; false means that size is already in the bag and
     * the button offers go to bag instead.
     */
    var canAddToCart = true
    /**
     * Replaced by the server's iswishlist value on each load and flipped locally by onRefresh
     * without a reload.
     */
    var isWishlisted = true
    /**
     * Null until a load succeeds. onSizeSelected and the load callback both dereference it with
     * !!.
     */
    var itemDetail: ProductDetailResponse.ItemDetailList? = null
    var progressBar: View? = null
    var salesPrice: String = ""
    /**
     * The item detail id of the current size. It is preset from the first size on load, replaced
     * by onSizeSelected, and sent to the image slider.
     */
    var itemDetailId: Int = 0
    var itemId = 0
    var quantity: Int = 0
    var sizeSelected: Boolean = false
    /**
     * Starts true and is cleared as soon as any size reports a quantity above zero. It is passed
     * to the image slider.
     */
    var allItemsOutOfStock: Boolean = true
    /**
     * Returned to the caller by onBackPressed. It becomes RESULT_OK after a wishlist change;
     * otherwise it stays 0, which is RESULT_CANCELED.
     */
    var resultCode: Int = 0
    /**
     * Set when the activity was opened by an ACTION_VIEW intent; it changes what the back button
     * does.
     */
    var isDeepLink = false

    /**
     * Both lists are assigned on a successful load, so they must not be read before one.
     * updateSizeAddedToCart checks isInitialized for sizeList.
     */
    lateinit var reviewList: ArrayList<ProductDetailResponse.ItemReviewList>
    lateinit var sizeList: ArrayList<ProductDetailResponse.ItemSizeList>

    /**
     * Restyles a tab's custom view: the bottom border always takes the given colour, and the title
     * font is chosen from that colour. Only two colours are mapped: black_shade_1_12per gives
     * roboto_regular and colorBlack gives roboto_medium. Any other colour returns after the border
     * is set, so the font stays as it was. A tab with no custom view is left untouched.
     */
    fun setTabStyle(tab: TabLayout.Tab?, colorRes: Int) {
        if (tab?.customView == null) {
            return
        }
        val tvTitle = tab.customView!!.findViewById<AppCompatTextView>(R.id.tv_tab_title)
        tab.customView!!.findViewById<View>(R.id.v_bottom_border)
            .setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, colorRes))
        val fontRes: Int = when (colorRes) {
            R.color.black_shade_1_12per -> R.font.roboto_regular
            R.color.colorBlack -> R.font.roboto_medium
            else -> return
        }
        tvTitle.setTypeface(ResourcesCompat.getFont(this@ProductDetailsActivity, fontRes), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView; the platform throws if it is
        // requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        ActivityHelper.init(this@ProductDetailsActivity)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.product_list_detail_layout)

        if (intent != null) {
            if (intent.action == Intent.ACTION_VIEW) {
                isDeepLink = true
                // The product id is taken from the last path segment of the deep-link URI.
                // Example: ".../product/245/?q=1" gives 245. Query, fragment and a trailing slash
                // are ignored; a missing or non-numeric segment leaves productId 0.
                val productDetailId: String = intent.data?.lastPathSegment ?: ""
                productId = productDetailId.toIntOrNull() ?: 0
                Log.d("Deeplinking", intent.action.toString() + "  Product Detail Id $productDetailId")

            } else {
                // Used for normal navigation. A missing extra leaves productId at 0, which is
                // still sent in the detail request.
                productId = intent.getIntExtra(PrefKeys.getKEY_PRODUCT_ID(), 0)
            }
        }
        ActivityHelper.init(this@ProductDetailsActivity)
        // Built before loadProductDetails is called further down, because that method dereferences
        // apiService with !!.
        apiService = RetrofitFactory.getRetrofit(this@ProductDetailsActivity)
            .create(ApiService::class.java)
        //set header
        ivCart.visibility = View.VISIBLE

        // Each header control gets the same listener class with its own integer code, which tells
        // the listener which control was tapped.
        ivBack.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity, 1))
        ivShare.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity, 2))
        ivwishlist.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity, 3))
        ivCartContainer_detail.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity,4))
        // The struck-through price holds the original price, and it is shown only when an offer
        // applies.
        tvdiscountProductPrice.paintFlags =
            tvdiscountProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            val threshold = 10


            // Maps the offset to the percentage of the app bar still expanded, using integer
            // maths. With totalScrollRange 400, i = -100 gives 100 - 25 = 75, above 10, so the
            // expanded branch runs; i = -380 gives 100 - 95 = 5, so the collapsed branch runs. A
            // totalScrollRange of 0 throws ArithmeticException, which the empty catch absorbs,
            // leaving the toolbar unchanged.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                try {
                    val percentage = 100 - (Math.abs(i) * 100 / appBarLayout.totalScrollRange)
                    if ((percentage) > threshold) {
                        // Offsets arrive on every scroll frame. Checking activeTab keeps the views
                        // switching and the animation starting only once per change of state.
                        if (activeTab != 1) {
                            z_toolbar.visibility = View.VISIBLE
                            tvProduct.visibility=View.GONE
                            tvProductName.visibility=View.VISIBLE
                            ivShareContainer_detail.visibility=View.VISIBLE
                            fadeInAnimation.duration = 1000
                            fadeInAnimation.fillAfter = true
                            tvProductName.startAnimation(fadeInAnimation)
                            fadeInAnimation.setAnimationListener(ExpandAnimationListener())
                            activeTab = 1
                        }
                    } else {
                        // In the collapsed state the short title tvProduct replaces the product
                        // name, and the share container is hidden.
                        if (activeTab != 2) {
                            tvProduct.visibility=View.VISIBLE
                            tvProductName.visibility=View.GONE
                            ivShareContainer_detail.visibility=View.GONE
                            z_toolbar.visibility = View.VISIBLE
                            fadeOutAnimation.duration = 1000
                            fadeOutAnimation.fillAfter = true
                            tvProductName.startAnimation(fadeOutAnimation)
                            fadeOutAnimation.setAnimationListener(CollapseAnimationListener())
                            activeTab = 2
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })

        tvSizeGuide.paintFlags = tvSizeGuide.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Code 5 goes to the size guide link; codes 6, 7, 8 and 0 follow for the custom order,
        // write review, add to bag and view all controls.
        tvSizeGuide.setOnClickListener(
            ProductDetailsClickListener(
                this@ProductDetailsActivity,
                5
            )
        )
        rlCustomOrder.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity, 6))
        txt_write_review.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity,7))
        rlAddToBag.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity,8))


        tvViewAllItems.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity, 0))
        // The request runs asynchronously, so sizeAdapter below is normally created before its
        // callback runs. The callback still checks ::sizeAdapter.isInitialized before binding
        // sizes.
        loadProductDetails()

        //size list view

        rcvSizeList.layoutManager = LinearLayoutManager(rcvSizeList.context, RecyclerView.HORIZONTAL, false)
        rcvSizeList.setHasFixedSize(true)
        rcvSizeList.isNestedScrollingEnabled = false
        rcvSizeList.itemAnimator = DefaultItemAnimator()
        sizeAdapter = SizeAdapter(this@ProductDetailsActivity, this@ProductDetailsActivity)

        rcvSizeList.adapter = sizeAdapter
    }


    /**
     * Builds a fresh size bottom sheet on each call and stores it in dialog, so onSizeSelected can
     * update its bag button. setCancelable(false) stops back presses and outside touches from
     * dismissing it, leaving its own controls as the way out. The sheet reuses sizeAdapter, so its
     * list shows the same sizes and selection state as the page.
     */
    fun showSizeChartDialog() {
        val view: View = layoutInflater.inflate(R.layout.bottom_size_popup, null)

        dialog = BottomSheetDialog(this@ProductDetailsActivity, 0)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.tv_sizechart.paintFlags =
            dialog.tv_sizechart.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        dialog.rec_size.layoutManager = LinearLayoutManager(dialog.rec_size.context, RecyclerView.HORIZONTAL, false)
        dialog.rec_size.setHasFixedSize(true)
        dialog.rec_size.isNestedScrollingEnabled = false
        dialog.rec_size.itemAnimator = DefaultItemAnimator()
        // The size-chart link is hidden when the product has no size guide, matching tvSizeGuide
        // on the page.
        if (!sizeGuideAvailable) {
            dialog.tv_sizechart.visibility = View.GONE
        }

        dialog.rec_size.adapter = sizeAdapter




        // Code 0 is given to the size-chart link and code 1 to dl_close, on the sheet's own
        // listener class.
        dialog.tv_sizechart.setOnClickListener(
            ProductDetailsDialogClickListener(
                this@ProductDetailsActivity,
                0
            )


        )
        dialog.dl_close.setOnClickListener(
            ProductDetailsDialogClickListener(
                this@ProductDetailsActivity,
                1
            )
        )
        dialog.show()
    }

    /**
     * An empty list hides the row entirely. Otherwise a new horizontal adapter is built, with this
     * activity as the item click listener.
     */
    fun showSimilarItems(list: ArrayList<ProductListResponse.ResponseCollection>) {
        if (list.isEmpty()) {
            rcvSimilarItems.visibility = View.GONE
        } else {
            rcvSimilarItems.layoutManager = LinearLayoutManager(rcvSimilarItems.context, RecyclerView.HORIZONTAL, false)
            rcvSimilarItems.setHasFixedSize(true)
            rcvSimilarItems.isNestedScrollingEnabled = true
            rcvSimilarItems.itemAnimator = DefaultItemAnimator()
            similarItemAdapter = TrendingProductAdapter(this@ProductDetailsActivity, list, this)
            rcvSimilarItems.adapter = similarItemAdapter
        }
    }

    /**
     * Returns early and hides the description block when both infoCare and itemDescriptionEn are
     * null. If only one of them is null, both tabs are still built. setupWithViewPager recreates
     * the tabs from the pager adapter, so the custom tab views are attached only after that call.
     */
    fun bindProductDetails(detail: ProductDetailResponse.ItemDetailList){
        if(detail.infoCare == null && detail.itemDescriptionEn == null){
            rl_product_description.visibility = View.GONE
            return

        }else{
            rl_product_description.visibility = View.VISIBLE
        }
        val sectionsPagerAdapter =
            ProductDetailPagerAdapter(this@ProductDetailsActivity, supportFragmentManager, detail)

        val viewPager = productDetailsViewPager
        viewPager.adapter = sectionsPagerAdapter
        carDetailsTabs.setupWithViewPager(productDetailsViewPager)
        // The first tab starts styled as selected, with a black border and roboto_medium. The
        // second starts unselected, with the 12% shade and roboto_regular. This is the same
        // mapping setTabStyle uses.
        val tabone: TabLayout.Tab? = carDetailsTabs.getTabAt(0)
        val tabBagText: String = getString(R.string.product_description)
        if (tabone != null) {
            val customView: View = LayoutInflater.from(this@ProductDetailsActivity)
                .inflate(R.layout.custom_tab_product_details, null)
            customView.findViewById<View>(R.id.v_bottom_border)
                .setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.colorBlack))

            var tvTitle: TextView = customView.findViewById(R.id.tv_tab_title) as TextView
            tvTitle.text = tabBagText
            tvTitle.setTypeface(
                ResourcesCompat.getFont(
                    this@ProductDetailsActivity,
                    R.font.roboto_medium
                ), 0
            )
            tabone.customView = customView
        }


        val tabTwo: TabLayout.Tab? = carDetailsTabs.getTabAt(1)
        val tabPaymeText: String = getString(R.string.info_care)
        if (tabTwo != null) {
            val customView: View = LayoutInflater.from(this@ProductDetailsActivity)
                .inflate(R.layout.custom_tab_product_details, null)
            customView.findViewById<View>(R.id.v_bottom_border)
                .setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.black_shade_1_12per))

            var tvTitle: TextView = customView.findViewById(R.id.tv_tab_title) as TextView
            tvTitle.text = tabPaymeText
            tvTitle.setTypeface(
                ResourcesCompat.getFont(
                    this@ProductDetailsActivity,
                    R.font.roboto_regular
                ), 0
            )
            tabTwo.customView = customView

        }

        // A listener is added on each call, so every reload that reaches this point adds another
        // one.
        carDetailsTabs.addOnTabSelectedListener(
            TabSelectedListener(this)
        )

        val tabLayout: TabLayout = carDetailsTabs

        tabLayout?.let {
            // The TabLayout's first child is the strip that holds the individual tab views; only
            // that ViewGroup is adjusted.
            val tabStrip: View = it.getChildAt(0)
            if (tabStrip is ViewGroup) {
                val tabChildsCount = tabStrip.childCount
                for (i in 0 until tabChildsCount) {
                    val tabView = tabStrip.getChildAt(i)
                    // Zero minimum width and zero side padding let each tab shrink to its title,
                    // so the indicator matches the title width.
                    tabView.setMinimumWidth(0)
                    // set padding to 0 for wrapping indicator as title
                    tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                    // setting custom margin between tabs
                    if (tabView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                        val layoutParams = tabView.getLayoutParams() as ViewGroup.MarginLayoutParams
                        // start and end are both 0 in every branch, so first, last and middle tabs
                        // all end up with zero side margins.
                        val start: Int = 0
                        var end = 0
                        if (i == 0)
                        // first tab
                            setTabMargins(
                                layoutParams,
                                start,
                                end
                            ) else if (i == tabChildsCount - 1) // last tab
                            setTabMargins(
                                layoutParams,
                                start,
                                end
                            ) else setTabMargins(layoutParams, start, end)
                    }
                }
                // Requested once after the loop, so the changed margins and padding take effect in
                // a single layout pass.
                it.requestLayout()
            }
        }
    }

    /**
     * Writes both the relative margins (start and end, available from API 17) and the absolute
     * left and right margins, so the values apply whatever the layout direction.
     */
    private fun setTabMargins(
        layoutParams: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.marginStart = start
            layoutParams.marginEnd = end
        }

        layoutParams.leftMargin = start
        layoutParams.rightMargin = end
        return
    }


    /**
     * Called by SizeAdapter when a size is picked. For products that take custom requests it does
     * nothing. Otherwise it stores the size's price, id, selection flag and stock, then redraws
     * the price block and the bag button on the page and, if it exists, in the sheet. isAddtoCart
     * and qty are non-null by contract, because both are read with !!.
     */
    override fun onSizeSelected(
        size: String, sizeId: Int, salesPrice: String, itemDetailId: Int, isAddtoCart: Boolean?,
        isSizeSelected: Boolean, offer: String?, offerPrice: String?, offerType: Int?, qty: Int?
    ) {

        // itemDetail must already be loaded; calling this before a successful load throws at the
        // !!.
        if (!itemDetail!!.cancustomrequest!!) {
            this.salesPrice = salesPrice
            this.itemDetailId = itemDetailId
            this.sizeSelected = isSizeSelected
            this.canAddToCart = isAddtoCart!!

            // offerType 1 shows a flat amount off and offerType 2 a percentage; any other value,
            // including null, shows only the plain price. For example, salesPrice 20.000,
            // offerPrice 15.000 and offer 5 with type 1 show 15.000 as the price, 20.000 struck
            // through, and 5 followed by the kd_off text.
            if (offerType != null && offerType == 1) {
                tvdiscountPercent.visibility = View.VISIBLE
                tvdiscountProductPrice.visibility = View.VISIBLE
                tvdiscountProductPrice.text = "$salesPrice KD"
                tvProductPrice.text = "$offerPrice  KD"
                tvdiscountPercent.text =
                    offer + " " + getString(R.string.kd_off)
            } else if (offerType != null && offerType == 2) {
                tvdiscountPercent.visibility = View.VISIBLE
                tvdiscountProductPrice.visibility = View.VISIBLE
                tvProductPrice.text = "$offerPrice KD"
                tvdiscountProductPrice.text = "$salesPrice KD"
                tvdiscountPercent.text =
                    ActivityHelper.formatOffer(offer) + " " + getString(R.string.per_off)
            } else {
                tvProductPrice.text = "$salesPrice KD"
                tvdiscountPercent.visibility = View.GONE
                tvdiscountProductPrice.visibility = View.GONE
            }


            //when size changed
            this.quantity = qty!!
            rlAddToBag.visibility = View.VISIBLE
            var stringResource: Int
            // A quantity above 0 with canAddToCart shows add_to_bag. A quantity above 0 without it
            // shows go_to_bag, and the button stays enabled. A quantity of 0 or less disables the
            // button and shows out_of_stock.
            if (quantity > 0) {
                if (canAddToCart) {
                    rlAddToBag.isEnabled = true
                    rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)

                    stringResource = R.string.add_to_bag
                } else {
                    rlAddToBag.isEnabled = true
                    rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)

                    stringResource = R.string.go_to_bag
                }
            } else {
                rlAddToBag.isEnabled = false
                rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                stringResource = R.string.out_of_stock

            }

            submit_btn.text = getString(stringResource)
            // The sheet exists only after showSizeChartDialog has run. Its button is redrawn only
            // when a size is selected, but its click listener is always replaced.
            if (::dialog.isInitialized) {
                var stringResource: Int
                if (sizeSelected) {
                    dialog.rlAddToBag_Bottom.visibility = View.VISIBLE
                    val txtCart = dialog.submit_btn_btm
                    if (qty > 0) {
                        if (this.canAddToCart) {
                            dialog.rlAddToBag_Bottom.isEnabled = true
                            dialog.rlAddToBag_Bottom.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            txtCart.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                            stringResource = R.string.add_to_bag
                        } else {
                            dialog.rlAddToBag_Bottom.isEnabled = true
                            dialog.rlAddToBag_Bottom.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            txtCart.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                            stringResource = R.string.go_to_bag
                        }
                    } else {
                        dialog.rlAddToBag_Bottom.isEnabled = false
                        dialog.rlAddToBag_Bottom.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                        txtCart.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                        stringResource = R.string.out_of_stock

                    }
                    txtCart.text = getString(stringResource)
                }
                // CartClickListener receives canAddToCart as a value, so it is rebuilt on each
                // pick to carry the flag for the size just chosen.
                dialog.rlAddToBag_Bottom.setOnClickListener(
                    CartClickListener(
                        this,
                        this@ProductDetailsActivity.canAddToCart,
                        dialog
                    )
                )
            }

        } else {
            return
        }

    }

    /**
     * Shows a non-cancelable message. Its OK button clears the session, finishes ctx and opens
     * HomeActivity. Exceptions from cancel and show are ignored; show, for example, throws when
     * the window is no longer valid.
     */
    fun showAlertAndGoHome(text: String, ctx: BaseActivity) {
        val builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setMessage(text)
        builder.setPositiveButton(ctx.getString(R.string.ok)) { dialogInterface, _ ->
            ActivityHelper.clearSession(ctx)
            ctx.finish()
            startActivity(Intent(this@ProductDetailsActivity, HomeActivity::class.java))
            try {
                dialogInterface.cancel()
            } catch (e: Exception) {
            }
        }
        val alertDialog = builder.create()
        try {
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Callback used for messages that end the session: the user must confirm, and is then sent
     * home.
     */
    override fun onCategorySelected(message: String) {
        showAlertAndGoHome(message, this@ProductDetailsActivity)
    }




    /**
     * Called after a wishlist request succeeds. The icon is flipped locally rather than reloaded,
     * and resultCode becomes RESULT_OK so the caller learns of the change on back.
     */
    override fun onRefresh() {
        resultCode = RESULT_OK
        progressBar?.let { cancelProgressBar(it) }
        isWishlisted = !isWishlisted
        updateWishlistIcon(isWishlisted)
    }

    /**
     * Applies a successful add to bag: it adds 1 to the stored cart count and switches the bag
     * button to go_to_bag. With several sizes this switch happens only when isAddtoCart is true,
     * as on the onClose path; with a single size it always happens. The matching size is then
     * marked isaddtocart = false so the adapter shows it as in the bag.
     */
    private fun updateSizeAddedToCart(itemDetailId: Int, isAddtoCart: Boolean) {

        ActivityHelper.addToCartCount(this@ProductDetailsActivity,1
        )
        try {
            if (::sizeList.isInitialized && sizeList.isNotEmpty()) {
                if (sizeList.size > 1) {
                    if (isAddtoCart) {
                        canAddToCart = false
                        rlAddToBag.isEnabled = true
                        rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                        submit_btn.text = getString(R.string.go_to_bag)
                    }
                } else {
                    canAddToCart = false
                    rlAddToBag.isEnabled = true
                    rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                    submit_btn.text = getString(R.string.go_to_bag)
                }
                // single throws when no size, or more than one size, has this id. The catch then
                // skips the adapter refresh, but the count label below is still updated.
                val sizeObj: ProductDetailResponse.ItemSizeList = sizeList.single {
                    it.itemDetailId == itemDetailId
                }
                val index: Int = sizeList.indexOf(sizeObj)
                sizeList[index].isaddtocart = false
                sizeAdapter.notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {
        }
        tvCartCount.text = ActivityHelper.getCartCount(this@ProductDetailsActivity) .toString()

        // onResume is invoked here to redraw both cart badges from the stored count.
        onResume()
    }

    /**
     * True when signed in. Otherwise, with showLogin, the sign-in screen opens.
     */
    fun checkLogin(showLogin: Boolean): Boolean {
        // The login state is returned right away; starting the sign-in screen does not wait for
        // the user to sign in.
        val loggedIn = ActivityHelper.isLoggedIn(this)
        if (!loggedIn && showLogin) {
            startActivity(Intent(this, SignInActivity::class.java))
        }
        return loggedIn
    }

    /**
     * Exactly one of the two buttons is visible afterwards. A null argument throws at the !!.
     */
    fun toggleCustomOrderButton(cancustomrequest: Boolean?) {
        if (cancustomrequest!!) {
            rlCustomOrder.visibility = View.VISIBLE
            rlAddToBag.visibility = View.GONE
        } else {
            rlAddToBag.visibility = View.VISIBLE
            rlCustomOrder.visibility = View.GONE
        }
    }

    /**
     * Dismisses the sheet first, then reads the rating, review text and name from its views, which
     * are still reachable after dismissal. Both the title and the description take the review
     * text. Every outcome ends with the progress view cancelled; the server's message is shown in
     * both status branches, and an error shows nothing.
     */
    fun submitReview(dialog: BottomSheetDialog) {
        dialog.dismiss()
        val progressBar = this@ProductDetailsActivity.showProgress()
        val requestModel = AddNewReviewRequest()
        requestModel.itemId = productResponse.response!!.itemDetailList!!.id
        requestModel.rating = dialog.findViewById<AppCompatRatingBar>(R.id.user_ratingbar)!!.progress
        requestModel.reviewDescription = dialog.findViewById<AppCompatEditText>(R.id.txt_userreview)!!.text.toString()
        requestModel.title = dialog.findViewById<AppCompatEditText>(R.id.txt_userreview)!!.text.toString()
        requestModel.name = dialog.findViewById<AppCompatEditText>(R.id.txt_userName)!!.text.toString()
        val call = apiService!!.writeItemReview(
            requestModel,
            "application/json"
        )
        call.enqueue(object :
            BaseApiCallback<BaseResponse>() {
            override fun onSuccess(data: BaseResponse?, message: String?) {
                cancelProgressBar(progressBar)
                val response = data as BaseResponse
                if (response.responseStatus != 1) {
                    showToast(message!!)
                } else {
                    showToast(message!!)
                    cancelProgressBar(progressBar)
                }
            }

            override fun onError(error: ApiError) {
                call.cancel()
                cancelProgressBar(progressBar)
            }

        })
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure: empty review text,
     * then empty name, then a rating of 0. For example, text and name filled with the rating left
     * at 0 gives the give_rating message. isValid becomes true only in the rating branch, so it is
     * reached only when both text fields are filled.
     */
    fun validateReview(dialog: BottomSheetDialog): Boolean {
        var isValid = false
        val errorMessage: String = when {
            TextUtils.isEmpty(dialog.findViewById<AppCompatEditText>(R.id.txt_userreview)!!.text) -> {
                getString(R.string.review)
            }
            TextUtils.isEmpty(dialog.findViewById<AppCompatEditText>(R.id.txt_userName)!!.text) -> {
                getString(R.string.please_enter_name)
            }
            dialog.findViewById<AppCompatRatingBar>(R.id.user_ratingbar)!!.progress > 0 ->{
                isValid = true
                ""
            }

            else -> {
                getString(R.string.give_rating)
            }
        }

        if (!isValid) {
            showToast(errorMessage)

        }
        return isValid
    }

    /**
     * Reloads the whole product, which resets the prices, sizes and bag button from the server.
     */
    override fun onAction() {
        loadProductDetails()
    }

    /**
     * Hides the progress view and applies the added-to-bag state to the current itemDetailId,
     * passing true so the button switches even when there are several sizes.
     */
    override fun onClose() {
        progressBar?.let { cancelProgressBar(it) }
        updateSizeAddedToCart(itemDetailId, true)
    }

    /**
     * Used when the detail request returns a status other than 1. OK sets RESULT_OK and closes the
     * screen, and the dialog cannot be dismissed any other way.
     */
    private fun showExitDialog(message: String) {
        AlertDialog.Builder(this@ProductDetailsActivity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                        dialogInterface.cancel()
                        setResult(RESULT_OK)
                        finish()
                    }
                })
            .setIcon(R.drawable.app_logo)
            .show()
    }

    /**
     * The review header, average bar and count are always shown. Only the list follows the
     * argument: true hides it, and the load passes true when there are no reviews.
     */
    fun toggleReviewsVisibility(isVisible: Boolean) {
        reviews.visibility = View.VISIBLE
        avg_ratingbar.visibility = View.VISIBLE
        txt_reviewcount.visibility = View.VISIBLE

        rcv_reviews.visibility = if (isVisible) View.GONE else View.VISIBLE
    }


    /**
     * Opens the image slider with the full response and the current size state under request code
     * 4001. onActivityResult marks the returned ITEMDETAILID as added to the bag.
     */
    override fun onSelectionCleared() {

        startActivityForResult(
            Intent(
                this@ProductDetailsActivity,
                ImageSliderActivity::class.java
            )
                .putExtra("RESPONSE_LIST", productResponse)
                .putExtra("ITEM_DETAIL_ID", itemDetailId)
                .putExtra("IS_SIZE_SELECTED", sizeSelected)
                .putExtra("IS_ADD_TO_CART", canAddToCart)
                .putExtra("SALES_PRICE", salesPrice)
                .putExtra("ITEM_QTY", quantity)
                .putExtra("IS_ALL_ITEM_OUT_OF_STOCK", allItemsOutOfStock), 4001
        )

    }


    /**
     * Runs only with a connection; without one it shows the no-connection error. It requests the
     * product by productId, sending the device's ANDROID_ID as uniqueId when it can be read. The
     * callback either shows an exit dialog or rebuilds every section from the response. Order
     * matters inside the callback: the size block sets itemDetailId before the image adapter is
     * built from it.
     */
    @SuppressLint("SetTextI18n")
    fun loadProductDetails() {
         if (checkConnection(false)) {
            val progressBar = showProgress()
            val requestModel = ProductDetailRequest()
            requestModel.itemId = productId
            var android_id:String?=null
            // If the secure setting cannot be read, the error is printed and the request goes out
            // without uniqueId.
            try {
                 android_id = Settings.Secure.getString(contentResolver,
                    Settings.Secure.ANDROID_ID)
                 requestModel.uniqueId = android_id
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            val call = apiService!!.getProductDetails(
                requestModel,
                "application/json"
            )
            call.enqueue(object :
                BaseApiCallback<ProductDetailResponse>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: ProductDetailResponse?, message: String?) {
                    cancelProgressBar(progressBar)
                    val response = data as ProductDetailResponse
                    // A status other than 1 hides the pager, the bag button and the scroll
                    // content, so only the exit dialog remains.
                    if (response.responseStatus != 1) {
                        showExitDialog(message!!)

                        container_viewpager.visibility = View.GONE
                        btn_containter_add.visibility = View.GONE
                        nestedScrollView.visibility = View.GONE

                    } else {

                        btn_containter_add.visibility = View.VISIBLE
                        nestedScrollView.visibility = View.VISIBLE
                        container_viewpager.visibility = View.VISIBLE


                        productResponse = response
                        itemDetail = response.response!!.itemDetailList
                        // issizeguideavailable is read with !!, so a null value throws inside the
                        // callback. baseurlcms is read only when a size guide is available.
                        this@ProductDetailsActivity.sizeGuideAvailable =
                            itemDetail!!.issizeguideavailable!!
                        if (sizeGuideAvailable) {

                            tvSizeGuide.visibility = View.VISIBLE
                            sizeGuideUrl = itemDetail!!.baseurlcms!!

                        } else {
                            tvSizeGuide.visibility = View.GONE
                        }
                        if (itemDetail != null) {
                           // The toolbar name is trimmed and passed through capitalizeWords, while
                           // the collapsing title below uses the raw name.
                           var productName: String = ProductUtils.capitalizeWords(itemDetail?.itemNameEn?.trim()?: "")
                            tvProductName.text = productName
                            collapsing_toolbar.title = itemDetail?.itemNameEn ?: ""
                            product_brand.text = itemDetail?.brandname ?: ""
                            itemDetail?.cancustomrequest?.let {
                                customRequest = it
                            }
                            toggleCustomOrderButton(itemDetail!!.cancustomrequest)
                            // The same offer rules as onSizeSelected, here using the item-level
                            // price, offerPrice and offer instead of a size's values.
                            if (itemDetail!!.offerType != null && itemDetail!!.offerType == 1) {
                                tvdiscountPercent.visibility = View.VISIBLE
                                tvdiscountProductPrice.visibility = View.VISIBLE
                                tvdiscountProductPrice.text = "${itemDetail!!.price} KD"
                                tvProductPrice.text = "${itemDetail!!.offerPrice}  KD"
                                tvdiscountPercent.text =
                                    "${itemDetail!!.offer} " + getString(R.string.kd_off)
                            } else if (itemDetail!!.offerType != null && itemDetail!!.offerType == 2) {
                                tvdiscountPercent.visibility = View.VISIBLE
                                tvdiscountProductPrice.visibility = View.VISIBLE
                                tvProductPrice.text = "${itemDetail!!.offerPrice} KD"
                                tvdiscountProductPrice.text = "${itemDetail!!.price} KD"
                                tvdiscountPercent.text =
                                    ProductUtils.parseNumberString(ActivityHelper.formatOffer(itemDetail!!.offer.toString())) +
                                            " " + getString(R.string.per_off) + " "
                            } else {
                                tvProductPrice.text = "${itemDetail!!.price} KD"
                                tvdiscountPercent.visibility = View.GONE
                                tvdiscountProductPrice.visibility = View.GONE
                            }
                            txt_reviewcount.text =
                                "(${itemDetail!!.totalreview}) " + getString(R.string.review_count)
                            // The average rating is doubled before truncation: 3.5 becomes
                            // progress 7 and 4.2 becomes 8.
                            avg_ratingbar.progress =
                                (itemDetail!!.totalrating!!.toFloat() * 2).toInt()
                            itemId = response.response!!.itemDetailList?.id!!
                            isWishlisted = itemDetail!!.iswishlist!!
                            // Similar items are requested only when both groupid and categoryid
                            // are non-null; otherwise categoryId and groupId keep their old
                            // values.
                            itemDetail!!.groupid?.let { group ->
                                itemDetail!!.categoryid?.let { category ->
                                    loadSimilarItem(
                                        categoryId = category.toInt(), groupId = group.toInt(), productId = itemId
                                    )
                                    this@ProductDetailsActivity.categoryId = category.toInt()
                                    this@ProductDetailsActivity.groupId = group.toInt()
                                }
                            }
                            updateWishlistIcon(isWishlisted)

                            if (itemDetail!!.canwritereview!!) {
                                txt_write_review.visibility = View.VISIBLE
                            } else {
                                txt_write_review.visibility = View.GONE
                            }

                            tvProduct.visibility = View.GONE
                            tvProduct.text=itemDetail!!.itemNameEn
                            bindProductDetails(itemDetail!!)
                            // Sizes are bound only when the adapter exists, the list is non-empty
                            // and the product does not take custom requests; otherwise the whole
                            // size row is hidden.
                            sizeList = response.response!!.itemSizeList!!
                            if (::sizeAdapter.isInitialized && ::sizeList.isInitialized &&
                                sizeList.isNotEmpty() && !customRequest) {
                                if (sizeList.size > 0) {
                                    // The first size's isfreesize decides the mode for the whole
                                    // product. In the normal mode the first size's values are
                                    // preset but sizeSelected is left unchanged, so the user still
                                    // has to pick a size.
                                    if (!sizeList[0].isfreesize!!) {
                                        salesPrice = sizeList[0].salesPrice!!
                                        itemDetailId = sizeList[0].itemDetailId!!
                                        sizeId = sizeList[0].sizeId!!
                                        this@ProductDetailsActivity.sizeName = sizeList[0].size!!
                                        this@ProductDetailsActivity.canAddToCart = true

                                        sizeAdapter.setSizes(sizeList)
                                        quantity = sizeList[0].qty!!
                                        isFreeSize = false
                                        var outofstocklist: Boolean = true

                                        // Stops at the first size in stock. For quantities 0, 0, 3
                                        // the loop breaks at the third entry, allItemsOutOfStock
                                        // becomes false and the button reads add_to_bag. If every
                                        // quantity is 0, the button is disabled and reads
                                        // out_of_stock.
                                        for (sizeItem: ProductDetailResponse.ItemSizeList in sizeList) {
                                            if (sizeItem.qty!! > 0) {
                                                allItemsOutOfStock = false
                                                outofstocklist = false
                                                break
                                            }
                                        }


                                        if (outofstocklist) {

                                            rlAddToBag.isEnabled = false
                                            rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                                            submit_btn.text = getString(R.string.out_of_stock)
                                        } else {
                                            rlAddToBag.isEnabled = true
                                            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                                            submit_btn.setTextColor(ContextCompat.getColor(this@ProductDetailsActivity,
                                                R.color.colorWhite))
                                            submit_btn.text = getString(R.string.add_to_bag)
                                        }
                                    } else {
                                        // A free size hides the picker and treats the single size
                                        // as chosen. Its own isaddtocart value decides between
                                        // add_to_bag and go_to_bag, and a quantity of 0 or less
                                        // shows out_of_stock.
                                        llSize.visibility = View.GONE
                                        isFreeSize = true
                                        salesPrice = sizeList[0].salesPrice!!
                                        itemDetailId = sizeList[0].itemDetailId!!
                                        sizeId = sizeList[0].sizeId!!
                                        this@ProductDetailsActivity.sizeName = sizeList[0].size!!
                                        this@ProductDetailsActivity.canAddToCart = sizeList[0].isaddtocart!!
                                        this@ProductDetailsActivity.sizeSelected = true

                                        quantity = sizeList[0].qty!!
                                        if (quantity <= 0) {
                                            this@ProductDetailsActivity.allItemsOutOfStock = true
                                            rlAddToBag.isEnabled = false
                                            rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                                            submit_btn.setTextColor(ContextCompat.getColor(this@ProductDetailsActivity,
                                                R.color.colorWhite))
                                            submit_btn.text = getString(R.string.out_of_stock)

                                        } else {

                                            if (!this@ProductDetailsActivity.canAddToCart) {
                                                rlAddToBag.isEnabled = true
                                                rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                                                submit_btn.setTextColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.colorWhite))
                                                submit_btn.text = getString(R.string.go_to_bag)

                                            } else {
                                                rlAddToBag.isEnabled = true
                                                rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                                                submit_btn.setTextColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.colorWhite))
                                                submit_btn.text = getString(R.string.add_to_bag)

                                            }
                                        }

                                    }
                                }

                            } else {

                                llSize.visibility = View.GONE
                            }



                            val itemList = response.response!!.itemImageList!!
                            if (itemList.isNotEmpty()) {
                                // The image adapter receives itemDetailId, which the size block
                                // above has just set from the first size.
                                productImageUrl = itemList[0].productimagebig!!
                                val mAdapter = ProductImageAdapter(
                                    this@ProductDetailsActivity, itemList, productResponse, itemDetailId,
                                    this@ProductDetailsActivity
                                )
                                val viewPager = vpProductImages
                                viewPager.adapter = mAdapter
                                viewPager.clipToPadding = false
                                viewPager.setPadding(0, 0, 0, 0)
                                viewPager.setPageTransformer(false, DepthPageTransformer())
                                // The dot indicator is shown only when there is more than one
                                // image to page through.
                                if (itemList.size > 1)
                                {
                                    indicator.visibility = View.VISIBLE
                                    indicator.setupWithViewPager(viewPager, true)

                                } else {
                                    indicator.visibility = View.GONE

                                }
                            }


                            reviewList = response.response!!.itemReviewList!!

                            // When there are reviews, the list is built with a fresh adapter on
                            // every load; when there are none, the list is hidden.
                            if (reviewList.isNotEmpty()) {
                                toggleReviewsVisibility(false)

                                rcv_reviews.layoutManager = LinearLayoutManager(rcv_reviews.context, RecyclerView.VERTICAL, false)
                                rcv_reviews.setHasFixedSize(true)
                                rcv_reviews.isNestedScrollingEnabled = false
                                rcv_reviews.itemAnimator = DefaultItemAnimator()
                                reviewAdapter = ReviewListAdapter(this@ProductDetailsActivity, reviewList)

                                rcv_reviews.adapter = reviewAdapter
                            } else {
                                toggleReviewsVisibility(true)
                            }
                        }
                        else {
                            showToast(message!!)
                        }
                    }
                }

                // Errors only cancel the call and the progress view; the screen keeps whatever it
                // showed before.
                override fun onError(error: ApiError) {
                    call.cancel()
                    cancelProgressBar(progressBar)
                }

            })
        }
        else {
             val errString = getString(R.string.no_connection)
            showError(errString, R.drawable.noconnection)
        }
    }
    /**
     * Picks the active or inactive wishlist drawable from the flag; the caller keeps isWishlisted
     * in step.
     */
    fun updateWishlistIcon(isWishlisted: Boolean) {
        ivwishlist.setImageDrawable(
            ContextCompat.getDrawable(
                this@ProductDetailsActivity, if (isWishlisted)
                    R.drawable.wishlistwhiteiconactive else R.drawable.wishlistwhiteicon
            )
        )
    }


    /**
     * Code 2001 clears the size selection and reloads. Code 4001 is the image slider result: a
     * positive ITEMDETAILID marks that size as added, with isAddtoCart false. Code 1122 hands the
     * full response to CustomSizeRequestActivity and closes this screen. Only RESULT_OK is acted
     * on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            sizeSelected = false
            loadProductDetails()
        }
        if (requestCode == 4001 && resultCode == RESULT_OK) {

            if (data != null) {
                val bundle: Bundle? = data.extras
                // This local itemId shadows the field; a missing bundle or key gives 0, which is
                // ignored.
                var itemId: Int = bundle?.getInt("ITEMDETAILID", 0) ?: 0
                if (itemId > 0) {
                    updateSizeAddedToCart(itemDetailId = itemId, false)
                }

            }
        }
        if (requestCode == 1122 && resultCode == RESULT_OK) {
            val intent = Intent(
                this@ProductDetailsActivity,
                CustomSizeRequestActivity::class.java
            )
            intent.putExtra(PrefKeys.getKEY_CUSTOM_REQUEST(), productResponse)
            startActivity(intent)
            finish()
        }

    }

    override fun onBackPressed() {
        // A deep link may have no screen behind it, so this path finishes and opens HomeActivity.
        // Otherwise the product id is returned as a string, together with resultCode. Both paths
        // then fall through to the default back handling.
        if (isDeepLink) {
            finish()
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("PRODUCTDETAILID", productId.toString())
            setResult(resultCode, returnIntent)
        }
        super.onBackPressed()
    }

    /**
     * Both cart badges show the stored count when it is above 0 and are hidden otherwise.
     * updateSizeAddedToCart also calls this to refresh them.
     */
    override fun onResume() {
        super.onResume()

        if (ActivityHelper.getCartCount(this@ProductDetailsActivity)> 0) {
            tvCartCount.visibility = View.VISIBLE
            tvCartCount.text = ActivityHelper.getCartCount(this@ProductDetailsActivity) .toString()
            tvCartCount_secondary.visibility = View.VISIBLE
            tvCartCount_secondary.text = ActivityHelper.getCartCount(this@ProductDetailsActivity) .toString()
        } else {
            tvCartCount_secondary.visibility = View.GONE
            tvCartCount.visibility = View.GONE
        }
    }

    /**
     * Asks for page 1 of up to 10 products in the same category and group, then drops the current
     * product. If the current product is in that page, at most 9 remain; for example, 10 results
     * that include it leave 9 shown. Errors only cancel the call, and no progress view is shown
     * for this request.
     */
    private fun loadSimilarItem(categoryId: Int, groupId: Int, productId: Int) {
        if (checkConnection(true)) {
            val requestModel = ProductListRequest()
            // The page size is sent as a string, while the page number is sent as an int.
            requestModel.recordPerPage = "10"
            requestModel.pageNo = 1
            requestModel.categoryId = categoryId.toString()
            requestModel.groupId = groupId.toString()
            val call = apiService!!.getProductList(
                requestModel,
                "application/json"
            )
            call.enqueue(object :
                BaseApiCallback<ProductListResponse>() {
                override fun onSuccess(data: ProductListResponse?, message: String?) {
                    val response = data as ProductListResponse
                    if (response.responseStatus != 1) {
                        showToast(message!!)
                    } else {
                        val list = response.responseCollection
                        if (list!!.isNotEmpty()) {
                            // the product being shown is left out of its own similar items
                            var itemIndexToRemove: Int? = null
                            for (i in 0 until list.size) {
                                if (list[i].id == productId) {
                                    itemIndexToRemove = i
                                    break
                                }
                            }
                            if (itemIndexToRemove != null) {
                                list.removeAt(itemIndexToRemove)
                            }
                        }
                        // An empty list hides the similar-items row. If responseCollection is
                        // null, the list!! above throws first.
                        showSimilarItems(list)
                    }
                }

                override fun onError(error: ApiError) {
                    call.cancel()
                }
            })
        }
    }
}
