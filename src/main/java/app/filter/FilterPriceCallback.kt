/*
 * Loads the price bounds for FilterActivity's price filter. On status 1 the min and max are
 * converted to Int and stored on the activity, then read back and shown with the key and value
 * given at construction. The progress bar is hidden on every path.
 */
package app.filter

import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.filter.FilterActivity
import com.android.fashiongathering.filter.FilterPriceResponse
import retrofit2.Call

class FilterPriceCallback(
        private val activity: FilterActivity,
        private val filterKey: String,
        private val filterValue: String,
        private val call: Call<FilterPriceResponse>
) : BaseApiCallback<FilterPriceResponse>() {
    override fun onSuccess(response: FilterPriceResponse?, message: String?) {
        val responseData = response as FilterPriceResponse
        if (responseData.responseStatus == 1) {

            activity.setMinPrice(responseData.response!!.minValue!!.toInt())
            activity.setMaxPrice(responseData.response!!.maxValue!!.toInt())
            // Example: minValue 10 and maxValue 500 give showPriceRange("10", "500", filterKey,
            // filterValue).
            activity.showPriceRange(activity.getMinPrice().toString(), activity.getMaxPrice().toString(), filterKey, filterValue)
        }
        activity.cancelProgressBar(activity.prrogressbar)
    }

    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(activity.prrogressbar)
    }
}
