/*
 * Shows a full-screen product image gallery with one bottom button whose label, colour and enabled
 * state follow the stock and cart flag of the current size. onCreate reads a serialized
 * ProductDetailResponse and extras from the intent, fills the pager, shows either the custom-order
 * bar or the add-to-bag bar, and takes the starting size, price and quantity from the extras or
 * from the first size in the list. Later size picks arrive through onSizeSelected from the
 * SizeAdapter shown in a bottom sheet. The SelectionListener callbacks update that state after the
 * cart request; onClose also arms the item detail id result that onBackPressed returns.
 * itemDetailId, salesPrice, addToCart, quantity and isSizeSelected are shared by every path, and
 * isSizeSelected decides whether a tap acts on the bag or opens the size sheet.
 */
package com.android.fashiongathering.products.imageslider

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.ui.RecyclerViewHelper.AppUtils
import app.imageloader.ViewIds
import app.listener.BaseActivity
import app.prefs.PrefKeys
import app.cart.remote.CartApi
import app.product.ui.SelectionListener
import app.slider.action.SliderActionListener
import app.product.gallery.ProductImagePagerAdapter
import app.product.gallery.SizeAdapter
import app.ui.transform.DepthPageTransformer

import com.android.fashiongathering.cart.CartActivity
import com.android.fashiongathering.customOrder.CustomRequestActivity
import com.android.fashiongathering.customOrder.CustomSizeRequestActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.android.fashiongathering.products.response.ProductDetailResponse.ItemImageList
import com.android.fashiongathering.products.response.ProductDetailResponse.ItemSizeList
import com.android.fashiongathering.sizechart.SizeChartActivity
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import common.util.ActivityHelper

/**
 * The activity is both the SelectionListener and the SizeAdapter.SizeSelectListener, so every
 * callback below reads and writes the fields declared here.
 */
class ImageSliderActivity : BaseActivity(), SelectionListener, SizeAdapter.SizeSelectListener {
    /**
     * Holds the view returned by showProgress before the cart request; the callbacks cancel it
     * only when it is non-null.
     */
    var progressBar: View? = null
    /**
     * Set to -1 by onClose; onBackPressed then hands the item detail id back to the caller.
     */
    private var resultCode = 0
    /**
     * True once a size is known: from the IS_SIZE_SELECTED extra, from a one-entry size list, or
     * from onSizeSelected. While it is false, a tap on the bottom button opens the size sheet
     * instead.
     */
    var isSizeSelected = false
        private set
    /**
     * Created only by showSizeDialog, so onSizeSelected checks isInitialized first; reading it
     * before the sheet has been built would throw.
     */
    lateinit var dialog: BottomSheetDialog
        private set
    private lateinit var myList: ArrayList<ItemImageList>
    private lateinit var itemDetaillist: ArrayList<ItemSizeList>
    private lateinit var sizeAdapter: SizeAdapter
    /**
     * True makes the button add the size to the bag, false makes it open CartActivity; it is read
     * with !!, so it must be set before a selected size is tapped.
     */
    var addToCart: Boolean? = null
        private set
    /**
     * Passed to CartApi.addToCart and SizeChartActivity, and returned as ITEMDETAILID on back
     * press after onClose.
     */
    var itemDetailId: Int ?= null
        private set
    var detailResponse = ProductDetailResponse()
        private set
    var salesPrice = ""
    /**
     * Consulted only when the size list has more than one entry; with a single size, the stock
     * comes from that entry's qty.
     */
    private var allItemsOutOfStock = true
    /**
     * Defaults to -1 when ITEM_QTY is missing, and any value of 0 or below shows the disabled
     * out-of-stock button.
     */
    private var quantity = 0
    /**
     * Chooses CustomSizeRequestActivity over CustomRequestActivity for the custom-order flow.
     */
    private var isSingleSize = false
    private var hasSizeGuide = true
    /**
     * Read from the response only when hasSizeGuide is true, then passed with it to
     * SizeChartActivity.
     */
    private var sizeChartBaseUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before setContentView adds content, or Android
        // throws, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_image_slider)
        // Built before the intent is read, so the isInitialized check on sizeAdapter further down
        // is already true when it runs.
        sizeAdapter = SizeAdapter(this, this)
        if (intent != null) {
            // The cast throws if RESPONSE_LIST is missing or of another type, and each !! in the
            // field chains below throws if that field is null.
            detailResponse =
                intent.getSerializableExtra("RESPONSE_LIST") as ProductDetailResponse
            hasSizeGuide = detailResponse.response!!.itemDetailList!!.issizeguideavailable!!
            if(hasSizeGuide)
                sizeChartBaseUrl = detailResponse.response!!.itemDetailList!!.baseurlcms!!

            // Exactly one of the two bottom bars is visible: the custom-order bar when
            // cancustomrequest is true, and the add-to-bag bar otherwise.
            val livedata = detailResponse.response!!.itemDetailList!!.cancustomrequest!!
            if(livedata) {
                val rlAddToBag = findViewById<LinearLayout>(ViewIds.rl_CustomOrder)
                rlAddToBag.visibility = View.VISIBLE

                val rlAddToBag1 = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
                rlAddToBag1.visibility = View.GONE
            } else{
                val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
                rlAddToBag.visibility = View.VISIBLE

                val rlAddToBag1 = findViewById<LinearLayout>(ViewIds.rl_CustomOrder)
                rlAddToBag1.visibility = View.GONE
            }

            myList = detailResponse.response!!.itemImageList!!
            // When IS_SIZE_SELECTED is true, the caller's extras are the current size; otherwise
            // the first entry of itemDetaillist overwrites them below.
            isSizeSelected = intent.getBooleanExtra("IS_SIZE_SELECTED", false)
            itemDetailId = intent.getIntExtra("ITEM_DETAIL_ID",0)
            addToCart = intent.getBooleanExtra("IS_ADD_TO_CART",false)
            // SALES_PRICE must be present, as the !! throws when it is absent.
            salesPrice = intent.getStringExtra("SALES_PRICE")!!
            allItemsOutOfStock = intent.getBooleanExtra("IS_ALL_ITEM_OUT_OF_STOCK", false)
            quantity = intent.getIntExtra("ITEM_QTY", -1)
            itemDetaillist = detailResponse.response!!.itemSizeList!!
            val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
            // Worked example: quantity 3 with addToCart true gives an enabled black button
            // labelled add to bag; with addToCart false it reads go to bag; quantity 0, or the -1
            // default, gives a disabled out-of-stock button.
            if (isSizeSelected) {
                // Set from the size count even when the caller already chose a size, so the
                // custom-order target still matches the product.
                isSingleSize = itemDetaillist.size <= 1
                if (quantity > 0) {
                    if (addToCart!!) {
                        val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                        rlAddToBag.isEnabled = true
                        rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                        submitBtnImgTV.text = getString(R.string.add_to_bag)
                    } else {
                        val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                        rlAddToBag.isEnabled = true
                        rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                        submitBtnImgTV.text = getString(R.string.go_to_bag)
                    }
                } else {
                    val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                    rlAddToBag.isEnabled = false
                    rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                    submitBtnImgTV.text = getString(R.string.out_of_stock)
                }
            } else if (::sizeAdapter.isInitialized && ::itemDetaillist.isInitialized && itemDetaillist.isNotEmpty()) {
                sizeAdapter.setSizes(itemDetaillist)
                // With several sizes, entry 0's price, id and qty are preloaded but isSizeSelected
                // stays false, so the first tap still opens the sheet. addToCart is forced true,
                // and the button's stock state comes from allItemsOutOfStock instead of entry 0's
                // qty. Example: sizes with qty 0 and 5 and allItemsOutOfStock false give an
                // enabled add to bag button.
                if (itemDetaillist.size > 1) {
                    isSingleSize = false
                    salesPrice = itemDetaillist[0].salesPrice!!
                    itemDetailId = itemDetaillist[0].itemDetailId!!
                    addToCart = true
                    sizeAdapter.setSizes(itemDetaillist)
                    quantity = itemDetaillist[0].qty!!
                    if (allItemsOutOfStock) {
                        val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                        rlAddToBag.isEnabled = false
                        rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                        submitBtnImgTV.text = getString(R.string.out_of_stock)
                    } else {
                        if (addToCart!!) {
                            val submitBtnImgTV =
                                findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                            rlAddToBag.isEnabled = true
                            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            submitBtnImgTV.text = getString(R.string.add_to_bag)
                        } else {
                            val submitBtnImgTV =
                                findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                            rlAddToBag.isEnabled = true
                            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            submitBtnImgTV.text = getString(R.string.go_to_bag)
                        }
                    }
                } else {
                    // A lone size counts as already selected, so a tap acts on it directly, and
                    // its own isaddtocart flag and qty set the button.
                    isSingleSize = true
                    isSizeSelected = true
                    salesPrice = itemDetaillist[0].salesPrice!!
                    itemDetailId = itemDetaillist[0].itemDetailId!!
                    quantity = itemDetaillist[0].qty!!
                    addToCart = itemDetaillist[0].isaddtocart!!
                    if (quantity > 0) {
                        if (addToCart!!) {
                            val submitBtnImgTV =
                                findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                            rlAddToBag.isEnabled = true
                            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            submitBtnImgTV.text = getString(R.string.add_to_bag)
                        } else {
                            val submitBtnImgTV =
                                findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                            rlAddToBag.isEnabled = true
                            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                            submitBtnImgTV.text = getString(R.string.go_to_bag)
                        }
                    } else {
                        val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                        rlAddToBag.isEnabled = false
                        rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                        submitBtnImgTV.text = getString(R.string.out_of_stock)
                    }
                }
            }
        }

        // A logged-in user goes straight to the custom request screen with the whole
        // detailResponse under the PrefKeys key; anyone else is sent to sign-in with request 1234,
        // which onActivityResult continues.
        val rlCustomOrder = findViewById<LinearLayout>(ViewIds.rl_CustomOrder)
        rlCustomOrder.setOnClickListener(View.OnClickListener {
            if (ActivityHelper.isLoggedIn(this)) {
                var customIntent: Intent? = null
                if (isSingleSize) {
                    customIntent = Intent(this, CustomSizeRequestActivity::class.java)
                } else{
                    customIntent = Intent(this, CustomRequestActivity::class.java)
                }

                val KEY_CUSTOM_REQUEST = PrefKeys.getKEY_CUSTOM_REQUEST()
                customIntent?.putExtra(KEY_CUSTOM_REQUEST, detailResponse)
                startActivity(customIntent)
            } else {
                val intent = Intent(this, SignInActivity::class.java)
                startActivityForResult(
                    intent, 1234
                )
            }
        })

        val ivclose = findViewById<AppCompatImageView>(ViewIds.ivClose)
        // The close icon goes through onBackPressed, so the item detail id result set up by
        // onClose is still returned.
        ivclose.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        // The pager is filled only when there are images; with exactly one image, the tab
        // indicator is hidden instead of being bound to the pager.
        if (myList.size > 0) {
            val adapter = ProductImagePagerAdapter(this, myList)
            val viewPager = findViewById<ViewPager>(ViewIds.viewPage)
            viewPager.adapter = adapter
            if (myList.size == 1) findViewById<TabLayout>(ViewIds.indicator_tabbar).visibility =
                View.GONE else findViewById<TabLayout>(ViewIds.indicator_tabbar).setupWithViewPager(
                findViewById<ViewPager>(ViewIds.viewPage)
            )
        }
        findViewById<ViewPager>(ViewIds.viewPage).setPageTransformer(false, DepthPageTransformer())
        findViewById<RelativeLayout>(ViewIds.rlAddToBag).setOnClickListener(View.OnClickListener {
            // When checkConnection returns false, the tap does nothing further here.
            if (checkConnection(true)) {
                // Three cases: a selected size with addToCart true calls the cart API, a selected
                // size with false opens CartActivity, and no selected size opens the size sheet.
                if (isSizeSelected) {
                    if (addToCart!!) {
                        // The progress view stays up until onClose or onSubCategorySelected
                        // cancels it.
                        progressBar = showProgress()
                        CartApi.addToCart(itemDetailId!!, salesPrice, this, this, 0)
                    } else {
                        val cartIntent = Intent(this, CartActivity::class.java)
                        startActivity(cartIntent)
                    }
                } else {
                    showSizeDialog()
                }
            }
        })
    }

    /**
     * Builds a new BottomSheetDialog on every call and replaces dialog, but reuses the one
     * sizeAdapter, so the size data set in onCreate carries over. The sheet cannot be cancelled by
     * back or outside touch; dl_close dismisses it.
     */
    private fun showSizeDialog() {
        val bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_size_popup, null)
        dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetView)
        dialog.setCancelable(false)
        AppUtils.setLinearLayoutManager(
            dialog.findViewById<RecyclerView?>(ViewIds.rec_size),
            "dialog.rec_size", 0, false
        )
        dialog.findViewById<RecyclerView?>(
            ViewIds.rec_size
        )!!.setHasFixedSize(true)
        dialog.findViewById<RecyclerView?>(
            ViewIds.rec_size
        )!!.isNestedScrollingEnabled = false
        dialog.findViewById<RecyclerView?>(ViewIds.rec_size)!!
            .itemAnimator = DefaultItemAnimator()
        dialog.findViewById<RecyclerView?>(ViewIds.rec_size)!!
            .adapter = sizeAdapter
        // The underlined size-chart link shows SizeChartActivity through the fragment manager;
        // itemDetailId must be non-null for the !! there.
        val tvSizeChart = dialog.findViewById<AppCompatTextView>(ViewIds.tv_sizechart)
        tvSizeChart!!.paintFlags =
            tvSizeChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvSizeChart.setOnClickListener {

           val sizeactivity = SizeChartActivity(this,itemDetailId!!,hasSizeGuide, sizeChartBaseUrl)
            sizeactivity.show(supportFragmentManager,"sizeBottom")
        }
        val dl_close = dialog.findViewById<AppCompatImageView>(ViewIds.dl_close)
        dl_close!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shown for status 3 (the session has expired): on OK the alert clears the session and
     * finishes ctx, the screen passed in rather than necessarily this one. Failures from cancel
     * and show are swallowed so a closing window cannot crash the flow.
     */
    fun showAlert(text: String, ctx: BaseActivity) {
        val builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setMessage(text)
        builder.setPositiveButton(ctx.getString(R.string.ok)) { dialog, which ->
            ActivityHelper.clearSession(ctx)
            ctx.finish()
            try {
                dialog.cancel()
            } catch (e: Exception) {
            }
        }
        val alert = builder.create()
        try {
            alert.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * After a successful add the button becomes an enabled go to bag, and addToCart is set to
     * false, so the next tap opens CartActivity instead of adding again.
     */
    override fun onClose() {
        if (progressBar != null) cancelProgressBar(progressBar!!)
        resultCode = -1
        // The progress and result code are handled first, so they still apply when the size list
        // was never set or is empty.
        if (!::itemDetaillist.isInitialized) return
        if (itemDetaillist.isEmpty()) return
        if (itemDetaillist.size > 1) {
            addToCart = false
            val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
            rlAddToBag.isEnabled = true
            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
            val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
            submitBtnImgTV.text = getString(R.string.go_to_bag)
            // single throws unless exactly one entry has the current itemDetailId, which holds
            // when that id came from the list. That entry's isaddtocart is cleared so the sheet
            // redraws it after notifyDataSetChanged.
            val item = itemDetaillist.single {it.itemDetailId == itemDetailId}
            val index = itemDetaillist.indexOf(item)
            itemDetaillist[index].isaddtocart = false
            sizeAdapter.notifyDataSetChanged()
        } else {
            addToCart = false
            val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
            rlAddToBag.isEnabled = true
            rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
            val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
            submitBtnImgTV.text = getString(R.string.go_to_bag)
        }
    }

    override fun onSelectionCleared() {
    }

    /**
     * Copies the chosen size's quantity, id, price and cart flag into the shared state; quantity
     * and addToCart must be non-null because both are read with !!. The other parameters are not
     * used here.
     */
    override fun onSizeSelected(
        size: String,
        sizeId: Int,
        salesPrice: String,
        itemDetailId: Int,
        addToCart: Boolean?,
        flag: Boolean,
        title: String?,
        subtitle: String?,
        colorCount: Int?,
        quantity: Int?
    ) {
        this.quantity = quantity!!
        isSizeSelected = true
        this.itemDetailId = itemDetailId
        this.salesPrice = salesPrice
        this.addToCart = addToCart
        // Applies the same three button states as onCreate: add to bag, go to bag, or disabled out
        // of stock.
        if (this.quantity > 0) {
            if (addToCart!!) {
                val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
                val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                rlAddToBag.isEnabled = true
                rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                submitBtnImgTV.text = getString(R.string.add_to_bag)
            } else {
                val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
                val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
                rlAddToBag.isEnabled = true
                rlAddToBag.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                submitBtnImgTV.text = getString(R.string.go_to_bag)
            }
        } else {
            val rlAddToBag = findViewById<RelativeLayout>(ViewIds.rlAddToBag)
            val submitBtnImgTV = findViewById<AppCompatTextView>(ViewIds.submit_btn_img)
            rlAddToBag.isEnabled = false
            rlAddToBag.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
            submitBtnImgTV.text = getString(R.string.out_of_stock)
        }
        // Mirror the state on the size sheet's own button once the sheet has been created
        if (::dialog.isInitialized) {
            val addCart = addToCart!!
            if (isSizeSelected) {
                val rlAddToBagBottom =
                    dialog.findViewById<RelativeLayout>(ViewIds.rlAddToBag_Bottom)
                rlAddToBagBottom!!.visibility = View.VISIBLE
                if (this.quantity > 0) {
                    val rlAddToBagBottom =
                        dialog.findViewById<RelativeLayout>(ViewIds.rlAddToBag_Bottom)
                    rlAddToBagBottom!!.isEnabled = true
                    rlAddToBagBottom.setBackgroundResource(R.drawable.btn_black_solid_rounded)
                    val submitBtnBottomTV =
                        dialog.findViewById<AppCompatTextView>(ViewIds.submit_btn_btm)
                    // The sheet button's text is white in both the enabled and the out-of-stock
                    // state.
                    submitBtnBottomTV!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    submitBtnBottomTV.text =
                        if (addCart) getString(R.string.add_to_bag) else getString(R.string.go_to_bag)
                } else {
                    val rlAddToBagBottom =
                        dialog.findViewById<RelativeLayout>(ViewIds.rlAddToBag_Bottom)
                    rlAddToBagBottom!!.isEnabled = false
                    rlAddToBagBottom.setBackgroundResource(R.drawable.btn_outofstock_solid_rounded)
                    val submitBtnBottomTV =
                        dialog.findViewById<AppCompatTextView>(ViewIds.submit_btn_btm)
                    submitBtnBottomTV!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    submitBtnBottomTV.text = getString(R.string.out_of_stock)
                }
            }
            // The click listener is replaced on every selection, so SliderActionListener always
            // receives the cart flag of the latest size together with the sheet.
            val rlBottomBtnBottomLayout =
                dialog.findViewById<RelativeLayout>(ViewIds.rlAddToBag_Bottom)
            rlBottomBtnBottomLayout!!.setOnClickListener(
                SliderActionListener(
                    this,
                    addCart, dialog
                )
            )
        }
    }

    override fun onCategorySelected(message: String) {
        // Passing this as ctx makes the alert's OK finish this screen.
        showAlert(message, this)
    }

    /**
     * Cancels the progress view and shows the message as a toast, leaving the button state
     * unchanged.
     */
    override fun onSubCategorySelected(message: String) {
        if (progressBar != null) cancelProgressBar(progressBar!!)
        ActivityHelper.showToast(this, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK reply to request 7001 is passed on to this screen's caller before this
        // screen closes; the two request checks are independent.
        if (requestCode == 7001
            && resultCode == RESULT_OK
        ) {
            setResult(RESULT_OK)
            finish()
        }
        // 1234 is the sign-in started from the custom order button
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            // After sign-in, the same custom request screen as the click path is opened, but this
            // screen is then finished too.
            val customIntent: Intent? = if (isSingleSize) {
                Intent(this, CustomSizeRequestActivity::class.java)
            }else{
                Intent(this, CustomRequestActivity::class.java)
            }
            val KEY_CUSTOM_REQUEST = PrefKeys.getKEY_CUSTOM_REQUEST()
            customIntent?.putExtra(KEY_CUSTOM_REQUEST, detailResponse)
            startActivity(customIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        // -1 is the value of Activity.RESULT_OK, so the caller gets RESULT_OK plus ITEMDETAILID
        // only after onClose; otherwise finish runs with no result set and the caller sees the
        // default RESULT_CANCELED.
        if (resultCode == -1) {
            val intent = Intent()
            intent.putExtra("ITEMDETAILID", itemDetailId)
            setResult(resultCode, intent)
        }
        finish()
    }
}
