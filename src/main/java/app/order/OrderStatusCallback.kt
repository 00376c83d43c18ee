/*
 * Applies the order-status response to MyOrdersActivity. On success with status 1 it replaces the
 * activity's orders. On error it cancels the call and shows a toast.
 */
package app.order

import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.my_order.MyOrdersActivity
import com.android.fashiongathering.my_order.model.MyOrderStatusReponse
import common.util.ActivityHelper
import retrofit2.Call

class OrderStatusCallback(
    private val activity: MyOrdersActivity,
    private val call: Call<*>
) : BaseApiCallback<MyOrderStatusReponse>() {

    override fun onError(error: ApiError?) {
        call.cancel()
        // A null error makes this force-unwrap throw.
        ActivityHelper.showToast(activity, error!!.message)
    }

    override fun onSuccess(result: MyOrderStatusReponse?, message: String?) {
        val reponse = result as MyOrderStatusReponse
        // Other statuses leave orders unchanged and show nothing.
        if (reponse.responseStatus==1){
            activity.orders = reponse.responseCollection!!
        }
    }
}
