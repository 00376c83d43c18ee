/*
 * Fills the size screen of CustomSizeRequestActivity from the size type response. On status 1 it
 * shows the scroll content and stores the first collection entry's image in the activity's unit
 * field, then loads it. It then builds a vertical list from that entry's size details and keeps
 * the adapter and item count on the activity. Any other status swaps the content for the no-data
 * text, while an error only hides the progress view.
 */
package app.customorder.callback

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.imageloader.ViewIds
import app.ui.RecyclerViewHelper.AppUtils
import com.android.fashiongathering.customOrder.CustomSizeRequestActivity
import com.android.fashiongathering.customOrder.model.responses.customRequestSizeType.CustomRequestSizeTYpeReponse

class CustomSizeResponseCallback(val activity: CustomSizeRequestActivity, val progressView: View) : BaseApiCallback<CustomRequestSizeTYpeReponse?>() {

    override fun onSuccess(response: CustomRequestSizeTYpeReponse?, message: String?) {
        activity.cancelProgressBar(progressView)
        val reponse = response as CustomRequestSizeTYpeReponse
        when (reponse.getResponseStatus()) {
            1 -> {
                // The scroll view and group are revealed before the data is checked, so they stay
                // visible even when no size list is built.
                activity.findViewById<NestedScrollView>(ViewIds.scroll_view).visibility = View.VISIBLE
               activity. findViewById<Group>(ViewIds.group).visibility = View.VISIBLE
                activity. findViewById<AppCompatTextView>(ViewIds.no_data_found).visibility = View.GONE
                val responseCollectionList = reponse.responseCollection
                // Only the first collection entry is used; an empty collection sets unit to an
                // empty string, which is still passed to loadSizeImage.
                activity.unit = if (!responseCollectionList.isEmpty()) responseCollectionList[0].image else ""
                activity.loadSizeImage(activity.unit)
                // The safe call allows a null first entry; an empty collection also leaves the
                // details null.
                val customSizesDetails = if (!responseCollectionList.isEmpty()) responseCollectionList[0]?.customSizesDetails else null
                // Without size details no adapter is set, so sizeCount and sizeAdapter keep
                // whatever values the activity already held.
                if (customSizesDetails != null && !customSizesDetails.isEmpty()) {
                    activity.sizeCount =  customSizesDetails.size
                    val sizeEditList = customSizesDetails
                    // The string argument is handed to AppUtils together with the list; its use is
                    // decided there.
                    AppUtils.setLinearLayoutManager(activity.findViewById<RecyclerView>(ViewIds.rv_size_custom_list),
                        "rv_size_custom_list",
                        RecyclerView.VERTICAL,
                        false)
                    activity. findViewById<RecyclerView>(ViewIds.rv_size_custom_list).setHasFixedSize(true)
                    // Nested scrolling is turned off so the list scrolls with the surrounding
                    // NestedScrollView rather than on its own.
                    activity. findViewById<RecyclerView>(ViewIds.rv_size_custom_list).setNestedScrollingEnabled(false)
                    activity. findViewById<RecyclerView>(ViewIds.rv_size_custom_list).setItemAnimator(DefaultItemAnimator())
                    // The activity is passed both as the first and the third argument. The new
                    // adapter is stored on the activity, and that same instance is then attached
                    // to the list.
                    activity.sizeAdapter = activity.let {
                        SizeEditAdapter(it, sizeEditList,
                            activity)
                    }
                    activity. findViewById<RecyclerView>(ViewIds.rv_size_custom_list).setAdapter(activity.sizeAdapter)
                }
            }

            else -> {
                // Only the scroll view is hidden here; the group keeps its current visibility.
                activity. findViewById<NestedScrollView>(ViewIds.scroll_view).visibility = View.GONE
                activity. findViewById<AppCompatTextView>(ViewIds.no_data_found).visibility = View.VISIBLE

            }
        }
    }

    /**
     * Content and no-data views keep their current visibility on error.
     */
    override fun onError(error: ApiError?) {
        activity.cancelProgressBar(progressView)
    }

}
