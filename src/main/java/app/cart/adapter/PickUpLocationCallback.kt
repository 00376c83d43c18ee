/*
 * Fills the pickup-location list on the checkout screen. On status 1 with a non-empty
 * responseCollection, the activity's adapter, if present, takes the list as its addresses and
 * redraws. Every success dismisses the progress bar, and errors also cancel the stored call.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.cart.CheckoutActivity
import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.PickUpLocationResponse
import retrofit2.Call

class PickUpLocationCallback
(
    private val activity: CheckoutActivity, private val progressBar: View,
    private val call: Call<*>
): BaseApiCallback<PickUpLocationResponse>() {
    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: PickUpLocationResponse?, message: String?) {
         val res = response as PickUpLocationResponse
            if (res.responseStatus == 1) {
                // A missing collection or an
                // empty list leaves the adapter untouched.
                if (res.responseCollection?.isNotEmpty() == true) {
                    // A null adapter skips the update; the inner isNotEmpty check only repeats the
                    // outer condition.
                    activity.pickupLocationAdapter?.let {
                        if (res.responseCollection!!.isNotEmpty()) {
                            it.addresses = res.responseCollection!!
                            // The whole addresses list is replaced, so the full data set is
                            // redrawn rather than single rows.
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        // Runs for every status, including ones that change nothing.
        activity.cancelProgressBar(progressBar)
    }

    override fun onError(call: ApiError) {
        this.call.cancel()
        activity.cancelProgressBar(progressBar)
    }

}
