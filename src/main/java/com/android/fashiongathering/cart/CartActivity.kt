/*
 * Shows the shopping bag. onCreate wires the header and buttons, builds a CartAdapter with the
 * activity in its listener roles, and calls loadCart, which fetches the cart and fills the
 * adapter. setPosition and setRatio update the screen with the item count and total, and
 * outOfStockFound, recomputed on each load, lets CartClickListener block checkout.
 * onActivityResult chains the sign-in, address and checkout screens by request code and reloads
 * the cart when they return OK.
 */
package com.android.fashiongathering.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.cart.adapter.CartAdapter
import app.cart.callback.CartListListener
import app.cart.callback.LoadingListener
import app.prefs.ChangeListener
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback

import com.android.fashiongathering.address.AddressListingActivity
import com.fashiongathering.R

import kotlinx.android.synthetic.main.activity_cart.*

import common.util.ActivityHelper

class CartActivity : BaseActivity(),
    ChangeListener,
    CartListListener,
    ActionListener,
    LoadingListener {

    /**
     * Built in onCreate before loadCart runs; the success callback checks isInitialized before
     * using it.
     */
    private lateinit var cartAdapter: CartAdapter
    /**
     * Set only when a successful load carries a delivery address; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var address: String
    var lastClickTime: Long = 0

    /**
     * Passed to setResult on back navigation, both by onBackPressed and by the back button's
     * listener.
     */
    var resultCode = Activity.RESULT_OK

    var progressView: View? = null
    /**
     * True when any non-custom item has less stock than its quantity; while it is set, checkout
     * shows an error dialog instead.
     */
    var outOfStockFound = false

    override fun onCartListLoaded(list: ArrayList<CartListResponse.CartItem>) {
        outOfStockFound = hasOutOfStockItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        ActivityHelper.init(this)
        ivCartContainer.setVisibility(View.GONE)
        tvHeader.text = getString(R.string.shooping_bags)
        tv_header_steps_counts.setVisibility(View.GONE)
        tv_header_steps_counts.text = "Step 1/3"

        // Mode numbers select the branch in CartClickListener: 0 is back, 1 is checkout, 2 is
        // continue shopping.
        ivBack.setOnClickListener(CartClickListener(0, this))
        ivNotificationContainer.setVisibility(View.GONE)

        tvCheckout.setOnClickListener(CartClickListener(1, this))

        btn_continue_shopping.setOnClickListener(
            CartClickListener(
                2,
                this
            )
        )
        rcvCartList.layoutManager =
            LinearLayoutManager(rcvCartList.context, LinearLayoutManager.VERTICAL, false)
        rcvCartList.setHasFixedSize(true)
        rcvCartList.setNestedScrollingEnabled(false)
        rcvCartList.itemAnimator = DefaultItemAnimator()

        cartAdapter =
            CartAdapter(
                this,
                this,
                R.layout.item_cart_layout,
                this,
                this
            )

        rcvCartList.adapter = cartAdapter
        loadCart()
    }

    @SuppressLint("SetTextI18n")
    override fun setRatio(ratio: Double) {
        // Uses three decimals and a KD suffix, so a total of 12.5 shows as 12.500 KD on both price
        // labels.
        tvTotalPrice.text = String.format("%.3f", ratio) + " KD"
        tvPrice.text = String.format("%.3f", ratio) + " KD"
    }

    /**
     * Takes the item count. A count of 3 shows the list, totals and checkout and appends (3) to
     * the header and price label; zero or below shows the empty state and hides checkout.
     */
    override fun setPosition(position: Int) {
        if (position > 0) {
            llCartList.setVisibility(View.VISIBLE)
            tvNoDataFound.setVisibility(View.GONE)
            tvCheckout.setVisibility(View.VISIBLE)
            rlTotalAmount.setVisibility(View.VISIBLE)
            tvHeader.text = "${getString(R.string.shooping_bags)} ($position)"

            tvPriceItem.text =
                "${getString(R.string.price)} ($position ${getString(R.string.items)})"

        } else {
            llCartList.setVisibility(View.GONE)
            tvNoDataFound.setVisibility(View.VISIBLE)
            tvCheckout.setVisibility(View.GONE)
            rlTotalAmount.setVisibility(View.GONE)
            tvHeader.text = getString(R.string.shooping_bags)
        }
        // Stored as a string for every count, zero included; onActivityResult compares it with
        // PREV_CART_COUNT after sign-in.
        ActivityHelper.savePreference(this, "CART_COUNT", position.toString())
    }

    /**
     * Returns at the first item whose availableQty is below qty and skips custom requests. For
     * example, qty 3 with availableQty 2 gives true, and an empty list gives false.
     */
    fun hasOutOfStockItems(items: List<CartListResponse.CartItem>): Boolean {
        for (item in items) {
            if (!item.isCustomRequest && item.availableQty < item.qty) {
                return true
            }
        }
        return false
    }

    fun showErrorDialog(text: String) {
        // The positive button cancels the dialog through CancelDialogListener; the negative button
        // has no listener of its own.
        AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.yes, CancelDialogListener)
            .setNegativeButton(android.R.string.no, null)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    fun loadCart() {
        if (checkConnection(false)) {
            val loading = showProgress()
            val cartItemRequest=CartItemRequest()

            // Only page 1 with 20 records per page is requested, and session_id takes the value
            // from ProductUtils.getAndroidId.
            cartItemRequest.pageNo= 1
            cartItemRequest.recordPerPage="20"
            cartItemRequest.session_id = ProductUtils.getAndroidId(this)

            val call = RetrofitFactory.getRetrofit(this).create(ApiService::class.java).getCartItems(cartItemRequest,"application/json");
            call.enqueue(object : BaseApiCallback<CartListResponse>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: CartListResponse?, url: String?) {
                    val data = result as CartListResponse
                    // Only a responseStatus of 1 counts as success; any other value, or null,
                    // toasts the url and shows the empty state.
                    if (data.responseStatus != null && data.responseStatus == 1) {
                        val scrollViewList = findViewById<FrameLayout>(R.id.cart_conatiner)
                        scrollViewList.setVisibility(View.VISIBLE)
                        data.response!!
                        val list = data.response!!.cartItemsList
                        // A null or empty item list falls through to the empty state with a count
                        // of 0.
                        if (list != null && list.isNotEmpty()) {
                            outOfStockFound = hasOutOfStockItems(data.response!!.cartItemsList!!)
                            // The list is only shown once the adapter has been set up
                            if (this@CartActivity::cartAdapter.isInitialized) {
                                cartAdapter.list = data.response!!.cartItemsList!!
                                cartAdapter.updateTotal()
                                cartAdapter.notifyDataSetChanged()

                                // address keeps any earlier value when the response has no amount
                                // block or no delivery address.
                                data.response!!.cartAddreesAndAmount?.let {
                                    it.deliveryAddress?.let {
                                        address =
                                            data.response!!.cartAddreesAndAmount!!.deliveryAddress!!
                                    }
                                }
                                setPosition(data.response!!.cartItemsList!!.size)
                            }
                        } else {
                            cancelProgressBar(loading)
                            setPosition(0)
                        }
                    } else {
                        cancelProgressBar(loading)
                        showToast(url!!)
                        setPosition(0)
                    }
                    // Reached on every success path, so the progress view is also dismissed after
                    // the list is shown.
                    cancelProgressBar(loading)
                }

                // A failure only cancels the call and the progress view, so the screen keeps what
                // it showed before.
                override fun onError(error: ApiError) {
                    call.cancel()
                    cancelProgressBar(loading)
                }
            })
        } else {
            // No request is sent while offline; the no-connection message and image are shown
            // instead.
            showError(
                getString(R.string.no_connection),
                R.drawable.noconnection
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode here is the callback's parameter, not the field. An OK result for code 11
        // opens the address list, and its OK result under code 12 reloads the cart.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val intent = Intent(this, AddressListingActivity::class.java)
            startActivityForResult(intent, 12)
        }

        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            loadCart()
        }
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            val cartCount = ActivityHelper.getFromPrefs(this, "CART_COUNT")
            val prevcartCount = ActivityHelper.getFromPrefs(this, "PREV_CART_COUNT")
            // After an OK sign-in, checkout opens unless the count grew. CART_COUNT 3 and
            // PREV_CART_COUNT 3 give 0, so checkout opens; 5 and 3 give 2, so the cart reloads.
            // Either value being empty also reloads.
            if (cartCount.isNotEmpty() && prevcartCount.isNotEmpty() && cartCount.toInt() - prevcartCount.toInt() <= 0) {
                val intent = Intent(this, CheckoutActivity::class.java)
                startActivityForResult(intent, 12)
            } else {
                loadCart()
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Back navigation returns RESULT_OK whatever isLoading is.
        resultCode = Activity.RESULT_OK
    }

    override fun refresh() {
        cancelProgressBar(progressView)
        cancelProgressBar(progressView)
    }

    override fun reset() {
        this.progressView = showProgress()
    }

    override fun onAction() {
        loadCart()
    }

    override fun onBackPressed() {
        setResult(resultCode)
        finish()
    }
}
