/*
 * Handles the reply to a cart quantity update. Status 1 rebinds rows and recomputes the total, an
 * error cancels the call, and both paths refresh progress.
 */
package app.cart.adapter

import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.base.BaseResponse
import retrofit2.Call

class CartUpdateCallback internal constructor(
    private val cart: CartAdapter,
    private val call: Call<BaseResponse>
) : BaseApiCallback<BaseResponse>() {
    override fun onError(error: ApiError?) {
        call.cancel()
        cart.progress.refresh()
    }

    override fun onSuccess(response: BaseResponse?, message: String?) {
        // A null response makes this cast throw before progress is refreshed.
        if ((response as BaseResponse).responseStatus == 1) {
            cart.notifyDataSetChanged()
            cart.updateTotal()
        }
        cart.progress.refresh()
    }
}
