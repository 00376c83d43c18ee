package app.login

import android.app.Activity
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.login.CreateAccountActivity
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse

/**
 * Saves the new account's session fields to storage and finishes with RESULT_OK on success.
 */
class CreateAccountCallback(
        private val activity: CreateAccountActivity,
        private val progressView: View,
        private val call: w.b
) : BaseApiCallback<CreateCustomerAccountResponse>() {

    override fun onError(error: ApiError?) {
        activity.cancelProgressBar(progressView)
        call.cancel()
        n.w.w.b(activity, error!!.message)
    }

    override fun onSuccess(response: Any?, message: String?) {
        activity.cancelProgressBar(progressView)
        val responseData = response as CreateCustomerAccountResponse
        // Any non-1 status only shows the message; nothing is stored and the screen stays open.
        if (responseData.responseStatus != 1) {
            n.w.w.b(activity, message)
            return
        }

        n.w.w.a(activity, "TOKEN_ID", responseData.response!!.tokenId!!)
        n.w.w.a(activity, "USER_NAME", responseData.response!!.name!!)
        n.w.w.a(activity, "EMAIL_ID", responseData.response!!.emailId!!)
        n.w.w.a(activity, "MOBILE_NUMBER", responseData.response!!.mobileNo!!)

        // Optional fields are written only when present, so old values stay for absent ones.
        val userDob = (responseData.response)!!.dob
        if (!userDob.isNullOrEmpty()) {
            n.w.w.a(activity, "USER_DOB", userDob)
        }
        val userGender = (responseData.response)!!.gender
        if (!userGender.isNullOrEmpty()) {
            n.w.w.a(activity, "USER_GENDER", userGender)
        }
        val userImage = (responseData.response)!!.profileimage
        if (!userImage.isNullOrEmpty()) {
            n.w.w.a(activity, "USER_IMAGE", userImage)
        }
        val countryId = (responseData.response)!!.country_fk_id
        if (countryId != null && countryId.length > 0) {
            n.w.w.a(activity, "COUNTRY_ID", countryId.toString())
        }
        val countryCode = (responseData.response)!!.dialcode
        if (countryCode != null && countryCode.length > 0) {
            n.w.w.a(activity, "COUNTRY_CODE", countryCode.toString())
        }
        n.w.w.a(activity, "LOGIN_WITH", responseData.response!!.logintype.toString())

        // With a stored cart count, the previous count becomes the server cart count; with none,
        // it stays "0".
        val cartCount = n.w.w.a(activity, "CART_COUNT")
        var prevCartCount = "0"
        if (cartCount.length > 0) {
            prevCartCount = responseData.response!!.cartcount.toString()
        }

        n.w.w.a(activity, "PREV_CART_COUNT", prevCartCount)

        // Read once more without using the value
        responseData.response!!.cartcount
        // Written after PREV_CART_COUNT, because the check above must read the count from before
        // this login.
        n.w.w.a(activity, "CART_COUNT", responseData.response!!.cartcount.toString())

        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
