/*
 * Handles the server's reply to a set-password request. Status 1 hides the progress bar and opens
 * SignInPasswordActivity for the same email, with FromSetPassword set and request code 9001. Any
 * other status shows the server message, and an error only hides the progress bar and cancels the
 * call.
 */
package app.login

import android.content.Intent
import android.view.View
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.login.SetPasswordActivity
import com.android.fashiongathering.login.SignInPasswordActivity
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * viewHolder is read at each use, so the progress bar is hidden on whatever view it holds when the
 * reply arrives.
 */
class SetPasswordCallback(

	private val activity: SetPasswordActivity,
	private val viewHolder: Ref.ObjectRef<View?>,
	private val email: String,
	private val callback: Call<*>

): BaseApiCallback<BaseResponse>() {

	override fun onSuccess(success: BaseResponse?, message: String?) {
		when ((success as BaseResponse).responseStatus) {

			1 -> {
				activity.cancelProgressBar(viewHolder.element)
				activity.startActivityForResult(
					Intent(activity, SignInPasswordActivity::class.java).putExtra(
						PrefKeys.getKEY_EMAIL(),
						email
					).putExtra("FromSetPassword", true)
					, 9001
				)

			}
			else -> {
				activity.cancelProgressBar(viewHolder.element)
				activity.showToast(message!!)
			}
		}
	}

	override fun onError(error: ApiError?) {
		activity.cancelProgressBar(viewHolder.element)
		callback.cancel()
	}
}
