/*
 * Takes the search answer for ProductListActivity's list. It ends the progress, then either
 * appends the matches to the list's ProductListAdapter or shows the no-data text.
 */
package app.product.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.products.ProductListActivity
import com.android.fashiongathering.products.ProductListResponse
import com.fashiongathering.R
import retrofit2.Call

/**
 * Shows the search results (GetSearchItemList) on the product list screen. The answer holds every
 * match, so no further page is asked for.
 */
class ProductListCallback(private val activity: ProductListActivity, private val call: Call<ProductListResponse>) :
    BaseApiCallback<ProductListResponse>() {

    override fun onSuccess(response: ProductListResponse?, message: String?) {
        activity.cancelProgressBar(activity.progressView)
        val items = response?.responseCollection
        // The cast requires that rcvProductList already has a ProductListAdapter; any other
        // adapter, or none, makes this line throw.
        val adapter = activity.findViewById<RecyclerView>(R.id.rcvProductList).adapter as ProductListAdapter
        // The flag is set before the branch, so it is set for empty answers as well as full ones.
        adapter.isLoadingMore = true
        // Both conditions must hold: a status of 1 with an empty list still shows the no-data
        // text.
        if (response?.responseStatus == 1 && !items.isNullOrEmpty()) {
            adapter.appendItems(items, false)
        } else {
            activity.findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.VISIBLE
        }
    }

    override fun onError(apiError: ApiError?) {
        // On error, the no-data text is not shown; only the progress is hidden.
        call.cancel()
        activity.cancelProgressBar(activity.progressView)
    }
}
