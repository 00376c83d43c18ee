/*
 * Handles the cart-list response for the checkout screen. When the status is 1, the item list is
 * non-empty and the activity already has a cart adapter, it copies the delivery and preparing
 * days, items, price summary, pickup location and first customer address into the activity, then
 * stores the whole response as cartData. Any other status only resets the position to 0. Success
 * dismisses the progress bar at the end, and errors also cancel the stored Retrofit call.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.imageloader.ViewIds
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.cart.CartListResponse
import com.android.fashiongathering.cart.CheckoutActivity
import com.fashiongathering.R
import retrofit2.Call

/**
 * Keeps the call that issued the request so onError can cancel it, and keeps the progress view so
 * both paths can dismiss it.
 */
class CartListCallback(
    private val activity: CheckoutActivity, private val progressBar: View,
    private val call: Call<*>
): BaseApiCallback<CartListResponse>() {
    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: CartListResponse?, message: String?) {
        val res = response as CartListResponse
        if(res.responseStatus == 1) {

            // With status 1 but no item list, the not-available dialog appears only if the server
            // also sent a message; the null checks below then skip every screen update.
            if(res.response?.cartItemsList == null && message != null)
                activity.showMessageDialog(activity.getString(R.string.item_not_avialble), activity)
                    if(res.response?.cartItemsList != null) {
                        if(res.response?.cartItemsList != null && res.response!!.cartItemsList!!.isNotEmpty()) {
                            // Without a cart adapter none of the response is applied, cartData
                            // included, and only the progress bar is dismissed.
                            if (activity.cartAdapter != null) {
                                activity.showScrollContent()
                                // Each day count is converted with toInt before it is passed on; a
                                // null count leaves the activity's current value as it was.
                                val delivereyDays = res.response!!.deliveryDays
                                if (delivereyDays != null) {
                                    activity.setDeliveryDays(delivereyDays.toInt())
                                }
                                val preparingDays = res.response!!.preparingDays
                                if (preparingDays != null) {
                                    activity.setPreparingDays(preparingDays.toInt())
                                }
                                if (res.response!!.cartItemsList?.isNotEmpty()!!) {
                                    // setCartList runs before updatePriceSummary, and setPosition
                                    // receives the item count, so a list of 3 items passes 3.
                                    activity.setCartList(res.response!!.cartItemsList!!)
                                    activity.updatePriceSummary()
                                    activity.setPosition(res.response!!.cartItemsList!!.size)
                                }

                                // pickUpLocation must be assigned here, before the address block,
                                // because the delivery charge below is read back from it.
                                activity.pickUpLocation = res.response?.cartAddreesAndAmount
                                if (res.response!!.cartAddreesAndAmount!!.customerAddresses != null && res.response!!.cartAddreesAndAmount!!.customerAddresses!!.isNotEmpty()) {
                                    // The first customer address becomes the selected one and
                                    // takes its delieveryCharge from pickUpLocation's deliveryFee;
                                    // with no addresses, the saved-address group is hidden and the
                                    // new-address prompt is shown instead.
                                    activity.setCurrentSelectedAddress(
                                        res.response!!.cartAddreesAndAmount!!.customerAddresses!![0])
                                    activity.getCurrentSelectedAddress().delieveryCharge =
                                        activity.pickUpLocation!!.deliveryFee
                                    activity.showAddress(activity.getCurrentSelectedAddress())

                                    activity.getCurrentSelectedAddress().id
                                    (activity.findViewById<View>(ViewIds.address_group) as Group).visibility =
                                        View.VISIBLE
                                    (activity.findViewById<View>(ViewIds.tv_new_address) as AppCompatTextView).visibility =
                                        View.GONE
                                } else {
                                    (activity.findViewById<View>(ViewIds.address_group) as Group).visibility =
                                        View.GONE
                                    (activity.findViewById<View>(ViewIds.tv_new_address) as AppCompatTextView).visibility =
                                        View.VISIBLE
                                }

                                // cartData is assigned only on this fully handled path.
                                activity.cartData = res
                            }
                        }

                    }
        } else {
            // A status other than 1 sets the position to 0 and leaves every other view unchanged.
            activity.setPosition(0)
        }
        // Runs for every status, so the progress bar is dismissed whenever onSuccess returns
        // normally.
        activity.cancelProgressBar(progressBar)
    }

    override fun onError(call: ApiError) {
        // Cancels the stored Retrofit call, not the ApiError parameter that is also named call.
        this.call.cancel()
        activity.cancelProgressBar(progressBar)
    }

}
