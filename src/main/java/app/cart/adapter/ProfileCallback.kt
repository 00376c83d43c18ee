/*
 * Handles the profile response that comes before placing an order. Status 1 saves the user's name,
 * email and mobile number as preferences, then calls placeOrder. Status 3 shows the message in a
 * dialog, and every other status shows it as a toast. Errors cancel the stored call.
 */
package app.cart.adapter

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.cart.CheckoutActivity
import com.android.fashiongathering.profile.ProfileResponse
import common.util.ActivityHelper
import retrofit2.Call

class ProfileCallback
    (
    private val activity: CheckoutActivity, private val progressBar: View,
    private val call: Call<*>
    ): BaseApiCallback<ProfileResponse>() {
    override fun onSuccess(response: ProfileResponse?, message: String?) {
        // Dismisses both the progress view passed in and the activity's own progress view before
        // any branch runs.
        activity.cancelProgressBar(progressBar)
        val res = response as ProfileResponse
        activity.cancelProgressBar(activity.getProgressView())
        when (res.responseStatus) {
            1 -> {
                val responseCollection = res.response
                // Values are saved as received, including nulls when response is missing, and
                // saving finishes before placeOrder runs.
                ActivityHelper.savePreference(activity, "USER_NAME", responseCollection?.name)
                ActivityHelper.savePreference(activity, "EMAIL_ID", responseCollection?.emailId)
                ActivityHelper.savePreference(activity, "MOBILE_NUMBER", responseCollection?.mobileNo)
                activity.placeOrder()
            }
            3 -> {
                // Status 3 needs a non-null message; a null one throws at this point.
                activity.showMessageDialog(message!!, activity)
            }
            else -> {
                // Every other status shows the message, with the same !! requirement.
                activity.showToast(message!!)
            }
        }
    }

    override fun onError(call: ApiError) {
        this.call.cancel()
        activity.cancelProgressBar(progressBar)
    }
}
