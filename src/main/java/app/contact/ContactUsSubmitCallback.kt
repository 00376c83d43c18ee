/*
 * Handles the reply to a contact-us submission for ContactUsActivity, hiding the given progress
 * view on both the success and error paths.
 */
package app.contact

import android.view.View
import retrofit2.Call
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.contact_us.ContactUsActivity

class ContactUsSubmitCallback(
        private val activity: ContactUsActivity,
        private val progressView: View,
        private val call: Call<*>
) : BaseApiCallback<BaseResponse>() {

    override fun onError(error: ApiError?) {
        // On failure the call is cancelled before the progress view is hidden, and no alert is
        // shown.
        call.cancel()
        activity.cancelProgressBar(progressView)
    }


    override fun onSuccess(response: BaseResponse?, message: String?) {
        activity.cancelProgressBar(progressView)
        // The cast throws if the response is null, and so does the forced message if it is null.
        val responseData = response as BaseResponse
        // The message is shown the same way whatever the status
        if (responseData.responseStatus == 1) {
            activity.showAlert(message!!, activity)
        } else {
            activity.showAlert(message!!, activity)
        }
    }
}
