/*
 * Builds FilterActivity's filter list from the server's filter groups. Each returned group becomes
 * a Data entry in activity.filters unless the screen was opened for a brand or group that the
 * entry would repeat. The first kept entry is then selected, and when the adapter exists it is
 * passed to onData before the adapter is refreshed. The progress bar is hidden first, before any
 * status check.
 */
package app.filter

import android.view.View
import android.widget.LinearLayout
import app.imageloader.ViewIds
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.filter.FilterActivity
import com.android.fashiongathering.filter.FilterResponse
import com.android.fashiongathering.filter.model.Data
import com.fashiongathering.R
import retrofit2.Call

class FilterCallback(
        private val activity: FilterActivity,
        private val call: Call<FilterResponse>
) : BaseApiCallback<FilterResponse>() {

    override fun onSuccess(response: FilterResponse?, message: String?) {
        val responseData = response as FilterResponse
        activity.cancelProgressBar(activity.prrogressbar)
        if (responseData.responseStatus == 1) {
            if (responseData.responseCollection?.size!! > 0) {

                val size = responseData.responseCollection!!.size
                for (j in 0..size-1) {
                    val item: FilterResponse.ResponseCollection = responseData.responseCollection!![j]

                    // Example: with brandId "7", a group whose name equals the FilterIdBrand
                    // string, or is empty, is skipped; with an empty brandId this rule skips
                    // nothing.
                    val skipBrand = activity.brandId.isNotEmpty() && (item.name.equals(activity.getString(R.string.FilterIdBrand)) or item.name.equals(""))
                    val skipCategory = activity.groupId.isNotEmpty() && (item.name.equals(activity.getString(R.string.FilterIdCategory)))

                    if (!skipBrand && !skipCategory) {
                        val filterTitle = item.name!!
                        val filterId = item.id!!
                        activity.filters.add(Data().apply {
                            this.filterTitle = filterTitle
                            this.filterId = filterId
                            // A null filterType or filterFlag is stored as the text "null".
                            this.filterType = item.filterType.toString()
                            this.filterFlag = item.filterFlag.toString()
                        })
                    }
                }

                // Selects the first kept item, if any item was kept.
                activity.filters.firstOrNull()?.isSelected = true
                val llBottomAction = activity.findViewById<LinearLayout>(ViewIds.llBottomAction)
                // The bottom action bar is shown whenever the collection is non-empty, even if
                // every group was skipped.
                llBottomAction.visibility = View.VISIBLE
                if (activity.filterAdapter != null) {
                    activity.filters.firstOrNull()?.let { activity.onData(it) }
                    activity.filterAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onError(error: ApiError?) {
        call.cancel()
        activity.cancelProgressBar(activity.prrogressbar)
    }
}
