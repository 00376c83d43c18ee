/*
 * Shows a product on a custom request screen. It reads a ProductDetailResponse from the launching
 * intent, fills the image, name, brand and price views, and, when the product has sizes, builds a
 * two-page pager with hand-styled "standard size" and "custom size" tabs. styleTab restyles a tab
 * from a color resource id: a black border with a medium font, or a light border with a regular
 * font. As a TextChangeListener the activity keeps a position-to-price map that decides whether
 * customOrderSizeAdapter is editable. As a FormListener it stores the stock flag and sets
 * sizeAdapter's read-only state from it.
 */
package com.android.fashiongathering.customOrder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.imageloader.ImageLoaderHolder
import app.api.ApiService
import app.api.CheckoutApi
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.common.listener.FormListener
import app.common.listener.TextChangeListener
import app.customorder.callback.SizeEditAdapter
import app.customorder.callback.TabSelectionListener
import app.listing.ui.CustomOrderSizeAdapter
import app.listing.ui.ProductPagerAdapter
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.android.fashiongathering.utils.CustomTabLayout
import com.android.fashiongathering.utils.WrapContentViewPager
import com.fashiongathering.R
import com.google.android.material.tabs.TabLayout
import common.util.ActivityHelper

class CustomRequestActivity : BaseActivity(), FormListener, TextChangeListener {

    /**
     * Assigned from the intent extra in onCreate and read again later in onCreate to decide
     * whether the size tabs appear. Being lateinit, reading it before that assignment throws.
     */
    private lateinit var result: ProductDetailResponse
    private var sizeAdapter: SizeEditAdapter? = null
    private lateinit var customOrderSizeAdapter: CustomOrderSizeAdapter
    /**
     * Holds the last inStock value passed to submitForm.
     */
    private var inStock: Boolean = false
    /**
     * Maps a size row position to the price typed for it. An empty map means no row has a usable
     * price, which makes customOrderSizeAdapter non-editable.
     */
    private val sizePrices: HashMap<Int, Double> = HashMap()
    /**
     * The lint suppression covers the "price KD" strings built by concatenation and passed to
     * setText below.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_order)
        val apiService =
            RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        val checkoutApi =
            RetrofitFactory.getRetrofit(this).create(CheckoutApi::class.java)
        findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.custom_request)
        // Inside apply, this is the Intent, so getSerializableExtra reads from it and the activity
        // must be named as this@CustomRequestActivity. If the extra is missing, the cast to a
        // non-null type throws.
        intent?.apply {

            result =
                getSerializableExtra("KEY_CUSTOM_REQUEST") as ProductDetailResponse
            // Each !! here throws if that part of the response is absent. The bare expression on
            // the next line only forces itemDetailList and its id to be non-null.
            result.response!!.also {
                it.itemDetailList?.id!!
                // Only the first image is used. It is loaded only when its URL is non-empty, and
                // an empty itemImageList throws at index 0.
                if (it.itemImageList!![0].productImage!!.isNotEmpty()) {
                    ImageLoaderHolder.getInstance(this@CustomRequestActivity)
                        .load(it.itemImageList!![0].productImage!!)
                        .placeholder(R.drawable.product_list_placeholder)
                        .into(findViewById<AppCompatImageView>(R.id.ivItem))
                }
                findViewById<AppCompatTextView>(R.id.tvItemName).text =
                    ProductUtils.capitalizeWords(it.itemDetailList!!.itemNameEn!!)
                findViewById<AppCompatTextView>(R.id.itemBrandName).text =
                    it.itemDetailList!!.brandname

                // The strike-through flag is ORed into the existing paint flags so other flags
                // stay set. It is applied before the when, so it is set even when the view ends up
                // hidden.
                findViewById<AppCompatTextView>(R.id.itemdiscountprice).paintFlags =
                    findViewById<AppCompatTextView>(R.id.itemdiscountprice).paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG

                // Offer type 1 shows a fixed amount off in KD, and type 2 a percentage passed
                // through ActivityHelper.formatOffer. Both show the old price struck through next to offerPrice. Any
                // other value shows only the plain price and hides both discount views.
                when (it.itemDetailList!!.offerType) {
                    1 -> {
                        findViewById<TextView>(R.id.itemdiscount).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.itemdiscountprice).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(
                            R.id.itemdiscountprice
                        ).text =
                            "${it.itemDetailList!!.price} KD"
                        findViewById<AppCompatTextView>(R.id.itemPrice).text =
                            "${it.itemDetailList!!.offerPrice}  KD"

                        // For example, an offer of 5 shows "5 " followed by the kd_off string.
                        findViewById<AppCompatTextView>(R.id.itemdiscount).text =
                            "${it.itemDetailList!!.offer} " +
                                    this@CustomRequestActivity.getString(R.string.kd_off)


                    }
                    2 -> {
                        findViewById<TextView>(R.id.itemdiscount).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.itemdiscountprice).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(
                            R.id.itemdiscountprice
                        ).text =
                            "${it.itemDetailList!!.price} KD"
                        findViewById<AppCompatTextView>(R.id.itemPrice).text =
                            "${it.itemDetailList!!.offerPrice} KD"

                        // The offer is turned into a string before formatOffer gets it, and a
                        // trailing space is appended after the per_off text.
                        findViewById<AppCompatTextView>(R.id.itemdiscount).text =
                            "${ActivityHelper.formatOffer(it.itemDetailList!!.offer.toString())} " +
                                    this@CustomRequestActivity.getString(R.string.per_off) + " "
                    }
                    else -> {
                        findViewById<TextView>(R.id.itemPrice).text =
                            "${it.itemDetailList!!.price} KD"
                        findViewById<TextView>(R.id.itemdiscount).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.itemdiscountprice).visibility =
                            View.GONE
                    }
                }

            }
        }



        // Hides the notification and cart icons in the shared header. The back arrow only finishes
        // this activity.
        findViewById<RelativeLayout>(R.id.ivNotificationContainer).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.ivCartContainer).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // The size list must be non-null here. An empty list hides the whole size section.
        // Otherwise the pager adapter receives the full response, and setupWithViewPager makes the
        // tab strip mirror the pager's pages.
        if (result.response!!.itemSizeList!!.isEmpty()) {
            findViewById<LinearLayout>(R.id.rl_custom_adapter).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.rl_custom_adapter).visibility = View.VISIBLE
            val adapter =
                ProductPagerAdapter(this@CustomRequestActivity, supportFragmentManager, result)
            findViewById<WrapContentViewPager>(R.id.ctl_tabStripViewpager).adapter = adapter
            findViewById<CustomTabLayout>(R.id.ctl_tabStrip).setupWithViewPager(
                findViewById<WrapContentViewPager>(
                    R.id.ctl_tabStripViewpager
                )
            )
            // getTabAt returns null when the adapter made fewer pages, so each custom view is only
            // set if that tab exists. Tab 0 starts with the selected look (black border, medium
            // font) and tab 1 with the unselected look, matching the two pairs styleTab applies.
            val tabPos0 = findViewById<CustomTabLayout>(R.id.ctl_tabStrip).getTabAt(0)
            val standardSize = getString(R.string.standard_size)
            if (tabPos0 != null) {
                // Inflating with a null parent gives a detached view that then becomes the tab's
                // custom view.
                val tab0 =
                    LayoutInflater.from(this@CustomRequestActivity)
                        .inflate(R.layout.custom_tab_product_details, null)
                tab0.findViewById<View>(R.id.v_bottom_border)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this@CustomRequestActivity,
                            R.color.colorBlack
                        )
                    )
                tab0.findViewById<TextView>(R.id.tv_tab_title).text = standardSize
                tab0.findViewById<TextView>(R.id.tv_tab_title).setTypeface(
                    ResourcesCompat.getFont(
                        this@CustomRequestActivity,
                        R.font.roboto_medium
                    ), Typeface.NORMAL
                )
                tabPos0.customView = tab0
            }

            val tabPos1 = findViewById<CustomTabLayout>(R.id.ctl_tabStrip).getTabAt(1)
            val customSize = getString(R.string.custom_size)
            if (tabPos1 != null) {
                val tab1 =
                    LayoutInflater.from(this@CustomRequestActivity)
                        .inflate(R.layout.custom_tab_product_details, null)
                tab1.findViewById<View>(R.id.v_bottom_border)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this@CustomRequestActivity,
                            R.color.black_shade_1_12per
                        )
                    )
                tab1.findViewById<TextView>(R.id.tv_tab_title).text = customSize
                tab1.findViewById<TextView>(R.id.tv_tab_title).setTypeface(
                    ResourcesCompat.getFont(
                        this@CustomRequestActivity,
                        R.font.roboto_regular
                    ), Typeface.NORMAL
                )
                tabPos1.customView = tab1
            }
            // The listener is added only after both custom views are set, and it is given this
            // activity.
            findViewById<CustomTabLayout>(R.id.ctl_tabStrip).addOnTabSelectedListener(
                TabSelectionListener(this@CustomRequestActivity)

            )

            // Remove the minimum width, side padding and side margins of every tab view
            val tabStrip = findViewById<CustomTabLayout>(R.id.ctl_tabStrip).getChildAt(0)
            if (tabStrip is ViewGroup) {
                val tabStripGroup = tabStrip
                val tabCount = tabStripGroup.childCount
                for (i in 0 until tabCount) {
                    val tabView = tabStripGroup.getChildAt(i)
                    tabView.minimumWidth = 0

                    // Only the horizontal padding is zeroed. Top and bottom padding are kept.
                    tabView.setPadding(
                        0,
                        tabView.paddingTop,
                        0,
                        tabView.paddingBottom
                    )
                    if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                        setMargins(layoutParams, 0, 0)
                    }
                }
                // Asks for a new layout pass so the changed widths, padding and margins take
                // effect.
                findViewById<CustomTabLayout>(R.id.ctl_tabStrip).requestLayout()
            }
        }
    }


    /**
     * The selection value is a color resource id that serves as the border color and also picks
     * the font. A null tab, or one without a custom view, is left alone. Any color other than the
     * two matched ones changes the border but keeps the current font. For example,
     * R.color.colorBlack gives a black border and roboto_medium.
     */
    fun styleTab(tab: TabLayout.Tab?, selection: Int) {
        tab?.let {
            val view = tab.customView ?: return@let
            val tabTextView = view.findViewById<AppCompatTextView>(R.id.tv_tab_title)
            view.findViewById<View>(R.id.v_bottom_border)
                .setBackgroundColor(ContextCompat.getColor(this, selection))
            when (selection) {
                R.color.black_shade_1_12per -> tabTextView.setTypeface(
                    ResourcesCompat.getFont(
                        this,
                        R.font.roboto_regular
                    ), Typeface.NORMAL
                )
                R.color.colorBlack -> tabTextView.setTypeface(
                    ResourcesCompat.getFont(
                        this,
                        R.font.roboto_medium
                    ), Typeface.NORMAL
                )
            }
        }

    }

    /**
     * A null text throws at text!!. Both branches of the containsKey check do the same put, so a
     * new number always replaces the old one. Text that does not parse, such as "12a", is
     * swallowed and leaves any earlier value for that position in place. Empty text removes the
     * entry. For example, "10.5" at position 2 gives {2=10.5} and the adapter becomes editable,
     * and clearing it empties the map and makes it non-editable again.
     */
    override fun onTextChange(text: CharSequence?, param: String, position: Int) {
        if (text!!.isNotEmpty()) {
            try {
                if (sizePrices.containsKey(position)) {
                    sizePrices.put(position, text.toString().toDouble())
                } else {
                    sizePrices.put(position, text.toString().toDouble())
                }
            } catch (ignore: Exception) {
            }
        } else {
            sizePrices.remove(position)
        }
        if (sizePrices.isEmpty()) {
            customOrderSizeAdapter.setEditable(false)
        } else {
            customOrderSizeAdapter.setEditable(true)
        }
        // Rebinds every row so the new editable state is shown.
        customOrderSizeAdapter.notifyDataSetChanged()
    }


    /**
     * Sets both the relative start/end margins and the absolute left/right margins, so the values
     * apply in either layout direction.
     */
    fun setMargins(params: ViewGroup.MarginLayoutParams, leftMargin: Int, rightMargin: Int) {
        params.marginStart = leftMargin
        params.marginEnd = rightMargin
        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
    }

    /**
     * Of the parameters, only inStock is used here. It is always stored. If sizeAdapter is
     * non-null, its readOnly is set to the same value and every row is rebound. Otherwise only the
     * field changes.
     */
    override fun submitForm(
        size: String,
        sizeId: Int,
        salesPrice: String,
        quantity: Int,
        isDefault: Boolean?,
        inStock: Boolean,
        sizeUnit: String?,
        customSize: String?,
        minQty: Int?,
        maxQty: Int?
    ) {
        this.inStock = inStock
        sizeAdapter?.also {
            if (inStock) {
                it.readOnly = true
            } else {
                it.readOnly = false

            }
            it.notifyDataSetChanged()
        }
    }

}
