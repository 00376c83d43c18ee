/*
 * Completes account creation for CreateAccountActivity by copying the returned profile into
 * preferences and closing the screen with RESULT_OK. A status other than 1 shows the server
 * message as a toast and leaves the screen open. An error hides the progress view, cancels the
 * call and toasts the error message.
 */
package app.login

import android.app.Activity
import retrofit2.Call
import common.util.ActivityHelper
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.login.CreateAccountActivity
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse

class CreateAccountCallback(
        private val activity: CreateAccountActivity,
        private val progressView: View,
        private val call: Call<*>
) : BaseApiCallback<CreateCustomerAccountResponse>() {

    override fun onError(error: ApiError?) {
        activity.cancelProgressBar(progressView)
        call.cancel()
        ActivityHelper.showToast(activity, error!!.message)
    }

    override fun onSuccess(response: CreateCustomerAccountResponse?, message: String?) {
        activity.cancelProgressBar(progressView)
        val responseData = response as CreateCustomerAccountResponse
        if (responseData.responseStatus != 1) {
            ActivityHelper.showToast(activity, message)
            return
        }

        // Token, name, email and mobile number are required: a null in any of them throws before
        // the later keys are written.
        ActivityHelper.savePreference(activity, "TOKEN_ID", responseData.response!!.tokenId!!)
        ActivityHelper.savePreference(activity, "USER_NAME", responseData.response!!.name!!)
        ActivityHelper.savePreference(activity, "EMAIL_ID", responseData.response!!.emailId!!)
        ActivityHelper.savePreference(activity, "MOBILE_NUMBER", responseData.response!!.mobileNo!!)

        // The optional fields below are written only when non-empty, so a missing value leaves its
        // key unwritten.
        val userDob = (responseData.response)!!.dob
        if (!userDob.isNullOrEmpty()) {
            ActivityHelper.savePreference(activity, "USER_DOB", userDob)
        }
        val userGender = (responseData.response)!!.gender
        if (!userGender.isNullOrEmpty()) {
            ActivityHelper.savePreference(activity, "USER_GENDER", userGender)
        }
        val userImage = (responseData.response)!!.profileimage
        if (!userImage.isNullOrEmpty()) {
            ActivityHelper.savePreference(activity, "USER_IMAGE", userImage)
        }
        val countryId = (responseData.response)!!.country_fk_id
        if (countryId != null && countryId.length > 0) {
            ActivityHelper.savePreference(activity, "COUNTRY_ID", countryId.toString())
        }
        val countryCode = (responseData.response)!!.dialcode
        if (countryCode != null && countryCode.length > 0) {
            ActivityHelper.savePreference(activity, "COUNTRY_CODE", countryCode.toString())
        }
        ActivityHelper.savePreference(activity, "LOGIN_WITH", responseData.response!!.logintype.toString())

        // CART_COUNT is read here, before it is overwritten below, so it holds the count stored
        // before this sign-up.
        val cartCount = ActivityHelper.getFromPrefs(activity, "CART_COUNT")
        var prevCartCount = "0"
        // Example: a stored CART_COUNT of "" gives PREV_CART_COUNT "0"; a stored "3" with a
        // returned cartcount of 5 gives "5", not "3".
        if (cartCount.length > 0) {
            prevCartCount = responseData.response!!.cartcount.toString()
        }

        ActivityHelper.savePreference(activity, "PREV_CART_COUNT", prevCartCount)

        // Read once more without using the value
        responseData.response!!.cartcount
        ActivityHelper.savePreference(activity, "CART_COUNT", responseData.response!!.cartcount.toString())

        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
