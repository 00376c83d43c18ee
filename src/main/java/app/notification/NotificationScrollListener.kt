/*
 * Requests the next notification page while the list scrolls. It reads the linear layout manager's
 * counts and checks them against the activity's isLoading and hasMoreData flags. When the end is
 * reached, it shows the load-more progress bar and calls loadPage with the activity's current
 * pageNo.
 */
package app.notification

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import com.android.fashiongathering.notification.activity.NotificationListActivity

class NotificationScrollListener(private val activity: NotificationListActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount =
            (recyclerView.layoutManager as LinearLayoutManager)!!.childCount
        val totalItemCount: Int = (recyclerView.layoutManager as LinearLayoutManager)!!.findFirstVisibleItemPosition()
        val pastVisibleItems: Int = (recyclerView.layoutManager as LinearLayoutManager)!!.itemCount
        // Load the next page once the end of the list has been reached
        if (activity.isLoading && activity.hasMoreData) {
            // Compares childCount plus the first visible position with itemCount. For example, 10
            // children from position 40 in 50 items gives 50 >= 50, so a load starts.
            if (visibleItemCount + totalItemCount >= pastVisibleItems) {
                // Clearing isLoading blocks further loads on later scroll events until the flag is
                // true again.
                activity.isLoading = false
                (activity.findViewById<View>(ViewIds.loadMoreProgressBar) as ProgressBar).visibility =
                    View.VISIBLE
                activity.loadPage(activity.pageNo)
            }
        }
    }
}
