/*
 * Passes the order-details response to the thank-you screen. The progress bar is dismissed first,
 * and on status 1 with a non-empty responseCollection the static ThankYouActivity.showOrderDetails
 * renders it. Errors cancel the stored call.
 */
package app.cart.adapter

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.cart.ThankYouActivity
import com.android.fashiongathering.my_order.OrderDetailsResponse
import retrofit2.Call

class OrderDetailsCallback(private val activity: ThankYouActivity, private val progressBar: View,
                           private val call: Call<*>): BaseApiCallback<OrderDetailsResponse>() {
    override fun onError(call: ApiError) {
        this.call.cancel()
        activity.cancelProgressBar(progressBar)
    }

    override fun onSuccess(response: OrderDetailsResponse?, message: String?) {
        activity.cancelProgressBar(progressBar)
        val res = response as OrderDetailsResponse

        // Only status 1 has a branch, so every other status ends after the progress bar is
        // dismissed.
        when (res.responseStatus) {
            1 -> {
                if (res.responseCollection!!.isNotEmpty()) {
                        ThankYouActivity.showOrderDetails(activity, res)
                    }
                }
        }
    }
}
