/*
 * Reacts to the result of an add-address request made from AddNewAddressActivity. onSuccess hides
 * the progress view before anything else, then branches on responseStatus: status 1 returns the
 * first address to the activity and closes it, and other statuses show the server message. onError
 * shows the error text, cancels the Call given at construction and hides the progress view.
 */
package app.address.ui

import android.app.Activity
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.address.AddNewAddressActivity
import com.android.fashiongathering.address.model.AddAddressResponse
import common.util.ActivityHelper
import retrofit2.Call

/**
 * Holds the request so that onError can cancel it.
 */
internal class AddNewAddressCallback(
    val activity: AddNewAddressActivity,
    val requestHolder: Call<AddAddressResponse>,
    val progressView: View?
) : BaseApiCallback<AddAddressResponse>() {

    override fun onSuccess(
        response: AddAddressResponse?,
        message: String?
    ) {                      // Here we got successful response
        // onSuccess expects a non-null response; a null one makes this cast throw before any
        // branch runs.
        val responseData = response as AddAddressResponse
        // Status 3 opens an error dialog. Any status other than 1 or 3 is shown by ActivityHelper.showToast.
        activity.cancelProgressBar(progressView)
        when (responseData.responseStatus) {
            1 -> {                                // When Creation of address is successful
                // Both arms of the Address_DATA check do the same work: only element 0 of
                // responseCollection is returned, and an empty collection skips that step but
                // still finishes with RESULT_OK.
                if (activity.intent.hasExtra(
                        "Address_DATA"
                    )
                ) {
                    if (!responseData.responseCollection.isEmpty()) {
                        val addressResponse =
                            responseData.responseCollection.get(0)
                        activity.returnSelectedAddress(addressResponse)
                    }
                } else {
                    if(!responseData.responseCollection.isEmpty()) {
                        val addressResponse =
                            responseData.responseCollection.get(0)
                        activity.returnSelectedAddress(addressResponse)
                    }
                }
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                // Status 3 requires a non-null message.
                activity.showErrorDialog(
                    message!!,
                    activity
                )
            }
            else -> {
                ActivityHelper.showToast(
                    activity,
                    message
                )
            }
        }
    }

    override fun onError(error: ApiError?) {
        // onError requires a non-null error.
        ActivityHelper.showToast(
            activity,
            error!!.message
        )
        // The cancel goes to the same Call this callback was built with.
        requestHolder.cancel()
        activity.cancelProgressBar(progressView)
    }
}
