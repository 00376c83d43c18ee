/*
 * Handles the reply to a CustomSizeRequestActivity request. Each outcome first hides the progress
 * view. On success the status picks what the user sees, and an error also cancels the call that
 * was passed in.
 */
package app.customorder.callback

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.customOrder.CustomSizeRequestActivity
import retrofit2.Call

/**
 *  base api response callback
 */
class BaseResponseCallback(val activity: CustomSizeRequestActivity, val progressView: View, val call: Call<*>) : BaseApiCallback<BaseResponse?>() {
    override fun onSuccess(response: BaseResponse?, message: String?) {
        activity.cancelProgressBar(progressView)
        // Status 1 opens the success dialog. Status 3 shows the server message as an alert, and
        // any other status shows it as a toast.
        when ((response as BaseResponse).getResponseStatus()) {
            1 -> CustomSizeRequestActivity.openSuccessDialog(activity)
            3 -> activity.showAlert(message!!, activity)
            else -> activity.showToast(message!!)
        }
    }

    /**
     * Only the stored call is cancelled and the progress view hidden; no message is shown.
     */
    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(progressView)
    }

}
