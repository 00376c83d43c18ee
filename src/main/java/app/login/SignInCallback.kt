/*
 * Finishes sign-in once the account request returns. A failure hides the progress view and cancels
 * the call. A success with responseStatus 1 saves the token and profile fields to preferences. It
 * keeps the old cart count as PREV_CART_COUNT before replacing CART_COUNT with the server's count.
 * It then registers the device token and either returns a result to the caller or opens
 * HomeActivity. Any other status shows the server message.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.cart.remote.CartApi
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.login.SignInPasswordActivity
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse
import common.util.ActivityHelper
import retrofit2.Call

class SignInCallback(
    private val activity: SignInPasswordActivity,
    private val progressView: View,
    private val call: Call<*>
) : BaseApiCallback<CreateCustomerAccountResponse>() {

    override fun onError(error: ApiError?) {
        activity.cancelProgressBar(progressView)
        call.cancel()
    }

    override fun onSuccess(result: CreateCustomerAccountResponse?, message: String?) {
        // A null result makes this cast throw, so the success path expects a body.
        val o = result as CreateCustomerAccountResponse
        if (o.responseStatus == 1) {
            activity.cancelProgressBar(progressView)
            activity.setResultCode(Activity.RESULT_OK)
            // The response, tokenId and name are force-unwrapped, so if any of them is null an
            // exception is thrown and none of the later preferences are written.
            ActivityHelper.savePreference(activity, "TOKEN_ID", o.response!!.tokenId!!)
            ActivityHelper.savePreference(activity, "USER_NAME", o.response!!.name!!)
            ActivityHelper.savePreference(activity, "EMAIL_ID", o.response!!.emailId)
            ActivityHelper.savePreference(activity, "MOBILE_NUMBER", o.response!!.mobileNo)

            // The stored count is copied before CART_COUNT is overwritten below; for example,
            // stored "3" and server cartcount 5 give PREV_CART_COUNT "3" and CART_COUNT "5". An
            // empty stored value is saved as "0".
            val prevCount = ActivityHelper.getFromPrefs(activity, "CART_COUNT")
            if(prevCount.isNotEmpty()){
                ActivityHelper.savePreference(activity, "PREV_CART_COUNT", prevCount)
            }else{
                ActivityHelper.savePreference(activity, "PREV_CART_COUNT", "0")
            }
            o.response!!.cartcount
            val previousCount = o.response!!.cartcount.toString()
            ActivityHelper.savePreference(activity, "CART_COUNT", previousCount)

            // Optional fields are written only when non-empty, so an empty or null field leaves
            // any earlier stored value in place.
            if(!o.response!!.dob.isNullOrEmpty()){
                ActivityHelper.savePreference(activity, "USER_DOB", o.response!!.dob!!)
            }
            if(!o.response!!.gender.isNullOrEmpty()){
                ActivityHelper.savePreference(activity, "USER_GENDER", o.response!!.gender!!)
            }
            if(!o.response!!.profileimage.isNullOrEmpty()){
                ActivityHelper.savePreference(activity, "USER_IMAGE", o.response!!.profileimage!!)
            }
            ActivityHelper.savePreference(activity, "LOGIN_WITH", o.response!!.logintype.toString()!!)
            if(!o.response!!.dialcode.isNullOrEmpty()){
                ActivityHelper.savePreference(activity, "COUNTRY_CODE", o.response!!.dialcode.toString())
            }
            if(!o.response!!.country_fk_id.isNullOrEmpty()){
                ActivityHelper.savePreference(activity, "COUNTRY_ID", o.response!!.country_fk_id.toString())
            }
            // This runs only after the token and profile preferences above have been written.
            CartApi.registerDeviceToken(activity)
            // From the normal flow, the stored result code is handed back to the caller. From the
            // set-password flow, this screen closes and HomeActivity is started instead.
            if (!activity.isFromSetPassword()) {
                activity.setResult(activity.getResultCode())
                activity.finish()
            }else{
                activity.finish()
                val loginIntent = Intent(activity, HomeActivity::class.java)
                activity.startActivity(loginIntent)
            }


        } else {
            // Any status other than 1 only hides progress and shows the server message; nothing is
            // stored.
            activity.cancelProgressBar(progressView)
            ActivityHelper.showToast(activity, message)
        }
    }
}
