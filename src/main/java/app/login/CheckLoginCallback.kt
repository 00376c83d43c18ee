/*
 * Handles the server's answer to a login check started from SignInActivity and sends the user to
 * the next screen. On status 1 it first stores the dial code, country id and login value type. It
 * then picks the next step by loginType: 3 and 2 pass to SignInActivity.verifyCustomer with a
 * different app id string, and 1 opens the OTP, password or registration screen that the response
 * flags ask for. Any other status, or an error, hides the progress bar on view and shows a toast.
 */
package app.login

import android.content.Intent
import android.view.View
import com.android.fashiongathering.login.CreateAccountActivity
import com.android.fashiongathering.login.OtpActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.login.SignInPasswordActivity
import com.android.fashiongathering.login.request.CheckLoginRequest
import com.android.fashiongathering.login.request.CheckLoginResponse
import com.fashiongathering.R
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import common.util.ActivityHelper
import retrofit2.Call

/**
 * The request is kept so that its dial code and country id can be saved once the check succeeds,
 * and callback is the call that onError cancels.
 */
class CheckLoginCallback(
	private val activity: SignInActivity,
	private val request: CheckLoginRequest,
	private val loginValueType: Int,
	private val loginType: Int,
	private val view: View?,
	private val email: String,
	private val callback: Call<*>

) : BaseApiCallback<CheckLoginResponse>() {


	override fun onSuccess(success: CheckLoginResponse?, message: String?) {

		// The cast throws if success is null. Only status 1 counts as success, and every other
		// value falls to the toast branch.
		when ((success as CheckLoginResponse).responseStatus) {

			1 -> {
				ActivityHelper.savePreference(activity, "COUNTRY_CODE", request.dialcode);
				ActivityHelper.savePreference(activity, "COUNTRY_ID", request.countryid.toString());
				ActivityHelper.savePreference(activity, "LOGIN_TYPE", loginValueType.toString());

				if (loginType == 3) {
					activity.cancelProgressBar(view)
					SignInActivity.verifyCustomer(activity, email, loginType, activity.getString(R.string.gmail_appid))
				}
				if (loginType == 2) {
					activity.cancelProgressBar(view)
					SignInActivity.verifyCustomer(activity, email, loginType, activity.getString(R.string.facebook_appid))
				}
				if (loginType == 1) {
					activity.cancelProgressBar(view)
					// For loginType 1 the three flags are tested in separate when blocks, so each
					// flag that is true starts its own activity. Request codes 1003, 9001 and 1002
					// tell those results apart when they come back to SignInActivity.
					success.response!!.run {
						when {
							isOTPScreen!! -> activity.startActivityForResult(
								Intent(activity, OtpActivity::class.java).putExtra("VerifiedEmailId", email)
									.putExtra("RequestFrom", 1).putExtra("LOGIN_VALUETYPE", loginValueType).putExtra("LOGIN_WITH", loginType).putExtra("USER_ID",id)
									.putExtra("COUNTRY_ID", SignInActivity.selectedCountryId(activity)).putExtra("DIAL_CODE", activity.getDialCode()), 1003
							)?.also { activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out) }!!
						}

						when {
							isLoginScreen!! -> activity.startActivityForResult(
								Intent(activity, SignInPasswordActivity::class.java).putExtra(PrefKeys.getKEY_EMAIL(), email).putExtra("LOGIN_VALUETYPE", loginValueType)
									.putExtra("COUNTRY_ID", SignInActivity.selectedCountryId(activity)).putExtra("DIAL_CODE", activity.getDialCode()),9001)?.
									also { activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out) }!!
								}
						when {
							isRegistrationScreen!! -> activity.startActivityForResult(
								Intent(activity, CreateAccountActivity::class.java).putExtra(PrefKeys.getKEY_EMAIL(), email).putExtra("FROM_SIGNIN", true)
									.putExtra("LOGIN_VALUETYPE", loginValueType).putExtra("LOGIN_WITH", loginType).putExtra("USER_ID",id).putExtra("COUNTRY_ID", SignInActivity.selectedCountryId(activity))
									.putExtra("DIAL_CODE", activity.getDialCode()), 1002)?.
							also {
								activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out) }!!
							}
					}
				}
			}

			else -> {
				activity.cancelProgressBar(view)
				// message is forced non-null here, so a failure reply without a message throws
				// instead of showing a toast.
				activity.showToast(message!!)
			}
		}
	}

	override fun onError(error: ApiError?) {
		activity.cancelProgressBar(view)
		callback.cancel()
		activity.showToast(error!!.errorMessage)
	}
}
