/*
 * Handles the forgot-password request for ForgetPasswordActivity. On status 1 it opens OtpActivity
 * for a result, passing the email, the login type and the activity's dial code; otherwise it shows
 * the server message. The progress view is hidden on every path, and an error also cancels the
 * call.
 */
package app.login

import android.content.Intent
import retrofit2.Call
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.login.ForgetPasswordActivity
import com.android.fashiongathering.login.OtpActivity
import com.android.fashiongathering.login.request.ForgetUserReposne

class ForgetPasswordCallback(
        private val activity: ForgetPasswordActivity,
        private val progressView: View,
        private val email: String,
        private val loginType: Int,
        private val call: Call<*>
) : BaseApiCallback<ForgetUserReposne>() {

    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(progressView)
    }

    override fun onSuccess(response: ForgetUserReposne?, message: String?) {
        val responseData = response as ForgetUserReposne
        if (responseData.responseStatus != 1) {
            activity.cancelProgressBar(progressView)
            activity.showToast(message!!)
            return
        }

        activity.cancelProgressBar(progressView)
        val otpIntent = Intent(activity, OtpActivity::class.java)
        otpIntent.putExtra("VerifiedEmailId", email)
        // RequestFrom 2 is the value that OtpVerifyCallback routes to SetPasswordActivity once the
        // code is verified.
        otpIntent.putExtra("RequestFrom", 2).putExtra(
                "LOGIN_VALUETYPE", loginType
        )
        otpIntent.putExtra("DIAL_CODE", activity.dialCode)
        // 8001 is the request code under which ForgetPasswordActivity receives OtpActivity's
        // result.
        activity.startActivityForResult(otpIntent, 8001)
    }
}
