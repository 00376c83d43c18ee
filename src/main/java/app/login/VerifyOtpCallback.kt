/*
 * Handles the server's reply to an OTP check from OtpActivity, hiding the progress bar on
 * anchorView in every case. Status 1 leads on only when requestFrom is 2, opening
 * SetPasswordActivity for the email with request code 12345. For other requestFrom values, such as
 * the 1 that CheckLoginCallback sends, nothing more happens here. Other statuses show the server
 * message.
 */
package app.login

import android.content.Intent
import com.android.fashiongathering.login.OtpActivity
import com.android.fashiongathering.login.SetPasswordActivity
import com.android.fashiongathering.login.response.VerifyOtpResponse
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import common.util.ActivityHelper
import retrofit2.Call

class VerifyOtpCallback(
	private val activity: OtpActivity,
	private val email: String,
	private val callback: Call<*>
): BaseApiCallback<VerifyOtpResponse>() {

	override fun onSuccess(success: VerifyOtpResponse?, message: String?) {
		activity.cancelProgressBar(activity.anchorView)
		when((success as VerifyOtpResponse).responseStatus){
			1-> when {
				activity.requestFrom == 2 -> {
					activity.finish()
					activity.startActivityForResult(Intent(activity, SetPasswordActivity::class.java).putExtra(
						PrefKeys.getKEY_EMAIL(), email),12345);
				}
			}
			else-> ActivityHelper.showToast(activity, message)
		}
	}

	override fun onError(error: ApiError?) {
		activity.cancelProgressBar(activity.anchorView)
		callback.cancel()
	}
}
