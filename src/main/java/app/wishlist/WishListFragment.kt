/*
 * Shows the signed-in user's saved items in a two-column grid and fetches them from the wishlist
 * API in pages of 10. onCreateView builds the grid and adapter, then either requests the first
 * page or shows the sign-in prompt. The shared pageNo decides how each response is shown: page 1
 * runs the shimmer and replaces the list, while later pages show a loading row and append. A
 * failed later page moves pageNo back. The host activity must implement ActionListener, because
 * onAttach casts to it and onCreateView passes it to the adapter.
 */
package app.wishlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseFragment
import app.prefs.ChangeListener
import app.prefs.AppMarker
import app.product.ui.FilterToggleListener
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listener.ActionListener
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.my_order.CurrentPageRequest
import com.android.fashiongathering.wishlist.WishListResponse
import com.fashiongathering.R
import common.util.ActivityHelper
import kotlinx.android.synthetic.main.fragment_wishlist.*
import kotlinx.android.synthetic.main.fragment_wishlist.view.*

class WishListFragment : AppMarker, BaseFragment(), ChangeListener, ActionListener, FilterToggleListener {

    // Inflated anew in each onCreateView; every view lookup goes through it, so the callbacks
    // below need onCreateView to have run first.
    lateinit var rootView: View
    // Set by reset and hidden by refresh; it stays null until reset has run.
    private var pendingView: View? = null
    // One-based page for the next request: 1 means a fresh load that replaces the items, and
    // anything above 1 appends to them.
    private var pageNo: Int = 1
    // Passed to the adapter with a non-null assertion, so onAttach must have set it before
    // onCreateView runs.
    private var host: ActionListener? = null
    private lateinit var wishListAdapter: WishlistAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if the host context does not implement
        // ActionListener.
        this.host = context as ActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_wishlist, null)
        var gridLayoutManager: GridLayoutManager? = null
        var dividerItemDecoration: DividerItemDecoration? = null
        var dividerItemDecoration2: DividerItemDecoration? = null
        // Starts each new view at the first page, even when this fragment instance had paged
        // further before.
        pageNo = 1
        listener = this
        // The grid stays hidden behind the shimmer until the first response arrives or hideShimmer
        // runs.
        showShimmer()
        gridLayoutManager = GridLayoutManager(activity, 2)
        rootView.rcvWishList.layoutManager = gridLayoutManager
        rootView.rcvWishList.setHasFixedSize(true)
        rootView.rcvWishList.itemAnimator = DefaultItemAnimator()
        rootView.rcvWishList.itemAnimator = DefaultItemAnimator()
        // Both decorations draw the line_divider drawable, one between columns and one between
        // rows, so each grid cell is outlined.
        dividerItemDecoration = DividerItemDecoration(activity!!,
                LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration2 = DividerItemDecoration(activity!!,
                LinearLayoutManager.VERTICAL)
        dividerItemDecoration?.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.line_divider)!!)
        dividerItemDecoration2?.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.line_divider)!!)
        rootView.rcvWishList.addItemDecoration(dividerItemDecoration!!)
        rootView.rcvWishList.addItemDecoration(dividerItemDecoration2!!)
        if (activity != null) {
            wishListAdapter = WishlistAdapter(this, activity!!, host!!)
        }
        rootView.rcvWishList.adapter = wishListAdapter
        // With no login, no request is sent, so the shimmer started above keeps running while the
        // sign-in text shows.
        if (ActivityHelper.isLoggedIn(activity!!)) {
            rootView.tvSignInRequired.visibility = View.GONE
            loadWishList()
        } else {
            rootView.tvSignInRequired.visibility = View.VISIBLE
        }
        rootView.btn_signin.setOnClickListener(ActionClickListener(0, this))
        rootView.btn_continue_shopping.setOnClickListener(ActionClickListener(1, this))
        return rootView
    }

    // type 0 opens sign in, type 1 returns to the home tab
    private class ActionClickListener(
        private val type: Int, private val fragment: WishListFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                // Request code 1234 is checked in onActivityResult to reload the first page after
                // sign-in succeeds.
                0 -> fragment.startActivityForResult(Intent(fragment.activity!!, SignInActivity::class.java), 1234)
                // The cast throws unless the fragment sits in a HomeActivity.
                1 -> (fragment.activity as HomeActivity).selectNavigationItem(R.id.navigation_home)
            }
        }
    }

    override fun setRatio(ratio: Double) {}
    // A positive count sets the header: for 3 it reads "3 " followed by the saved_items string.
    // Zero or less hides the header and shows the no-data text.
    override fun setPosition(position: Int) {
        if (position > 0) {
            rootView.tvTotalSaveItems.text = position.toString() + " " + getString(R.string.saved_items)
        } else {
            rootView.tvTotalSaveItems.visibility = View.GONE
            rootView.tvNoDataFound.visibility = View.VISIBLE
        }
    }

    override fun onFilterToggled(toggled: Boolean) {
        // Moves on to the next page before requesting it; if that page fails, onError steps pageNo
        // back.
        pageNo++
        loadWishList()
    }

    override fun reset() {
        // The progress view is kept so refresh can hide that same view later; nothing
        // happens on refresh if it is null.
        pendingView = showProgress()
    }

    override fun onAction() {
       // Reloads the current page without changing pageNo.
       loadWishList()
    }

    override fun refresh() {
       // Copied into a local so the null check holds for the hideView call.
       val view = pendingView
       if (view != null) {
           hideView(view)
       }
    }

    private fun loadWishList() {
        // isConnected comes from BaseFragment; when offline only the error is shown, and pageNo
        // stays as it is.
        if (!isConnected) {
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        } else {
            if (pageNo == 1) {
                showShimmer()
            } else {
                // Later pages keep the current items visible and show only the footer loading row.
                loadItemsLayout_recyclerView.visibility = View.VISIBLE
            }
            val request = CurrentPageRequest()
            request.setPageNo(pageNo)
            request.setRecordPerPage("10")
            val wishListResponseCall = RetrofitFactory.getRetrofit(this.activity).create(ApiService::class.java).getWishlistItems(request, "application/json")
            wishListResponseCall.enqueue(object : BaseApiCallback<WishListResponse>() {
                override fun onError(error: ApiError) {
                    // Cancelling the finished call keeps it from being used again.
                    wishListResponseCall.cancel()
                    // A failed first page shows the no-data text, while a failed later page
                    // hides the loading row, keeps the current list and lets that page be requested again.
                    if (pageNo == 1) {
                        rootView.tvTotalSaveItems.visibility = View.GONE
                        rootView.tvNoDataFound.visibility = View.VISIBLE
                    } else {
                        loadItemsLayout_recyclerView.visibility = View.GONE
                        pageNo--
                        if (this@WishListFragment::wishListAdapter.isInitialized)
                            wishListAdapter.loading = false
                    }
                    // This also runs for later pages, and it leaves the grid visible.
                    hideShimmer()
                }
                override fun onSuccess(body: WishListResponse?, message: String?) {
                    // Hides the same indicator that loadWishList showed for this page.
                    if (pageNo == 1)
                        hideShimmer()
                    else
                        loadItemsLayout_recyclerView.visibility = View.GONE
                    val response: WishListResponse = body as WishListResponse
                    // A response that arrives after the fragment has left its activity changes
                    // nothing on screen.
                    if (activity != null) {
                        // Only status 1 with a non-empty collection counts as data; page 1 first
                        // clears the adapter, so a reload does not duplicate items.
                        if (response.getResponseStatus() == 1 && response.getResponseCollection()!!.isNotEmpty()) {
                            rootView.rcvWishList.visibility = View.VISIBLE
                            if (this@WishListFragment::wishListAdapter.isInitialized) {
                                if (pageNo == 1) {
                                    if (wishListAdapter.items.isNotEmpty())
                                        wishListAdapter.items.clear()
                                }
                                wishListAdapter.items.addAll(response.getResponseCollection()!!)
                                wishListAdapter.notifyDataSetChanged()
                                // Clears the adapter's loading flag once the new items are in.
                                wishListAdapter.loading = false
                            }
                        }
                        else {
                            // An empty or failed later page leaves the list as it is and keeps
                            // pageNo advanced.
                            if (pageNo == 1) {
                                wishListAdapter.items.addAll(ArrayList<WishListResponse.ResponseCollection>())
                                wishListAdapter.notifyDataSetChanged()
                                rootView.rcvWishList.visibility = View.GONE
                                rootView.tvTotalSaveItems.visibility = View.GONE
                                rootView.tvNoDataFound.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            })
        }
    }

    // This is the counterpart of showShimmer: it stops the animation and swaps the shimmer out for
    // the grid.
    private fun hideShimmer() {
        rootView.shimmerWishlistView.stopShimmer()
        rootView.rcvWishList.visibility = View.VISIBLE
        rootView.shimmerWishlistView.visibility = View.GONE
    }

    private fun showShimmer() {
        rootView.shimmerWishlistView.startShimmer()
        rootView.rcvWishList.visibility = View.GONE
        rootView.shimmerWishlistView.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 6001 and the sign-in code 1234 both restart from page 1 when they return
        // RESULT_OK.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            pageNo = 1
            loadWishList()
        }
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            pageNo = 1
            loadWishList()
        }
    }

    // BaseFragment.onDestroyView calls this; the views are looked up on demand, so nothing is cached.
    override fun dismissDialog() {
    }

    override fun onResume() {
        super.onResume()
        // Updates only the sign-in prompt on each resume; the list reloads only through
        // onActivityResult or the listener callbacks.
        if (ActivityHelper.isLoggedIn(activity!!)) {
            rootView.tvSignInRequired.visibility = View.GONE
        } else {
            rootView.tvSignInRequired.visibility = View.VISIBLE
        }
    }
}
