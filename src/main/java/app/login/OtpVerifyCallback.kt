/*
 * Acts on a verified one-time code for OtpActivity, choosing the next screen by the activity's
 * requestFrom value. A status other than 1 shows the server message and stops. An error hides the
 * indicator and cancels the call.
 */
package app.login

import android.content.Intent
import retrofit2.Call
import common.util.ActivityHelper
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.login.CreateAccountActivity
import com.android.fashiongathering.login.OtpActivity
import com.android.fashiongathering.login.SetPasswordActivity
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse

class OtpVerifyCallback(
        private val activity: OtpActivity,
        private val loginType: Int,
        private val call: Call<*>
) : BaseApiCallback<CreateCustomerAccountResponse>() {

    override fun onError(error: ApiError?) {
        activity.cancelProgressBar(activity.anchorView)
        call.cancel()
    }

    override fun onSuccess(response: CreateCustomerAccountResponse?, message: String?) {
        activity.cancelProgressBar(activity.anchorView)
        val responseData = response as CreateCustomerAccountResponse

        if (responseData.responseStatus != 1) {
            ActivityHelper.showToast(activity, message)
            return
        }

        // Only the values 1 and 2 lead anywhere; any other value leaves the user on the OTP screen
        // with the indicator hidden.
        when (activity.requestFrom) {
            1 -> {
                // Value 1 continues sign-up by opening CreateAccountActivity for result 123 with
                // the verified email, an OTP flag, both login types and the returned user id.
                val mIntent = Intent(activity, CreateAccountActivity::class.java)
                PrefKeys.getKEY_EMAIL()
                // LOGIN_WITH comes from the constructor's loginType and LOGIN_VALUETYPE from the
                // activity's loginValueType. The dial code is taken from the OTP screen's own
                // intent, or is an empty string when that intent has none.
                activity.startActivityForResult(mIntent
                        .putExtra("KEY_EMAIL", activity.verifiedEmail)
                        .putExtra("OTP", true)
                        .putExtra("LOGIN_VALUETYPE", activity.loginValueType)
                        .putExtra("LOGIN_WITH", loginType).putExtra(
                                "USER_ID", responseData.response!!.id
                        ).putExtra(
                                "DIAL_CODE",
                                if (activity.intent.hasExtra(
                                                "DIAL_CODE"
                                        )
                                ) activity.intent.getStringExtra(
                                        "DIAL_CODE"
                                ) else ""
                        ), 123)
            }
            2 -> {
                // Value 2, set by ForgetPasswordCallback, finishes the OTP screen and opens
                // SetPasswordActivity with request code 121 and the verified email.
                activity.finish()
                val mIntent = Intent(activity, SetPasswordActivity::class.java)
                PrefKeys.getKEY_EMAIL()
                activity.startActivityForResult(
                        mIntent.putExtra("KEY_EMAIL", activity.verifiedEmail),
                        121
                )
            }
        }
    }
}
