/*
 * Handles the result of a profile update for EditProfileActivity, and every outcome first hides
 * the progress bar on the given view. On status 1 the returned profile fields are written to
 * preferences, the message is toasted and the activity closes. Status 3 shows the message in an
 * alert, and any other status toasts it. On error the activity's pending profileCall is cancelled
 * and the error message is toasted.
 */
package app.profile.edit

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.profile.EditProfileActivity
import com.android.fashiongathering.profile.ProfileResponse
import common.util.ActivityHelper

class ProfileEditCallback constructor(private val activity: EditProfileActivity, private val view: View) : BaseApiCallback<ProfileResponse>() {
    override fun onSuccess(response: ProfileResponse?, message: String?) {
        val profileResponse = response as ProfileResponse
        activity.cancelProgressBar(view)
        val responseStatus = profileResponse.responseStatus
        if (responseStatus == 1) {
            val profileData = profileResponse.response
            // Name, email and mobile number are saved even when they are null, unlike the three
            // fields below.
            ActivityHelper.savePreference(activity, "USER_NAME", profileData?.name)
            ActivityHelper.savePreference(activity, "EMAIL_ID", profileData?.emailId)
            ActivityHelper.savePreference(activity, "MOBILE_NUMBER", profileData?.mobileNo)
            // date of birth, gender and image are only stored when the server sent a value
            if (!profileData?.dob.isNullOrEmpty()) {
                ActivityHelper.savePreference(activity, "USER_DOB", profileData!!.dob!!)
            }
            if (!profileData?.gender.isNullOrEmpty()) {
                ActivityHelper.savePreference(activity, "USER_GENDER", profileData?.gender)
            }
            if (!profileData?.profileImage.isNullOrEmpty()) {
                ActivityHelper.savePreference(activity, "USER_IMAGE", profileData?.profileImage)
            }
            // Each success branch needs a non-null message, or the !! throws.
            activity.showToast(message!!)
            activity.finish()
        } else if (responseStatus == 3) {
            activity.showAlert(message!!, activity)
        } else {
            activity.showToast(message!!)
        }
    }

    override fun onError(apiError: ApiError?) {
        activity.cancelProgressBar(view)
        activity.profileCall?.cancel()
        ActivityHelper.showToast(activity, apiError!!.message)
    }
}
