/*
 * Handles the server's reply to a customer sign-in from SignInActivity. On status 1 with
 * isdashboardscreen set, it copies the returned token, profile, cart count and country into
 * preferences and closes SignInActivity with RESULT_OK. Without that flag it opens
 * CreateAccountActivity for the email under request code 1002. Other statuses show the server
 * message, and errors cancel the call and hide the progress bar on the activity's loginView.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.android.fashiongathering.login.CreateAccountActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import common.util.ActivityHelper
import retrofit2.Call

class SignInCustomerCallback(
	private val activity: SignInActivity,
	private val view: View?,
	private val email: String,
	private val loginType: Int,
	private val callback: Call<*>

): BaseApiCallback<CreateCustomerAccountResponse>() {

	override fun onSuccess(success: CreateCustomerAccountResponse?, message: String?) {

		// The progress bar is hidden before any branch, so the dashboard, registration and failure
		// paths all start with it gone.
		activity.cancelProgressBar(view)

		when ((success as CreateCustomerAccountResponse).responseStatus) {
			1 -> {
				success.response!!.run {
					when {
						isdashboardscreen -> {
							// tokenId and emailId are forced non-null and always written. The
							// optional fields are written only when they are present and
							// non-empty, so an empty value leaves the earlier stored one in place.
							ActivityHelper.savePreference(activity, "TOKEN_ID", tokenId!!);

							if (name != null && name!!.isNotEmpty())
								ActivityHelper.savePreference(activity, "USER_NAME", name!!);

							ActivityHelper.savePreference(activity, "EMAIL_ID", emailId!!);
							if (mobileNo != null && mobileNo!!.isNotEmpty())
								ActivityHelper.savePreference(activity, "MOBILE_NUMBER", mobileNo!!);

							if (dob != null && dob!!.isNotEmpty())
								ActivityHelper.savePreference(activity, "USER_DOB", dob!!);

							if (gender != null && gender!!.isNotEmpty())
								ActivityHelper.savePreference(activity, "USER_GENDER", gender!!);

							if (profileimage != null && profileimage!!.isNotEmpty())
								ActivityHelper.savePreference(activity, "USER_IMAGE", profileimage!!);

							ActivityHelper.savePreference(activity, "LOGIN_WITH", logintype.toString());

							// PREV_CART_COUNT gets the new server count when a non-empty
							// CART_COUNT was already stored, and "0" otherwise. For example, a
							// stored "2" with cartcount 5 gives 5, and an empty stored value gives
							// 0; CART_COUNT then becomes 5.
							var previousCartCount = ActivityHelper.getFromPrefs(activity, "CART_COUNT");
							if (previousCartCount!!.isNotEmpty())
								previousCartCount = cartcount.toString();
							else
								previousCartCount = "0";
							ActivityHelper.savePreference(activity, "PREV_CART_COUNT", previousCartCount);

							ActivityHelper.savePreference(activity, "CART_COUNT", cartcount.toString())

							if (country_fk_id != null && country_fk_id!!.isNotEmpty()) {
								ActivityHelper.savePreference(
									activity,
									"COUNTRY_ID",
									country_fk_id!!.toString()
								)
							}
							if (dialcode != null && dialcode!!.isNotEmpty()) {
								ActivityHelper.savePreference(
									activity,
									"COUNTRY_CODE",
									dialcode!!.toString()
								)
							}

							// RESULT_OK tells the activity that started SignInActivity that
							// sign-in finished before this one closes.
							activity.setResult(Activity.RESULT_OK)
							activity.finish()
						}

						else -> {
							activity.startActivityForResult(
								Intent(activity, CreateAccountActivity::class.java).putExtra(
									PrefKeys.getKEY_EMAIL(),
									email
								).putExtra("FROM_SIGNIN", true).putExtra("LOGIN_VALUETYPE", 1).putExtra("LOGIN_WITH", loginType).putExtra("USER_ID",this.id), 1002
							)

							activity.overridePendingTransition(
								android.R.anim.fade_in,
								android.R.anim.fade_out
							)
						}
					}
				}
			}

			else -> {
				activity.cancelProgressBar(view)
				ActivityHelper.showToast(activity, message)
			}
		}
	}

	override fun onError(error: ApiError?) {
		callback.cancel()
		activity.cancelProgressBar(activity.loginView)
	}
}
