/*
 * Handles the result of an add-address request made from AddAddressActivity. On status 1 it
 * returns the first address to the activity and finishes it with RESULT_OK; on other statuses it
 * shows the server message and hides the progress view. onError shows the error text, cancels the
 * request held in activity.call and hides the progress view.
 */
package app.address.ui

import android.app.Activity
import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.address.AddAddressActivity
import com.android.fashiongathering.address.GetAddressResponse
import com.android.fashiongathering.address.model.AddAddressResponse
import common.util.ActivityHelper

internal class ResponseCallback(
    val activity: AddAddressActivity,
    val progressView: View?
) : BaseApiCallback<AddAddressResponse>() {

    override fun onSuccess(
        response: AddAddressResponse?,
        message: String?
    ) {                      // Here we got successful response
        // Expects a non-null response; a null one makes this cast throw.
        val responseData = response as AddAddressResponse
        // Status 3 is shown in a dialog. Any other status is shown by ActivityHelper.showToast.
        when (responseData.responseStatus) {
            // The progress view is not hidden on this branch; the activity finishes instead.
            1 -> {                                // When Creation of address is successful
                if (activity.intent.hasExtra(
                        "Address_DATA"
                    )
                ) {
                    if(!responseData.responseCollection.isEmpty()) {
                        // Element 0 must be a GetAddressResponse.ResponseCollection, or this cast
                        // throws; an empty collection skips the return but still finishes.
                        val addressResponse =
                            responseData.responseCollection[0] as GetAddressResponse.ResponseCollection
                        activity.returnAddressResult(addressResponse)
                    }
                } else {
                    if(!responseData.responseCollection.isEmpty()) {
                        val addressResponse =
                            responseData.responseCollection[0] as GetAddressResponse.ResponseCollection
                        activity.returnAddressResult(addressResponse)
                    }
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                // Status 3 requires a non-null message.
                activity.showMessageDialog(
                    message!!,
                    activity
                )
                activity.cancelProgressBar(progressView)
            }
            else -> {
                ActivityHelper.showToast(
                    activity,
                    message
                )
                activity.cancelProgressBar(progressView)
            }
        }
    }

    override fun onError(error: ApiError?) {
        ActivityHelper.showToast(
            activity,
            error!!.message
        )
        // activity.call must be set when an error arrives.
        activity.call!!.cancel()
        activity.cancelProgressBar(progressView)
    }
}
