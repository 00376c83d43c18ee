/*
 * Drives the order-confirmation screen: it loads payment methods, cart items and pickup locations
 * over Retrofit, lets the user choose delivery or pickup, keeps the price summary current, and
 * submits the order. Network callbacks and the adapters call back into the activity through its
 * listener overrides and its public setters, and those fill the lateinit fields the rest of the
 * code reads. Switching between delivery and pickup goes through setDeliverySelected, then
 * onResult, then refreshPaymentMethods. Checkout clicks go to CheckoutClickHandler, which
 * validates the screen and then calls placeOrder. A payment or thank-you screen started from there
 * reports back through onActivityResult.
 */
package com.android.fashiongathering.cart

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.CheckoutApi
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.cart.adapter.CartAdapter
import app.cart.adapter.CartListCallback
import app.cart.adapter.PaymentMethodCallback
import app.cart.adapter.PickUpLocationCallback
import app.cart.adapter.ProfileCallback
import app.cart.select.PaymentMethodAdapter
import app.cart.select.DeliveryAddressAdapter
import app.cart.callback.CartListListener
import app.cart.callback.LoadingListener
import app.cart.callback.PaymentAddressListener
import app.common.BoolListener
import app.dashboard.HomeHelper
import common.util.ActivityHelper
import app.prefs.ChangeListener
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.activity.payment.PaymentResponse
import com.android.fashiongathering.activity.payment.PaymentWebViewNewActivity
import com.android.fashiongathering.address.GetAddressResponse
import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth
import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.ResponseCollection
import com.android.fashiongathering.cart.models.updateProfileCheckout.UserProfileCheckoutRequest
import com.android.fashiongathering.dashboard.HomeActivity
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_checkout.*
import kotlinx.android.synthetic.main.activity_user_info.et_email
import kotlinx.android.synthetic.main.activity_user_info.et_mobile_number
import kotlinx.android.synthetic.main.activity_user_info.et_name
import kotlinx.android.synthetic.main.activity_user_info.tv_Continue

class CheckoutActivity : BaseActivity(), ChangeListener, PaymentAddressListener,
    CartListListener, LoadingListener, BoolListener {

    /**
     * Holds the full payment-method list from the server; refreshPaymentMethods filters it and
     * returns early until it has been set.
     */
    private lateinit var paymentMethodResponse: ArrayList<ResponseCollectionPayMeth>
    lateinit var cartAdapter: CartAdapter
    lateinit var payMethodAdapter: PaymentMethodAdapter
    lateinit var pickupLocationAdapter: DeliveryAddressAdapter
    /**
     * Read with !! in onResult for the pickup address, and for the delivery fee when no address is
     * selected, so it must be set before either branch needs it.
     */
    var pickUpLocation: CartListResponse.CartAddressAndAmount? = null

    /**
     * The adapter reports the chosen method here; this id is what placeOrder sends and what the
     * click handler requires to be positive.
     */
    override fun onPaymentMethodSelected(data: ResponseCollectionPayMeth) {
        paymentTypeId = data.id
    }

    /**
     * Points at this activity itself (set in onCreate); the radio group and other callers reach
     * onResult through it.
     */
    private lateinit var onCheckChangedListener: BoolListener

    /**
     * Recomputes the visible totals for the chosen fulfilment type; for example, a cart total of
     * 10.5 with a delivery charge of 1.25 shows "11.750 KD" as payable, while pickup shows "10.500
     * KD".
     */
    @SuppressLint("SetTextI18n")
    override fun onResult(isDelivery: Boolean) {
        // to make a change in payable amount as per pickup/delivery Facility
        val totalPrice = calculateCartTotal()

        // Delivery branch: shows estimated delivery days when known, and uses the selected
        // address's charge, or the pickup location's fee if no address exists yet.
        if (isDelivery) {
            container_deliverDays.visibility = View.VISIBLE
            deliveryDays?.let {
                txt_delivery_days.text = getString(R.string.delivery_days)
                txt_delivery_value.text = "$it " + getString(R.string._days)
            }
            llPickUpAddress.visibility = View.GONE
            llAddress.visibility = View.VISIBLE
            if (::currentSelectedAddress.isInitialized) {
                updateDeliverCharge(currentSelectedAddress.delieveryCharge)
            }
            val deliveryCharge = if (::currentSelectedAddress.isInitialized) {
                currentSelectedAddress.delieveryCharge
            } else {
                pickUpLocation!!.deliveryFee
            }
            val finalAmount = deliveryCharge + totalPrice
            payable_amount_txt.text = "" + String.format("%.3f", finalAmount) + " KD"
            cart_total_final_price.text = "" + String.format("%.3f", finalAmount) + " KD"
        } else {
            // Pickup branch: only custom requests show a days row, labelled as preparing days, and
            // the delivery charge is cleared by passing 0.0.
            if (isCustomRequest) {
                container_deliverDays.visibility = View.GONE
                preparingDays?.let {
                    container_deliverDays.visibility = View.VISIBLE
                    txt_delivery_days.text = getString(R.string.preparing_days)
                    txt_delivery_value.text = "$it " + getString(R.string._days)
                }
            } else {
                container_deliverDays.visibility = View.GONE
            }
            llPickUpAddress.visibility = View.VISIBLE
            txt_pickupaddress.text = pickUpLocation!!.pickUpAddress
            llAddress.visibility = View.GONE
            updateDeliverCharge(0.0)
            payable_amount_txt.text = "" + String.format("%.3f", totalPrice) + " KD"
            cart_total_final_price.text = "" + String.format("%.3f", totalPrice) + " KD"
        }
        // The cart subtotal row always shows the bare cart total, without any delivery charge.
        cart_total_price.text = "" + String.format("%.3f", totalPrice) + " KD"
    }

    /**
     * Set from the intent extra, from onActivityResult or through the setter; code that reads it
     * checks isInitialized first, apart from getCurrentSelectedAddress.
     */
    private lateinit var currentSelectedAddress: GetAddressResponse.ResponseCollection


    fun setCurrentSelectedAddress(currentSelectedAddress: GetAddressResponse.ResponseCollection) {
        this.currentSelectedAddress = currentSelectedAddress
    }

    /**
     * Timestamp in elapsedRealtime milliseconds, used by CheckoutClickHandler to ignore checkout
     * taps made within one second of the last one.
     */
    private var lastClickTime: Long = 0
    private var progressView: View? = null
    private lateinit var cartList: ArrayList<CartListResponse.CartItem>
    lateinit var cartData: CartListResponse
    private var countryCode = "+965"
    private var countryId = "112"
    /**
     * Null until a method is chosen; refreshPaymentMethods resets it to 0, so after any change of
     * delivery type the user must pick a method again.
     */
    private var paymentTypeId: Int? = null
    /**
     * Set only by onPickupLocationSelected; the click handler refuses a pickup order until it is
     * true.
     */
    var pickupLocationSelected = false
    private var pickUpLocationId = 0
    private var loginWith = 0
    private var deliveryDays: Int? = null
    private var preparingDays: Int? = null

    /**
     * Sets up the screen and starts three independent requests, each with its own progress view:
     * payment methods, the first cart page, and pickup locations. Their callbacks arrive in any
     * order, so code that reads their results guards with isInitialized or relies on the setters
     * having run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        // Custom-request mode changes which cart endpoint is called, hides the view-cart link,
        // drops payment method id 3, and shows preparing days for pickup.
        if (intent.hasExtra("KEY_CUSTOM_REQUEST")){
            this.isCustomRequest = intent.getBooleanExtra("KEY_CUSTOM_REQUEST", false)
        }else{
            this.isCustomRequest = false
        }
        onCheckChangedListener = this
        tvHeader.text = getString(R.string.order_confirmation)
        ivBack.setOnClickListener(CheckoutClickHandler(0, this))
        // Prefs return an empty string when nothing is stored, so ifEmpty supplies the default
        // dial code and country id.
        countryCode = ActivityHelper.getFromPrefs(this, "COUNTRY_CODE").ifEmpty { "+965" }
        countryId = ActivityHelper.getFromPrefs(this, "COUNTRY_ID").ifEmpty { "112" }

        tv_header_steps_counts.visibility = View.GONE
        tv_header_steps_counts.text = "Step 3/3"

        // The LOGIN_WITH pref must hold an integer string; Integer.parseInt throws on an empty or
        // non-numeric value.
        loginWith =
            Integer.parseInt(ActivityHelper.getFromPrefs(this, "LOGIN_WITH"))


        rcv_payment_method.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcv_payment_method.setHasFixedSize(true)
        rcv_payment_method.isNestedScrollingEnabled = false
        rcv_payment_method.itemAnimator = DefaultItemAnimator()

        payMethodAdapter = PaymentMethodAdapter(this, this)
        rcv_payment_method.adapter = payMethodAdapter
        if (checkConnection(true)) {
            val progressView = showProgress()
            val call =
                RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
                    .getPaymentMethods(HomeHelper(), "application/json")
            call.enqueue(PaymentMethodCallback(this, progressView, call))
        }

        ivNotificationContainer.visibility = View.GONE
        tvCheckOut.setOnClickListener(CheckoutClickHandler(1, this))
        view_Cart.paintFlags = view_Cart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view_Cart.visibility = if (isCustomRequest) View.GONE else View.VISIBLE
        view_Cart.setOnClickListener(CheckoutClickHandler(2,this))

        tv_new_address.setOnClickListener(CheckoutClickHandler(3,this))
        tv_change_address.setOnClickListener(CheckoutClickHandler(4,this))

        // Runs on every radio change; setDeliverySelected must come before onResult, because
        // updateDeliverCharge only shows a charge when isDeliverySelected is already true.
        group_optionbtn.setOnCheckedChangeListener { _, checkedId ->
            divider_d_type.visibility = View.VISIBLE

            when (checkedId) {
                R.id.option_delivery -> {
                    setDeliverySelected(true)
                    onPickUpStateChanged(false)
                    onCheckChangedListener.onResult(true)
                    // Falls back to country id 112 when no address is selected; pickup always
                    // refreshes with 112.
                    var countryId = 112
                    if (::currentSelectedAddress.isInitialized) countryId = getCurrentSelectedAddress().countryId
                    this.refreshPaymentMethods(countryId)
                }
                R.id.option_pick_up -> {
                    setDeliverySelected(false)
                    onPickUpStateChanged(true)
                    onCheckChangedListener.onResult(false)
                    this.refreshPaymentMethods(112)
                }

                else -> {
                    return@setOnCheckedChangeListener
                }
            }
        }

        ivCartContainer.visibility = View.GONE
        ivCartContainer.setOnClickListener(CheckoutClickHandler(5,this))

        // An address passed by the caller pre-fills the delivery section before the cart loads.
        if (intent.hasExtra("SelectedAddress")) {
            currentSelectedAddress =
                intent.getSerializableExtra("SelectedAddress") as GetAddressResponse.ResponseCollection
            showAddress(currentSelectedAddress)
        }


        rcvCheckOutList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcvCheckOutList.setHasFixedSize(true)
        rcvCheckOutList.isNestedScrollingEnabled = false
        rcvCheckOutList.itemAnimator = DefaultItemAnimator()

        cartAdapter = CartAdapter(this, this, R.layout.item_checkout_layout,this,this)
        rcvCheckOutList.adapter = cartAdapter
        if (checkConnection(true)) {
            val progressView = showProgress()
            // Requests page 1 with 30 records; custom requests use a separate endpoint that takes
            // the same request object.
            val item = CartItemRequest ()
            item.pageNo = 1
            item.recordPerPage = "30"
            val call =
                RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
            val callList =if(isCustomRequest){
                call.getCartItemsCustom(item, "application/json")
            }else{
                call.getCartItems(item, "application/json")
            }
            callList.enqueue(CartListCallback(this, progressView, callList))
        }

        if (checkConnection(true)) {
            val progressView = showProgress()
            val call = RetrofitFactory.getRetrofit(this).create(CheckoutApi::class.java).getPickUpLocations()
            call.enqueue(PickUpLocationCallback(this, progressView, call))
        }


        rcv_pickuplocation.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcv_pickuplocation.setHasFixedSize(true)
        rcv_pickuplocation.isNestedScrollingEnabled = false
        rcv_pickuplocation.itemAnimator = DefaultItemAnimator()

        pickupLocationAdapter = DeliveryAddressAdapter(this,this)
        rcv_pickuplocation.adapter = pickupLocationAdapter
    }

    override fun onCartListLoaded(list: ArrayList<CartListResponse.CartItem>) {

    }

    /**
     * Records the pickup location id that placeOrder sends for pickup orders.
     */
    override fun onPickupLocationSelected(data: ResponseCollection) {
        pickupLocationSelected = true
        pickUpLocationId = data.locationId
    }

    fun getCountryCode(): String {
        return countryCode
    }

    /**
     * Must run before calculateCartTotal, which reads cartList without an initialisation check.
     */
    fun setCartList(list: ArrayList<CartListResponse.CartItem>){
        this.cartList = list
    }

    fun setPaymentMethodResponse(paymentMethodResponse: ArrayList<ResponseCollectionPayMeth>){
        this.paymentMethodResponse = paymentMethodResponse
    }

    private var isDeliverySelected = false

    fun getCurrentSelectedAddress(): GetAddressResponse.ResponseCollection {
        return currentSelectedAddress
    }

    fun getLoginWith(): Int {
        return loginWith
    }

    fun getLastClickTime(): Long {
        return lastClickTime
    }

    fun setLastClickTime(lastClickTime: Long) {
        this.lastClickTime = lastClickTime
    }

    fun getProgressView(): View? {
        return progressView
    }

    fun setProgressView(progressView: View?) {
        this.progressView = progressView
    }

    fun getOnCheckChangedListener(): BoolListener {
        return onCheckChangedListener
    }

    fun getPaymentMethodResponse(): ArrayList<ResponseCollectionPayMeth> {
        return paymentMethodResponse
    }

    fun getPaymentTypeId(): Int? {
        return paymentTypeId
    }

    /**
     * Checks in order and shows a toast for the first failure: name present, email present and
     * valid, mobile number between 8 and 13 characters. name must be non-null because of the !!.
     */
    fun validateUserInfo(name: String?, email: String, mobileNo: String): Boolean {
        if (name!!.isEmpty()) {
            showToast(getString(R.string.please_enter_name))
            return false
        } else if (email.isEmpty()) {
            showToast(getString(R.string.please_enter_email_id))
            return false
        } else if (email.isNotEmpty() && !ActivityHelper.isValidEmail(email)) {
            showToast(getString(R.string.please_check_email_id))
            return false
        } else if (mobileNo.isEmpty()) {
            showToast(getString(R.string.please_enter_mobile_no))
            return false
        } else if (mobileNo.isNotEmpty() && mobileNo.length < 8) {
            showToast(getString(R.string.please_enter_valid_no))
            return false
        } else if (mobileNo.length > 13) {
            showToast(getString(R.string.please_enter_valid_no))
            return false
        }
        return true
    }

    /**
     * Stores the new progress view so that refresh can cancel it later.
     */
    override fun reset() {
        progressView = showProgress()
    }

    /**
     * A charge of zero or less hides the delivery row. A positive charge updates the row and all
     * three totals, but only when delivery is selected; otherwise nothing changes.
     */
    @SuppressLint("SetTextI18n")
    fun updateDeliverCharge(delCharge: Double) {
        if (delCharge <= 0) {
            deliveryChargeLayout.visibility = View.GONE
        } else {
            if (isDeliverySelected) {
                deliveryChargeLayout.visibility = View.VISIBLE
                delivery_amount_txt.text =
                    "" + String.format("%.3f", delCharge) + " KD"
                val totalPrice = calculateCartTotal()
                val finalAmount = delCharge + totalPrice
                payable_amount_txt.text = "" + String.format("%.3f", finalAmount) + " KD"
                cart_total_final_price.text = "" + String.format("%.3f", finalAmount) + " KD"
                cart_total_price.text = "" + String.format("%.3f", totalPrice) + " KD"
            }
        }
    }



    fun setDeliveryDays(deliveryDays: Int?) {
        this.deliveryDays = deliveryDays
    }

    fun setPreparingDays(preparingDays: Int?) {
        this.preparingDays = preparingDays
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    /**
     * Cancels the progress view stored by reset.
     */
    override fun refresh() {
        cancelProgressBar(progressView)
        cancelProgressBar(progressView)
    }

    /**
     * A non-cancelable dialog whose OK button returns RESULT_OK and closes the screen; used for
     * response status 5.
     */
    private fun showFinishDialog(msg: String) {
        val alertDialogBuilder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.cancel()
            setResult(RESULT_OK)
            finish()
        }
        alertDialogBuilder.setIcon(R.drawable.app_logo)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Shows the item count in the price header only for counts above zero.
     */
    override fun setPosition(i: Int) {
        if (i > 0) {
            price_item.text = getString(R.string.price_details) + " (" + i.toString() + " " + getString(
                R.string.items) + ")"
        }
    }

    /**
     * Writes the value unformatted, unlike the three-decimal "%.3f" used elsewhere.
     */
    override fun setRatio(ratio: Double) {
        cart_total_final_price.text = "$ratio KD"
        cart_total_price.text = "$ratio KD"
    }

    /**
     * Request 101 comes from the address list and 1234 from the new-address screen; both return
     * the chosen address under "Address_DATA". Request 11 is the payment or thank-you screen
     * started by placeOrder.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Because && binds tighter than ||, request 101 is handled for any result code, while 1234
        // needs RESULT_OK; nothing happens without data.
        if (requestCode == 101 ||requestCode == 1234 && resultCode == RESULT_OK) {
            if (data != null) {
                currentSelectedAddress =
                    data.getSerializableExtra("Address_DATA") as GetAddressResponse.ResponseCollection
                showAddress(currentSelectedAddress)
                // The new address's country decides which payment methods are offered, so the
                // previous selection is cleared.
                refreshPaymentMethods(currentSelectedAddress.countryId)
                address_group.visibility = View.VISIBLE
                tv_new_address.visibility = View.GONE
            }

        }
        // A finished payment flow closes checkout with RESULT_OK.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Bottom sheet that collects the name, email and mobile number missing from prefs, then saves
     * them with updateProfileAtCheckout.
     */
    fun showUserInfoDialog(loginWith: Int) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.Theme_Dialog)
        bottomSheetDialog.setContentView(R.layout.activity_user_info)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.findViewById<AppCompatImageView>(R.id.ivBack)!!
            .setOnClickListener(DismissDialogListener(bottomSheetDialog))
        // With login type 3 the email field is locked and marked with a green check at its end
        // side, on the right or, in Arabic, on the left.
        val isEnable = loginWith != 3
        if (!isEnable) {
            if (!ActivityHelper.isArabic()) {
                bottomSheetDialog.et_email
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.green_check), null)
            } else {
                bottomSheetDialog.et_email
                    .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.green_check), null, null, null)
            }
        }

        bottomSheetDialog.et_email.isEnabled = isEnable
        bottomSheetDialog.et_email.isFocusable = isEnable
        val name = ActivityHelper.getFromPrefs(this, "USER_NAME") ?: ""
        val mobileNo = ActivityHelper.getFromPrefs(this, "MOBILE_NUMBER") ?: ""
        val emailId = ActivityHelper.getFromPrefs(this, "EMAIL_ID") ?: ""

        bottomSheetDialog.et_name.setText(name)
        bottomSheetDialog.et_name.setSelection(name.length)
        bottomSheetDialog.et_email.setText(emailId)
        bottomSheetDialog.et_email.setSelection(emailId.length)

        // The field shows "<dial code> - <number>", and the text watcher and the Continue handler
        // both depend on that exact prefix.
        bottomSheetDialog.et_mobile_number.setText("$countryCode - $mobileNo")
        bottomSheetDialog.et_mobile_number.setSelection(bottomSheetDialog.et_mobile_number.text.toString().length)
        bottomSheetDialog.et_mobile_number
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Keep the dial code prefix in front of the mobile number.
                override fun afterTextChanged(editable: Editable?) {
                    // setText here triggers the watcher again, but the new text starts with the
                    // prefix, so the second pass does nothing and there is no loop.
                    if (editable != null) {
                        if (!editable.startsWith("${getCountryCode()} - ")) {
                            bottomSheetDialog.et_mobile_number.setText(getCountryCode() + " - ")
                            bottomSheetDialog.et_mobile_number.setSelection(
                                bottomSheetDialog.et_mobile_number.text?.toString()?.length ?: 0
                            )
                        }
                    }
                }
            })


        bottomSheetDialog.tv_Continue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val name = bottomSheetDialog.et_name.text.toString()
                val email = bottomSheetDialog.et_email.text.toString()
                val mobileNo = bottomSheetDialog.et_mobile_number.text.toString()
                // Removes the dial code and the three-character " - " separator; for example,
                // "+965 - 12345678" with code "+965" gives a start index of 7 and the result
                // "12345678".
                val code = mobileNo.substring(getCountryCode().length + 3, mobileNo.length)
                Log.d("TAG_TAG", "$mobileNo $code")
                if (validateUserInfo(name, email, code)) {
                    bottomSheetDialog.dismiss()
                    val progress = showProgress()
                    val request = UserProfileCheckoutRequest()
                    request.emailId = email
                    request.mobileNo = code
                    request.name = name
                    // countryId is stored as a string, so it is parsed here for the request.
                    request.countryid = Integer.parseInt(countryId)
                    request.dialcode = countryCode
                    val call =
                        RetrofitFactory.getRetrofit(this@CheckoutActivity)
                            .create(CheckoutApi::class.java).updateProfileAtCheckout(request, "application/json")
                    call.enqueue(ProfileCallback(this@CheckoutActivity, progress, call))
                }
            }
        })
        bottomSheetDialog.show()
    }

    fun setDeliverySelected(deliverySelected: Boolean) {
        isDeliverySelected = deliverySelected
    }

    /**
     * Rebuilds the payment list for a country and deselects every entry. Country 112 or 0 gets all
     * methods, except id 3 for custom requests; any other country gets only id 2. For example, ids
     * 1, 2 and 3 give 1 and 2 for a custom request at 112, and only 2 elsewhere.
     */
    fun refreshPaymentMethods(countryId: Int) {
        // Resetting to 0 rather than null still fails the click handler's "<= 0" check, so a fresh
        // choice is required.
        paymentTypeId = 0
        val methList = ArrayList<ResponseCollectionPayMeth>()
        if (countryId == 112 || countryId == 0) {
            // Returns quietly until both the adapter and the server list exist; the payment-method
            // callback may not have arrived yet.
            if (!::payMethodAdapter.isInitialized) return
            if (!::paymentMethodResponse.isInitialized) return
           paymentMethodResponse.forEach {
               if (isCustomRequest){
                   if (it.id == 3)return@forEach
               }
               it.isSelected = false
               methList.add(it)
          }
            payMethodAdapter.setPaymentMethods(methList)
        } else{
            if (!::payMethodAdapter.isInitialized) return
            if (!::paymentMethodResponse.isInitialized) return
            paymentMethodResponse.forEach {

                if (it.id == 2) {
                    it.isSelected = false
                    methList.add(it)
                }
            }
            payMethodAdapter.setPaymentMethods(methList)
        }

        payMethodAdapter.notifyDataSetChanged()
    }

    fun onPickUpStateChanged(isPickUpSelected: Boolean) {

    }

    /**
     * Login types 2 and 3 need a stored name, mobile number and email before ordering; any other
     * login type passes.
     */
    fun isRequiredInfoComplete(loginWith: Int): Boolean {
        var name = ActivityHelper.getFromPrefs(this, "USER_NAME")
        var mobileNo = ActivityHelper.getFromPrefs(this, "MOBILE_NUMBER")
        var emailId = ActivityHelper.getFromPrefs(this, "EMAIL_ID")
        if (loginWith == 2 || loginWith == 3) {
            if (name.isNotEmpty()) {
                if (mobileNo.isNotEmpty()) {
                    return emailId.isNotEmpty()
                }
            }
            return false
        }
        return true
    }

    /**
     * Builds the checkout request from the fulfilment choice, payment type and cart items, posts
     * it, and routes the result. The click handler has already checked the delivery type and the
     * payment id.
     */
    fun placeOrder() {

        val checkoutRequest = CheckoutRequest()
        // Delivery needs a selected address with a positive id, and sends its charge and the
        // delivery days. Pickup sends address 0, no charge, the pickup location, and preparing
        // days as the estimate.
        if (isDeliverySelected) {
            if (!::currentSelectedAddress.isInitialized) {
                showToast(this.getString(R.string.please_add_Address))
                return
            } else {
                if (currentSelectedAddress.id > 0) {
                    checkoutRequest.customerAddressId = currentSelectedAddress.id
                    checkoutRequest.deliveryCharge = currentSelectedAddress.delieveryCharge
                    checkoutRequest.estDeliveryDays = deliveryDays
                } else {
                    showToast(this.getString(R.string.please_select_address))
                    return
                }
            }
        } else {
            checkoutRequest.customerAddressId =0
            checkoutRequest.deliveryCharge = 0.0
            checkoutRequest.pickUpLocationId = pickUpLocationId

            checkoutRequest.estDeliveryDays = preparingDays

        }

        // By this point paymentTypeId has been checked as non-null and positive by the click
        // handler.
        checkoutRequest.paymentTypeId = paymentTypeId.toString()
        checkoutRequest.ispickupcustomer = option_pick_up.isChecked
        checkoutRequest.totalSalesPrice = calculateCartTotal()

        // cartData and its item list are asserted non-null; each cart item becomes one order line
        // with its price, quantity, brand and custom-request link.
        cartData.response!!.cartItemsList!!.forEachIndexed { _, cartItem ->
            val orderDetail = OrderDetailList()
            orderDetail.itemDetailsFkId = cartItem.itemDetailId
            orderDetail.sellingPrice = cartItem.amount
            orderDetail.qty = cartItem.qty
            orderDetail.brandId = cartItem.brandId
            orderDetail.isCustomOrder =cartItem.isCustomRequest
            orderDetail.customrequestid =cartItem.customRequestId
            checkoutRequest.orderDetailList!!.add(orderDetail)
        }
        val progress = showProgress()
        val call = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
            .checkoutItems(checkoutRequest, "application/json")
        call.enqueue(object : BaseApiCallback<PaymentResponse>() {
            override fun onSuccess(`object`: PaymentResponse?, message: String?) {
                val response: PaymentResponse = `object` as PaymentResponse
                cancelProgressBar(progress)
                // Status 1 with a non-zero resultstatus means the order was created; resultstatus
                // 0 only shows the server message.
                if (response.responseStatus == 1) {

                    if (response.response.resultstatus == 0) {
                        showToast(message!!)
                    } else {
                        val intent: Intent
                        // Payment type 3 skips online payment and opens the thank-you screen with
                        // the order id; any other type opens the payment web view at the returned
                        // URL.
                        if (getPaymentTypeId() != null && getPaymentTypeId() == 3) {
                            intent = Intent(this@CheckoutActivity, ThankYouActivity::class.java).putExtra("ORDERID", response.response.OrderId)
                        } else {
                            intent = Intent(this@CheckoutActivity, PaymentWebViewNewActivity::class.java)
                            intent.putExtra("KEY_CHECKOUT_RESPONSE", response.response.PaymentURL)
                        }
                        // Request code 11 lets onActivityResult close checkout with RESULT_OK when
                        // that screen returns OK.
                        startActivityForResult(intent, 11)
                    }
                } else if (response.responseStatus == 3) {
                    // Status 3 shows a dialog that leaves this task and returns home; status 5
                    // shows the finish dialog; any other status shows a toast.
                    showMessageDialog(message!!, this@CheckoutActivity)
                } else if (response.responseStatus == 5) {
                    if (message != null) showFinishDialog(message)
                } else {
                    ActivityHelper.showToast(this@CheckoutActivity, message)
                }
            }

            // Dismisses the progress view and shows the error text.
            override fun onError(apiError: ApiError) {
                call.cancel()
                cancelProgressBar(progress)
                showToast(apiError.toString())
            }
        })
    }

    /**
     * On OK it finishes every activity in the task and starts HomeActivity. Exceptions from
     * showing or cancelling the dialog are swallowed.
     */
    fun showMessageDialog(msg: String, context: BaseActivity) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setMessage(msg)
        builder.setPositiveButton(context.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
            context.finishAffinity()
            context.finish()
            startActivity(Intent(this, HomeActivity::class.java))
            try {
                dialog.cancel()
            } catch (ignored: Exception) {
            }
        }
        val alertDialog = builder.create()
        try {
            alertDialog.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sums amount over items that have a positive itemPrice, and over custom-request items even
     * when their itemPrice is 0; null amounts are skipped. For example, (price 5, amount 10),
     * (price 0, custom, amount 3) and (price 0, not custom, amount 2) give 13.0.
     */
    fun calculateCartTotal(): Double {
        var total = 0.0
        if (cartList.isNotEmpty()) {
            for (i in 0 until cartList.size) {
                if (cartList[i].itemPrice > 0) {
                    cartList[i].amount?.let { total += it }
                } else if (cartList[i].isCustomRequest) {
                    cartList[i].amount?.let { total += it }
                }
            }
        }
        return total
    }

    /**
     * updateDeliverCharge runs first and acts only when delivery is selected and the charge is
     * positive; after it, all three price fields receive the cart total.
     */
    @SuppressLint("SetTextI18n")
    fun updatePriceSummary() {
        // Update delivery cost for the selected address when delivery is chosen.
        if (::currentSelectedAddress.isInitialized && isDeliverySelected) {
            updateDeliverCharge(currentSelectedAddress.delieveryCharge)
        }

        val totalValue = calculateCartTotal()
        payable_amount_txt.text = "" + String.format("%.3f", totalValue) + " KD"
        cart_total_final_price.text ="" + String.format("%.3f", totalValue) + " KD"
        cart_total_price.text =""+ String.format("%.3f", totalValue) + " KD"
    }

    /**
     * Fills the address card for the given address; a blank address hides the card and the
     * delivery-days row. The delivery charge is always passed on at the end.
     */
    @SuppressLint("SetTextI18n")
    fun showAddress(data: GetAddressResponse.ResponseCollection) {
        if (data.address.isNullOrBlank().not()) {
            address.text = data.address.toString()
            user_name.text = data.name.toString()
            address_city.text = "" + data.city + " , " + data.governorate + " , " + data.country
            if (data.dialcode.isNullOrEmpty().not()) {
                address_mobileNo.text = "(" + data.dialcode + " - " + data.mobileNo + ")"
            } else {
                address_mobileNo.text = "(" + data.mobileNo + ")"
            }

            // Address type codes: 1 is house, 2 is apartment, 3 is office; any other value hides
            // the label.
            if (data.type == 1) {
                tvAddressType.text = getString(R.string.house)
            } else if (data.type == 3) {
                tvAddressType.text = getString(R.string.office)
            } else if (data.type == 2) {
                tvAddressType.text = getString(R.string.apartment)
            } else {
                tvAddressType.visibility = View.GONE
            }
        } else {
            llAddress.visibility = View.GONE
            container_deliverDays.visibility = View.GONE
        }
        updateDeliverCharge(data.delieveryCharge)


    }

    /**
     * Set once in onCreate from the "KEY_CUSTOM_REQUEST" extra; false when the extra is absent.
     */
    private var isCustomRequest =false
    /**
     * Reveals the scroll area and bottom bar, which start hidden in the layout flow.
     */
    fun showScrollContent() {
        scroll_view.visibility = View.VISIBLE
        bottom_layout.visibility =View.VISIBLE
    }


}
