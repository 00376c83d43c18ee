/*
 * Handles the reply to a social link request made from AccountFragment. On status 1 it passes the
 * response collection and the link to the host; any other status shows the server message as a
 * toast. An error cancels the call, and every path hides the given view.
 */
package app.account

import android.view.View
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.myfg.SocialLinkResponse
import common.util.ActivityHelper
import retrofit2.Call

class SocialLinkCallback(
    private val host: AccountFragment,
    private val view: View,
    private val link: String,
    private val call: Call<*>
) : BaseApiCallback<SocialLinkResponse>() {

    override fun onSuccess(result: SocialLinkResponse, message: String?) {
        val response = result
        if (response.responseStatus != 1) {
            // Any status other than 1 is a failure; the progress indicator is hidden on this path.
            host.hideView(view)
            // Assumes the server sends a message with a failed status; a null message throws here.
            ActivityHelper.showToast(host.context, message!!)
        } else {
            host.hideView(view)
            host.onSocialLinkSelected(response.responseCollection!!, link)
        }
    }

    override fun onError(error: ApiError) {
        call.cancel()
        host.hideView(view)
    }
}
