/*
 * Shows a product received through the launching intent, asks the server for its custom size
 * types, and sends a custom size order built from the measurements the user types. The product's
 * image, name, brand and price are filled once in onCreate. Each measurement arrives through
 * onTextChange and is kept in sizeValues keyed by size type id. The place-order button reads that
 * map, checks it against sizeCount and sends a CustomOrderSaveRequest. The network callbacks get
 * this activity and a progress view, and showSuccessDialog or showAlert end the flow.
 */
package com.android.fashiongathering.customOrder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.imageloader.ImageLoaderHolder
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.CheckoutApi
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.common.listener.TextChangeListener
import app.customorder.callback.BaseResponseCallback
import app.customorder.callback.CustomSizeResponseCallback
import app.customorder.callback.SizeEditAdapter
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import com.android.fashiongathering.customOrder.model.GetCustomSizeTypeRequest
import com.android.fashiongathering.customOrder.model.request.CustomOrderSaveRequest
import com.android.fashiongathering.customOrder.model.request.CustomSizeTableType
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.fashiongathering.R
import com.google.android.material.textfield.TextInputEditText
import android.text.TextUtils
import common.util.ActivityHelper

/**
 * Implements TextChangeListener so the size input rows can report each edit back to this screen.
 */
class CustomSizeRequestActivity: BaseActivity(), TextChangeListener {

    /**
     * When true, the order refers to sizeFkId instead of being marked as a custom size.
     */
    var useExistingSize = false
    var sizeFkId = 0
    var itemFkId = 0
    /**
     * Number of size fields that must all be filled before submitting; it is only read here, by
     * the submit check.
     */
    var sizeCount = 0
    /**
     * Maps a size type id to the raw text the user typed; it never holds an empty string because
     * onTextChange removes the entry instead.
     */
    val sizeValues = HashMap<Int,String>()
    var unit = ""
    var customSizeTypeApi: ApiService? = null
    var customOrderApi: CheckoutApi? = null
    lateinit var productDetail: ProductDetailResponse
    var sizeAdapter: SizeEditAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_size_request_activity)
        // Both services come from the same factory, with the activity as context, and are created
        // before any request below uses them.
        customSizeTypeApi = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        customOrderApi = RetrofitFactory.getRetrofit(this).create(CheckoutApi::class.java)

        findViewById<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.custom_request)

        intent?.let {
            val key = PrefKeys.getKEY_CUSTOM_REQUEST()
            // The extra must be present: casting a missing extra to this non-null type throws and
            // stops the activity from opening.
            val data = intent.getSerializableExtra(key) as ProductDetailResponse
            productDetail = data
            // Requires response, itemDetailList and its id to be non-null; the id is reused when
            // the order is submitted.
            itemFkId = productDetail.response!!.itemDetailList?.id!!
            if(checkConnection(true)) {
                val loadingView = showProgress()
                val itemlist = GetCustomSizeTypeRequest()
                itemlist.itemDetailsFkId = itemFkId

                // The request runs asynchronously, so the rest of onCreate fills the product views
                // without waiting for the size types.
                val call = customSizeTypeApi!!.getCustomSizeTypes(itemlist, "application/json")
                call!!.enqueue(CustomSizeResponseCallback(this, loadingView))
            }
            // Only the first image is shown, and only when its URL is non-empty; an empty list
            // leaves the layout's default image.
            val images = productDetail.response!!.itemImageList!!
            if (images.isNotEmpty()) {
                val url = images[0].productImage!!
                if (url.isNotEmpty()) {
                    ImageLoaderHolder.getInstance(this)
                        .load(url)
                        .placeholder(R.drawable.product_list_placeholder)
                        .into(findViewById<AppCompatImageView>(ViewIds.ivItem), null)
                }
            }
            findViewById<AppCompatTextView>(ViewIds.tvItemName).text =
                ProductUtils.capitalizeWords(productDetail.response!!.itemDetailList!!.itemNameEn!!)
            findViewById<AppCompatTextView>(ViewIds.itemBrandName).text =
                productDetail.response!!.itemDetailList!!.brandname

            // The strike-through is set for every product; the view stays hidden when there is no
            // offer.
            findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).paintFlags =
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;

            val itemDetailList = productDetail.response!!.itemDetailList!!

            // Offer type 1 is a fixed amount off: price 20, offerPrice 15 and offer 5 show "20 KD"
            // struck through, "15  KD" as the price and "5" followed by the kd_off text.
            if (itemDetailList.offerType != null && itemDetailList.offerType == 1) {
                findViewById<AppCompatTextView>(ViewIds.itemdiscount).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).text =
                    "${itemDetailList.price} KD"
                val text = StringBuilder()
                    .append("${itemDetailList.offerPrice}").append("  KD").toString()
                findViewById<AppCompatTextView>(ViewIds.itemPrice).text = text
                findViewById<AppCompatTextView>(ViewIds.itemdiscount).text =
                     StringBuilder()
                        .append("${itemDetailList.offer}")
                        .append(" ")
                        .append(getString(R.string.kd_off)).toString()
            } else if (itemDetailList.offerType != null && itemDetailList.offerType == 2) {
                // Offer type 2 is a percentage off: the offer value goes through
                // ActivityHelper.formatOffer and is followed by the per_off text.
                findViewById<AppCompatTextView>(ViewIds.itemdiscount).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.itemPrice).text = StringBuilder().append(
                    "${itemDetailList.offerPrice}"
                ).append(" KD").toString()
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).text = StringBuilder().append(itemDetailList.price)
                    .append(" KD").toString()
                findViewById<AppCompatTextView>(ViewIds.itemdiscount).text =
                    StringBuilder()
                        .append(ActivityHelper.formatOffer("${itemDetailList.offer}"))
                        .append(' ')
                        .append(getString(R.string.per_off))
                        .append(' ').toString()
            } else {
                // Any other or missing offer type shows only the plain price and hides both
                // discount views.
                findViewById<AppCompatTextView>(ViewIds.itemPrice).text = StringBuilder().append(itemDetailList.price)
                    .append(" KD").toString()
                findViewById<AppCompatTextView>(ViewIds.itemdiscount).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.itemdiscountprice).visibility = View.GONE

            }
        }

        // Notification and cart icons are hidden on this screen.
        findViewById<RelativeLayout>(ViewIds.ivNotificationContainer).visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.ivCartContainer).visibility = View.GONE

        // Action 0 closes the screen; action 1 on the order button runs validation and submission.
        findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener(ClickListener(0

            ,this@CustomSizeRequestActivity))

        findViewById<AppCompatButton>(ViewIds.btn_placeorder).setOnClickListener(ClickListener(1,this))

    }

    /**
     * Called with the size chart image URL; an empty URL leaves the current image untouched.
     */
    fun loadSizeImage(url: String) {
        if (url.isNotEmpty()) {
            ImageLoaderHolder.getInstance(this)
                .load(url)
                .placeholder(R.drawable.product_list_placeholder)
                .into(findViewById<AppCompatImageView>(ViewIds.img_item_size), null)
        }
    }

    /**
     * Stores or replaces the text for one size type, or removes it when the field is cleared, so
     * sizeValues.size counts only non-empty fields.
     */
    override fun onTextChange(
        s: CharSequence?,
        param: String,
        sizetypeid: Int
    ) {
        // s must not be null; an empty field falls through to removal.
        if (s!!.isNotEmpty()) {
            try {
                if (!sizeValues.containsKey(sizetypeid)) {
                    sizeValues[sizetypeid] = s.toString()
                } else {
                    sizeValues[sizetypeid] = s.toString()
                }
            } catch (e: Exception) {
            }
        } else {
            sizeValues.remove(sizetypeid)
        }
    }

    // action 0 closes the screen, action 1 validates the entered sizes and submits the order
    private class ClickListener(val action: Int, val ctx: CustomSizeRequestActivity)
        : View.OnClickListener {

        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    ctx.finish()
                }
                1 -> {
                    var canSend = true
                    var message = ""
                    // Checks run in order and stop at the first failure: nothing entered, then
                    // fewer entries than sizeCount, then any value not above zero.
                    if(ctx.sizeValues.isEmpty()){
                        message = ctx.getString(R.string.enter_details)
                        canSend = false
                    }else if(ctx.sizeValues.size != ctx.sizeCount){
                        message = ctx.getString(R.string.please_enter_all_fields)
                        canSend = false
                    }else{
                        for (map in ctx.sizeValues) {
                            val num = if(TextUtils.isDigitsOnly(map.value) || ProductUtils.containsArabic(map.value)){
                                ProductUtils.parseDouble(map.value)
                            }else{
                                map.value.toDoubleOrNull() ?: 0.0
                            }
                            // A value of zero or less stops the loop at the first bad entry.
                            if (num<= 0) {
                                message = ctx.getString(R.string.size_value_should_be_grater_than_zero)
                                canSend = false
                                break
                            }
                        }
                    }
                    if(!canSend){
                        ActivityHelper.showToast(ctx, message)
                    }

                    // Reached only when all checks passed; with no connection nothing is sent.
                    if(canSend){
                        if(ctx.checkConnection(true)) {
                            val request = CustomOrderSaveRequest()
                            // An existing size sends only its id with iscustomsize false;
                            // otherwise the typed measurements are the size.
                            if (ctx.useExistingSize) {
                                request.size_fk_id = ctx.sizeFkId
                                request.iscustomsize = false
                            } else {
                                request.iscustomsize = true
                            }
                            request.item_fk_id = ctx.itemFkId
                            val editText = ctx.findViewById<TextInputEditText>(ViewIds.ed_comment)
                            // An empty comment is sent as an empty string rather than null.
                            val comment = if (editText.text!!.isNotEmpty()) {
                                editText.text.toString()
                            } else {
                                ""
                            }
                            request.comment = comment
                            val types: ArrayList<CustomSizeTableType> = ArrayList()
                            for (entry in ctx.sizeValues.entries) {
                                // Arabic-numeral values are parsed and reformatted with
                                // ProductUtils.formatDecimal before sending; other values are sent
                                // exactly as typed.
                                if (ProductUtils.containsArabic(entry.value)) {
                                    val formatNum = ProductUtils.formatDecimal(
                                        ProductUtils.parseDouble(
                                            entry.value
                                        ))
                                    types.add(CustomSizeTableType(entry.key, "${formatNum}"))
                                } else {
                                    types.add(CustomSizeTableType(entry.key, entry.value))
                                }

                            }
                            request.customsizetabletype = types
                            val waitingDialog = ctx.showProgress()
                            val call = ctx.customOrderApi!!.saveCustomRequest(request, "application/json")
                            // The callback gets the progress dialog and the call itself alongside
                            // the activity.
                            call!!.enqueue(BaseResponseCallback(ctx, waitingDialog, call))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancelable message whose OK button clears the session, closes ctx and opens
     * HomeActivity.
     */
    fun showAlert(text: String, ctx: BaseActivity) {
        val builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setMessage(text)
        builder.setPositiveButton(
            ctx.getString(R.string.ok)
        ) { dialog, _ ->
            run {
                ActivityHelper.clearSession(ctx)
                ctx.finish()
                startActivity(Intent(this@CustomSizeRequestActivity, HomeActivity::class.java))
                // Errors while cancelling or showing the dialog are caught and ignored, so they
                // never reach the caller.
                try {
                    dialog.cancel()
                } catch (_: Exception) {
                }
            }
        }
        val dialog = builder.create()
        try {
            dialog.show()
        } catch (_: Exception) {
        }

    }

    /**
     * Shows a non-cancelable confirmation whose OK button closes both the dialog and this
     * activity.
     */
    fun showSuccessDialog() {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_order_success_dialog)
        val yesBtn = dialog.findViewById<AppCompatTextView>(ViewIds.tv_ok)
        yesBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                finish()
            }
        })
        dialog.show()
        // The layout is set after show(), so the dialog is stretched to full screen width with
        // height fitted to its content.
        val dialogWindow = dialog.window
        dialogWindow!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    companion object{

        @JvmStatic
        fun openSuccessDialog(mActivity: CustomSizeRequestActivity) {
            mActivity.showSuccessDialog()
        }
    }

}
