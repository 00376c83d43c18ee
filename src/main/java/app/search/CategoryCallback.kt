/*
 * Handles the group-list response that SearchFragment requests when its view is created. On a
 * status of 1 with a non-empty collection, it caches the collection as JSON under CATEGORY_DATA.
 * It then sets up the fragment's category RecyclerView as a three-column grid and attaches a new
 * GroupAdapter, which it also stores in the fragment. An error only cancels the call, and any
 * other outcome leaves the view untouched.
 */
package app.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.drawer.adapter.GroupAdapter
import app.imageloader.ViewIds
import com.google.gson.GsonBuilder
import com.android.fashiongathering.dashboard.response.GroupLIstResponse
import com.fashiongathering.R
import androidx.recyclerview.widget.DefaultItemAnimator
import common.util.ActivityHelper
import retrofit2.Call

class CategoryCallback(val fragment:SearchFragment, val call: Call<GroupLIstResponse>) : BaseApiCallback<GroupLIstResponse>() {
    override fun onError(error: ApiError?) {
        call.cancel()
    }

    override fun onSuccess(result: GroupLIstResponse?, tag: String?)
    {
        val response = result as GroupLIstResponse
        // The activity is null once the fragment is detached, so this check keeps a late response
        // from touching preferences or views.
        if (fragment.activity != null) {
            if (response.getResponseStatus() == 1) {
                if (response.getResponseCollection()!!.isNotEmpty())
                {
                    val gson = GsonBuilder()
                    // Gson escapes characters such as < and & by default; turning that off stores
                    // them as they are in the cached JSON.
                    gson.disableHtmlEscaping()
                    val json = gson.create().toJson(response.getResponseCollection())
                    // Cache the category list as JSON
                    ActivityHelper.savePreference(fragment.activity!!, "CATEGORY_DATA", json)
                    val categoryList = response.getResponseCollection()!!
                    // Each successful response replaces the layout manager and adapter rather than
                    // updating the existing ones.
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).layoutManager = GridLayoutManager(fragment.activity,3)
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).setHasFixedSize(true)
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).setNestedScrollingEnabled(true)
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).setItemAnimator(DefaultItemAnimator())
                    if (fragment.activity!=null) {
                        fragment.categoryAdapter  = GroupAdapter(
                            fragment.activity!!, categoryList, R.layout.item_viewall_categories)
                    }
                    fragment.rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).adapter = fragment.categoryAdapter
                }
            }
        }
    }
}
