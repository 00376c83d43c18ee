/*
 * Shows a product's standard sizes and submits a custom-order request for the chosen one.
 * onCreateView reads the ProductDetailResponse from the arguments and wires the cancel,
 * place-order and size-guide views to ButtonClickListener. onViewCreated fills a horizontal size
 * list whose adapter is given this fragment as its FormListener, and submitForm stores the
 * selection in hasSizeSelected and selectedSizeId. submitCustomOrder copies that state into a
 * CustomOrderSaveRequest sent through CheckoutApi, and the response status picks a success dialog,
 * a session-clearing message dialog or a toast. onCreateView must run before onViewCreated or any
 * click, because it sets rootView, result and itemId.
 */
package app.customorder.size

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.CheckoutApi
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.listener.BaseFragment
import app.common.listener.FormListener
import app.customorder.callback.SizeEditAdapter
import app.listing.ui.CustomOrderSizeAdapter
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.ui.RecyclerViewHelper.AppUtils
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.customOrder.model.request.CustomOrderSaveRequest
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.products.response.ProductDetailResponse
import com.android.fashiongathering.sizechart.SizeChartActivity
import com.fashiongathering.R
import com.google.android.material.textfield.TextInputEditText
import common.util.ActivityHelper

class StandardSizeFragment : BaseFragment(), FormListener {
    /**
     * Set only in submitForm; it decides whether the place-order button submits or shows a toast,
     * and whether the request is marked as a custom size.
     */
    private var hasSizeSelected = false
    /**
     * Stays 0 until submitForm runs, and is sent as size_fk_id only when hasSizeSelected is true.
     */
    private var selectedSizeId: Int = 0
    private lateinit var rootView: View

    /**
     * Created in onViewCreated; it is null before then, and submitCustomOrder dereferences it with
     * !!.
     */
    private var viewModel: CheckoutApi? = null
    private lateinit var result: ProductDetailResponse
    /**
     * submitForm touches this only after an isInitialized check, so a selection made while it is
     * unset is still stored without an exception.
     */
    private lateinit var sizeAdapter: SizeEditAdapter
    /**
     * Taken from itemDetailList.id in onCreateView and sent as item_fk_id on every request.
     */
    private var itemId = 0

    companion object {
        /**
         * The product travels as a Serializable argument. A fragment built without this method has
         * no arguments, so the !! in onCreateView throws.
         */
        fun newInstance(productDesc: ProductDetailResponse): StandardSizeFragment {
            val fragment = StandardSizeFragment()
            val bundle = Bundle()
            bundle.putSerializable(PrefKeys.getKEY_PRODUCT_INFO(), productDesc)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 0: cancel, 1: place order, 2: open the size guide
    class ButtonClickListener(private val type: Int, private val fragment: StandardSizeFragment) : View.OnClickListener {
        /**
         * For type 2, the size guide is opened for the itemDetailId of the first size entry. An
         * empty itemSizeList or any null field on that path throws here. Any type other than 0 to
         * 2 throws NullPointerException.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> fragment.activity!!.finish()
                1 ->
                    if (fragment.hasSizeSelected) {
                        fragment.submitCustomOrder()
                    } else {
                        ActivityHelper.showToast(fragment.activity!!, fragment.getString(R.string.please_select_size))
                    }
                2 -> {
                    SizeChartActivity(fragment.activity!! as BaseActivity,
                            fragment.result.response!!.itemSizeList!![0].itemDetailId!!,
                            fragment.result.response!!.itemDetailList!!.issizeguideavailable!!,
                            fragment.result.response!!.itemDetailList!!.baseurlcms!!)
                            .show(fragment.activity!!.supportFragmentManager, "sizeBottom")
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Only isSetSelectedSize and sizeId are used; the other parameters are ignored. For example, a
     * call with true and 7 sets hasSizeSelected to true and selectedSizeId to 7, and makes an
     * initialized sizeAdapter read-only and rebinds it. A later call with false unlocks the
     * adapter again.
     */
    override fun submitForm(size: String, sizeId: Int, salesPrice: String, position: Int, isChecked: Boolean?,
                            isSetSelectedSize: Boolean, firstText: String?, secondText: String?, firstNumber: Int?, secondNumber: Int?) {
        hasSizeSelected = isSetSelectedSize
        if (::sizeAdapter.isInitialized) {
            if (hasSizeSelected) {
                sizeAdapter.readOnly = true
            } else {
                sizeAdapter.readOnly = false
            }
            sizeAdapter.notifyDataSetChanged()
        }
        selectedSizeId = sizeId

    }

    private lateinit var customOrderSizeAdapter:CustomOrderSizeAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_standard_size, container, false)
        this.rootView = view
        val arguments = arguments
        // The cast and the !! throw if the fragment was created without newInstance.
        result = arguments!!.getSerializable(PrefKeys.getKEY_PRODUCT_INFO()) as ProductDetailResponse
        itemId = result.response!!.itemDetailList!!.id!!

        rootView.findViewById<AppCompatButton>(ViewIds.btn_cancel).setOnClickListener(ButtonClickListener(0, this@StandardSizeFragment))

        // The size guide link is made visible only when a guide is available
        if (result.response!!.itemDetailList!!.issizeguideavailable!!) {
            rootView.findViewById<AppCompatTextView>(ViewIds.size_guide).visibility = View.VISIBLE
        } else {
            rootView.findViewById<AppCompatTextView>(ViewIds.size_guide).visibility = View.GONE
        }
        rootView.findViewById<AppCompatButton>(ViewIds.btn_placeorder).setOnClickListener(ButtonClickListener(1, this@StandardSizeFragment))
        // The underline flag is ORed in, so any paint flags already on the view are kept.
        rootView.findViewById<AppCompatTextView>(ViewIds.size_guide)
                .paintFlags = rootView.findViewById<AppCompatTextView>(ViewIds.size_guide).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        rootView.findViewById<AppCompatTextView>(ViewIds.size_guide).setOnClickListener(ButtonClickListener(2, this@StandardSizeFragment))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val apiService = RetrofitFactory.getRetrofit(activity!!).create(ApiService::class.java)
        viewModel = RetrofitFactory.getRetrofit(activity!!).create(CheckoutApi::class.java)

        // If the size list is empty, no adapter is attached and no selection can be made, so place
        // order only ever shows the please_select_size toast.
        if (::result.isInitialized && result.response!!.itemSizeList!!.isNotEmpty()) {
            rootView.findViewById<RecyclerView>(ViewIds.rv_size_list).layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
            rootView.findViewById<RecyclerView>(ViewIds.rv_size_list).setHasFixedSize(true)
            rootView.findViewById<RecyclerView>(ViewIds.rv_size_list).isNestedScrollingEnabled = false
            rootView.findViewById<RecyclerView>(ViewIds.rv_size_list).itemAnimator = DefaultItemAnimator()
            customOrderSizeAdapter = CustomOrderSizeAdapter(activity!!,this)
            rootView.findViewById<RecyclerView>(ViewIds.rv_size_list).adapter = customOrderSizeAdapter
            customOrderSizeAdapter.setSizes(result.response!!.itemSizeList!!)
            customOrderSizeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Used for response status 3. Pressing OK clears the session, finishes the given activity and
     * starts HomeActivity from this fragment's activity. Exceptions thrown by cancel() or show()
     * are swallowed, so a failed show simply displays nothing.
     */
    fun showMessageDialog(text: String, ctx: BaseActivity) {
        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setMessage(text)
        alertDialogBuilder.setPositiveButton(ctx.getString(R.string.ok)) { di, _ ->
            ActivityHelper.clearSession(ctx)
            ctx.finish()
            startActivity(Intent(this@StandardSizeFragment.activity!!, HomeActivity::class.java))
            try {
                di.cancel()
            } catch (e: Exception) {
            }
        }
        val alertDialog = alertDialogBuilder.create()

        try {
            alertDialog.show()
        } catch (e: Exception) {
        }

    }

    /**
     * The dialog cannot be cancelled, so its only exit is tv_ok, which dismisses it and finishes
     * the host activity. setLayout is called after show() to widen it to the full screen width.
     */
    private fun showSuccessDialog() {
        val customDialog = Dialog(activity!!, R.style.Theme_Dialog)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setCancelable(false)
        customDialog.setContentView(R.layout.custom_order_success_dialog)

        customDialog.findViewById<AppCompatTextView>(ViewIds.tv_ok).setOnClickListener {
            customDialog.dismiss()

            activity!!.finish()
        }

        customDialog.show()
        val window = customDialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Nothing is sent when ProductUtils.isNetworkAvailable returns false.
     */
    fun submitCustomOrder() {
        if (ProductUtils.isNetworkAvailable(activity!!, true)) {

            val request = CustomOrderSaveRequest()
            // When called from the place-order button, hasSizeSelected is always true, so the
            // request carries the selected size and iscustomsize false.
            if (hasSizeSelected) {
                request.size_fk_id = selectedSizeId
                request.iscustomsize = false
            } else
                request.iscustomsize = true

            request.item_fk_id = itemId
            // An empty comment field sends an empty string without calling AppUtils.getTextValue.
            request.comment = if (rootView.findViewById<TextInputEditText>(ViewIds.ed_comment).text!!.isNotEmpty()) {
                AppUtils.getTextValue(rootView.findViewById(ViewIds.ed_comment), "rootView.ed_comment")
            } else {
                ""
            }

            // The loader is hidden in both callbacks, so it never stays on screen after a reply or
            // an error.
            val loader = showProgress()
            val call = viewModel!!.saveCustomRequest(request, "application/json")!!
            call.enqueue(object : BaseApiCallback<BaseResponse>() {
                override fun onError(error: ApiError) {
                    call.cancel()
                    hideView(loader)
                }

                override fun onSuccess(response: BaseResponse?, message: String?) {
                    hideView(loader)
                    // The loader is hidden before this check, so it is removed even when the
                    // fragment has already been detached.
                    if (activity == null) return

                    val responseStatus = (response as BaseResponse).responseStatus
                    // Status 1 leads to the success dialog, status 3 to the message dialog, and
                    // any other status to a toast. Both of the last two dereference message with
                    // !!, so a null message throws.
                    if (responseStatus == 1) {
                        notifyOrderSuccess()
                    } else if (responseStatus == 3) {
                        showMessageDialog(message!!, activity!! as BaseActivity)
                    } else {
                        ActivityHelper.showToast(activity!!, message!!)
                    }
                }
            })
        }
    }

    /**
     * Only delegates to showSuccessDialog.
     */
    private fun notifyOrderSuccess() {
        showSuccessDialog()
    }

    /**
     * Only defers to the base class; no views or pending calls are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
