/*
 * Handles the answer to a custom order save made by CustomSizeFragment's ClickHandler. Both
 * outcomes hide the progress view first. On success, status 1 shows the success dialog, 3 shows
 * the session-ending message dialog, and any other status shows the server message as a toast.
 */
package app.customorder.size

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listener.BaseActivity
import com.android.fashiongathering.base.BaseResponse
import retrofit2.Call
import common.util.ActivityHelper

/** Callback for the custom order save response */
class SaveCallback(private var fragment: CustomSizeFragment, private var rootView: View, private var call: Call<*>) :
    BaseApiCallback<BaseResponse?>() {

    override fun onError(error: ApiError?) {
        call.cancel()
        fragment.hideView(rootView)

    }

    override fun onSuccess(results: BaseResponse?, message: String?) {
        fragment.hideView(rootView)

        when ((results as BaseResponse).responseStatus) {
            1 -> fragment.showSuccessDialog()

            3 -> fragment.showMessageDialog(message!!, fragment.activity!! as BaseActivity)

            else -> ActivityHelper.showToast(fragment.activity!!, message!!)
        }

    }
}
