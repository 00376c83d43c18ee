/*
 * Handles a request for a one-time code from OtpActivity, hiding the progress indicator anchored
 * at activity.anchorView on both paths.
 */
package app.login

import app.cart.remote.ApiError
import retrofit2.Call
import common.util.ActivityHelper
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.login.OtpActivity
import com.android.fashiongathering.login.response.OtpResponse

class OtpCallback(
        private val activity: OtpActivity,
        private val call: Call<*>
) : BaseApiCallback<OtpResponse>() {

    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(activity.anchorView)
    }

    override fun onSuccess(response: OtpResponse?, message: String?) {
        val responseData = response as OtpResponse
        activity.cancelProgressBar(activity.anchorView)
        // Only status 1 gives feedback, as a toast of the server message; any other status just
        // hides the indicator.
        if (responseData.responseStatus == 1) {
            ActivityHelper.showToast(activity, message!!)
        }
    }
}
