/*
 * Turns the size-type response into the fragment's editable size list. After hiding the progress
 * view, status 1 shows the form group and loads the first collection entry's image. When that
 * entry has size details, it records their count in sizeCount and binds them to a SizeEditAdapter,
 * whose rows send edits back through the fragment's onTextChange. Any other status hides the form
 * and shows the no-data text.
 */
package app.customorder.size

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.customorder.callback.SizeEditAdapter
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.android.fashiongathering.customOrder.CustomRequestActivity
import com.android.fashiongathering.customOrder.model.responses.customRequestSizeType.CustomRequestSizeTYpeReponse

class SizeListCallback(
    private var fragment: CustomSizeFragment,
    private var rootView: View
) : BaseApiCallback<CustomRequestSizeTYpeReponse?>() {

    /**
     * On error only the progress view is hidden; sizeCount and the list keep whatever they held.
     */
    override fun onError(error: ApiError?) {
        fragment.hideView(rootView)
    }

    override fun onSuccess(results: CustomRequestSizeTYpeReponse?, message: String?) {
        fragment.hideView(rootView)
        val reponse = results as CustomRequestSizeTYpeReponse
        when (reponse.responseStatus) {
            1 -> {
                fragment.rootView.findViewById<Group>(ViewIds.group).visibility = View.VISIBLE
                fragment.rootView.findViewById<AppCompatTextView>(ViewIds.no_data_found).visibility = View.GONE

                fragment.imageUrl =
                    if (reponse.responseCollection.isNotEmpty()) reponse.responseCollection[0].image else ""
                fragment.loadItemImage(fragment.imageUrl)

                // Only the first collection entry is used. If it has no size details, the group
                // stays visible with an empty list and sizeCount keeps its earlier value, 0 on
                // first load, so place-order reports enter_details.
                if (reponse.responseCollection.isNotEmpty() && reponse.responseCollection[0].customSizesDetails.isNotEmpty()) {

                    fragment.sizeCount = reponse.responseCollection[0].customSizesDetails.size

                    val customsizedetails = reponse.responseCollection[0].customSizesDetails

                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rv_size_custom_list).layoutManager = LinearLayoutManager(fragment.activity!!)
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rv_size_custom_list).setHasFixedSize(true)
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rv_size_custom_list).isNestedScrollingEnabled = false
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rv_size_custom_list).itemAnimator = DefaultItemAnimator()

                    // The host activity is cast to CustomRequestActivity here, so this fragment
                    // must run inside that activity or the cast throws.
                    fragment.sizeAdapter = SizeEditAdapter(
                        fragment.activity!! as CustomRequestActivity,
                        customsizedetails,
                        fragment
                    )
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rv_size_custom_list).adapter = fragment.sizeAdapter
                }

            }

            else -> {
                fragment.rootView.findViewById<Group>(ViewIds.group).visibility = View.GONE
                fragment.rootView.findViewById<AppCompatTextView>(ViewIds.no_data_found).visibility = View.VISIBLE
            }
        }
    }
}
