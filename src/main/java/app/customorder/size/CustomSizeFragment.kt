/*
 * Shows a product's custom size form and sends it as a custom order request. newInstance puts the
 * product in the arguments. onCreateView reads the item id and wires the cancel and place-order
 * buttons, then onViewCreated builds both Retrofit services and fetches the size types, which
 * SizeListCallback turns into the list and sizeCount. Each edit in a size row reaches
 * onTextChange, which keeps sizeValues keyed by size id. ClickHandler checks sizeValues against
 * sizeCount and for positive numbers, then posts a CustomOrderSaveRequest that SaveCallback
 * answers with a success dialog, a session-ending dialog or a toast.
 */
package app.customorder.size

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageloader.ImageLoaderHolder
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.CheckoutApi
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.listener.BaseFragment
import app.common.listener.TextChangeListener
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
import common.util.ActivityHelper

class CustomSizeFragment : BaseFragment(), TextChangeListener {

    lateinit var rootView: View
    var sizeViewModel: ApiService? = null
    var orderViewModel: CheckoutApi? = null
    lateinit var result: ProductDetailResponse
    lateinit var sizeAdapter: SizeEditAdapter
    /**
     * When true, place-order sends sizeFkId as a standard size and marks the request as not
     * custom; otherwise the request is sent as custom with no size_fk_id.
     */
    var isSizeSelected: Boolean = false
    var sizeFkId: Int = 0
    var itemId: Int = 0
    /**
     * Entered values by size id; an id is present only while its field is non-empty, so comparing
     * the entry count with sizeCount tells whether every row is filled.
     */
    var sizeValues = HashMap<Int, String>()

    var imageUrl: String = ""
    /**
     * Number of size rows from the last successful size-type response; stays 0 until one with rows
     * arrives.
     */
    var sizeCount: Int = 0

    companion object {
        /**
         * Stores the product as a Serializable under the same key onCreateView reads back, so a
         * recreated fragment still gets it.
         */
        fun newInstance(productDesc: ProductDetailResponse): CustomSizeFragment {

            val fragment = CustomSizeFragment()
            val bundle = Bundle()
            PrefKeys.getKEY_PRODUCT_INFO()
            bundle.putSerializable("KEY_PRODUCT_INFO", productDesc)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called on each text change in a size row: non-empty text replaces the stored value for
     * sizeId and empty text removes the entry. Clearing one of three filled fields therefore drops
     * sizeValues.size from 3 to 2, below sizeCount.
     */
    override fun onTextChange(text: CharSequence?, param: String, sizeId: Int) {
        if (text!!.isNotEmpty()) {
            try {
                sizeValues[sizeId] = text.toString()
            } catch (e: Exception) {
                // no Action
            }
        } else {
            sizeValues.remove(sizeId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_custom_size, container, false)
        val args = arguments!!
        PrefKeys.getKEY_PRODUCT_INFO()
        result = args.getSerializable("KEY_PRODUCT_INFO") as ProductDetailResponse
        // Throws if the response, its item detail or the id is null; the id feeds both the
        // size-type request and the save request.
        itemId = result.response!!.itemDetailList!!.id!!

        // Mode 0 finishes the host activity; mode 1 validates the entries and submits them.
        rootView.findViewById<AppCompatButton>(ViewIds.btn_cancel).setOnClickListener(ClickHandler(0,this))
        rootView.findViewById<AppCompatButton>(ViewIds.btn_placeorder).setOnClickListener(ClickHandler(1, this))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both services must exist before sendApiRequest and before any place-order click, since
        // both paths use them with !!.
        sizeViewModel = RetrofitFactory.getRetrofit(activity!!).create(ApiService::class.java)
        orderViewModel = RetrofitFactory.getRetrofit(activity!!).create(CheckoutApi::class.java)
        sendApiRequest(itemId)
    }

    private fun sendApiRequest(
        itemId: Int
    ) {
        // Offline, no request is sent and no progress is shown, so the list stays empty and
        // sizeCount stays 0.
        if (isConnected) {
            val progressView = showProgress()

            val requestversion = GetCustomSizeTypeRequest()
            requestversion.itemDetailsFkId = itemId

            val call = sizeViewModel!!.getCustomSizeTypes(requestversion, "application/json")
            // SizeListCallback hides this progress view on both success and error.
            call!!.enqueue(SizeListCallback(this, progressView))
        }

    }


    /**
     * Non-cancelable dialog used for save status 3: its OK button clears the session, finishes the
     * given activity and opens HomeActivity.
     */
    fun showMessageDialog(text: String, ctx: BaseActivity) {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setMessage(text)
        builder.setPositiveButton(ctx.getString(R.string.ok)) { dialog, _ ->
                ActivityHelper.clearSession(ctx)
                ctx.finish()
                startActivity(Intent(activity!!, HomeActivity::class.java))
                try {
                    dialog.cancel()
                } catch (e: Exception) {
                    // No action
                }
            }

        // Create the AlertDialog object
        val dialog = builder.create()
        try {
            dialog?.show()
        } catch (e: Exception) {
            // No Action
        }

    }

    fun loadItemImage(url: String) {

        // An empty url, as set when the response has no collection entry, skips loading and leaves
        // the image view as it is.
        if (url.isNotEmpty()) {
            ImageLoaderHolder.getInstance(activity!!)
                .load(url)
                .placeholder(R.drawable.product_list_placeholder)
                .into(requireView().findViewById<AppCompatImageView>(ViewIds.img_item_size))
        }
    }


    val getRootView: View?
        get() = rootView

    class ClickHandler(private var mode: Int, private var fragment: CustomSizeFragment) : View.OnClickListener {
        override fun onClick(view: View) {

            if (mode == 0) {
                // Cancel
                fragment.activity!!.finish()
            } else {

                // Checks run in order and the first failure picks the message: no values, fewer
                // values than rows, then any value not above zero. For example, with sizeCount 3
                // and values 30, 0 and 12, the counts match and the loop warns on 0.
                var warnMsg = if (fragment.sizeValues.isEmpty()) {
                    fragment.getString(R.string.enter_details)
                } else if (fragment.sizeValues.size != fragment.sizeCount) {
                    fragment.getString(R.string.please_enter_all_fields)

                } else {
                    var warnMsg1: String? = null
                    for (map in fragment.sizeValues) {
                        val sizeValue: Double

                        if (!TextUtils.isEmpty(map.value)) {
                            sizeValue = map.value.toDoubleOrNull() ?: ProductUtils.Helpers.parseDouble(map.value)
                        } else {
                            sizeValue = ProductUtils.Helpers.parseDouble(map.value)
                        }
                        if (sizeValue <= 0.0) {
                            warnMsg1 = fragment.getString(R.string.size_value_should_be_grater_than_zero)
                            break
                        }
                    }
                    warnMsg1
                }

                // A null message means every check passed.
                if (warnMsg != null) {
                    ActivityHelper.showToast(fragment.activity!!, warnMsg)
                    return
                }

                // Offline, a click that passes validation sends nothing and shows no message.
                if (fragment.isConnected) {

                    val customSizesDetails = CustomOrderSaveRequest()

                    if (fragment.isSizeSelected) {
                        customSizesDetails.size_fk_id = fragment.sizeFkId
                        customSizesDetails.iscustomsize = false
                    } else {
                        customSizesDetails.iscustomsize = true
                    }

                    customSizesDetails.item_fk_id = fragment.itemId

                    val editText =
                        fragment.requireView().findViewById<View>(ViewIds.ed_comment) as TextInputEditText
                    // A missing or empty comment is sent as an empty string.
                    val text = if (editText.text!!.isNullOrEmpty()) "" else editText.text.toString()
                    customSizesDetails.comment = text

                    val customSizeTableTypes = ArrayList<CustomSizeTableType>()

                    for (e in fragment.sizeValues.entries) {
                        // Values containing Arabic characters are parsed and reformatted with
                        // formatDecimal before sending; other values are sent as typed, so "30"
                        // stays "30".
                        if (ProductUtils.Helpers.containsArabic(e.value)) {
                            val suggestedPrice = ProductUtils.Helpers.parseDouble(e.value)

                            val englishRate =
                                ProductUtils.Helpers.formatDecimal(suggestedPrice)

                            customSizeTableTypes.add(
                                CustomSizeTableType(
                                    e.key, englishRate.toString()
                                )
                            )
                        } else {
                            customSizeTableTypes.add(CustomSizeTableType(e.key, e.value))
                        }
                    }
                    customSizesDetails.customsizetabletype = customSizeTableTypes

                    // SaveCallback hides this progress view on both outcomes.
                    val progressView = fragment.showProgress()

                    val call = fragment.orderViewModel!!.saveCustomRequest(
                        customSizesDetails,
                        "application/json"
                    )
                    // The call itself is passed so that SaveCallback can cancel it on error.
                    call!!.enqueue(SaveCallback(fragment, progressView, call))
                }
            }
        }

    }

    /**
     * Full-width, non-cancelable success dialog whose OK button dismisses it and finishes the host
     * activity.
     */
    fun showSuccessDialog() {
        val testDialog = Dialog(activity!!, R.style.Theme_Dialog)
        testDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        testDialog.setCancelable(false)
        testDialog.setContentView(R.layout.custom_order_success_dialog)

        // Options Click region
        val textOptOne = testDialog.findViewById<AppCompatTextView>(ViewIds.tv_ok)
        textOptOne.setOnClickListener(View.OnClickListener {
            testDialog.dismiss()
            activity!!.finish()
        })

        testDialog.show()
        val dialogWindow = testDialog.window
        // The window is sized after show(), once the dialog's window is in place.
        dialogWindow!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
