/*
 * Loads payment methods into the checkout screen. On status 1 with a non-empty responseCollection,
 * the list is stored on the activity, pushed into the payment-method adapter when possible, and
 * followed by a refresh. Both paths dismiss the progress bar, and errors cancel the stored call.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.cart.CheckoutActivity
import com.android.fashiongathering.cart.models.PaymentMethodResponse
import retrofit2.Call

class PaymentMethodCallback
    (
        private val activity: CheckoutActivity, private val progressBar: View,
        private val call: Call<*>
    ): BaseApiCallback<PaymentMethodResponse>() {
        @SuppressLint("SetTextI18n")
        override fun onSuccess(response: PaymentMethodResponse?, message: String?) {
            val res = response as PaymentMethodResponse
            if (res.responseStatus == 1) {
                if (res.responseCollection!!.isNotEmpty()) {
                    activity.setPaymentMethodResponse(res.responseCollection!!)
                    // The adapter is updated only if it exists and the stored list read back from
                    // the activity is non-empty; otherwise the list stays stored on the activity
                    // alone.
                    if (activity.payMethodAdapter != null && activity.getPaymentMethodResponse().isNotEmpty()) {
                        activity.payMethodAdapter.setPaymentMethods(activity.getPaymentMethodResponse())
                    }
                    // Runs after storing the list whether or not the adapter was updated.
                    activity.refreshPaymentMethods(112)
                }
            }
            activity.cancelProgressBar(progressBar)
        }

        override fun onError(call: ApiError) {
            this.call.cancel()
            activity.cancelProgressBar(progressBar)
        }
}
