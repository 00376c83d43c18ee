/*
 * Shows the user's orders in a paged list, with an optional status filter picked from a bottom
 * sheet. onCreate requests page 1 and, separately, the status list through OrderStatusCallback;
 * loadOrders appends the results of each successful page to the adapter's orders. Paging state
 * lives in currentPage and statusId: onFilterToggled advances currentPage before loading, while
 * choosing a status or "clear all" resets both and empties the adapter. A failed later page rolls
 * currentPage back. The nested click listeners route a fixed position number to this activity's
 * methods.
 */
package com.android.fashiongathering.my_order

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.dashboard.HomeHelper
import app.order.OrderListAdapter
import app.order.OrderStatusCallback
import app.order.adapter.OrderStatusAdapter
import app.order.filter.OrderFilterListener
import app.product.ui.FilterToggleListener
import com.android.fashiongathering.customOrder.model.responses.cartResponse.CartListResponse
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.my_order.model.MyOrderStatusReponse
import com.fashiongathering.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.util.ActivityHelper

class MyOrdersActivity : BaseActivity(), OrderFilterListener, FilterToggleListener, ActionListener {
 /**
  * Created anew by each showFilterDialog call, so code outside the sheet's own listeners checks
  * isInitialized before dismissing it.
  */
 lateinit var dialog: BottomSheetDialog
 /**
  * Handed to showFilterDialog as the status options listed in the sheet.
  */
 var orders: List<MyOrderStatusReponse.ResponseCollection> = ArrayList()
 /**
  * A value of 0 means no status filter and is sent to the server as "0".
  */
 var statusId = 0
 private var loadingView: View? = null
 /**
  * One-based number of the last page requested; it is raised before a page is fetched and lowered
  * again if that page fails.
  */
 var currentPage = 1
 lateinit var myOrdersAdapter: OrderListAdapter

 /**
  * Starts a new list for the chosen status: it closes the sheet, empties the adapter so pages from
  * the old status are not mixed in, and fetches page 1.
  */
 override fun onStatusSelected(status: Int?) {
  this.loadingView = showProgress()
  if (this::dialog.isInitialized) {
   this.dialog.dismiss()
  }
  // A null status throws here, after the progress view has already been shown.
  this.statusId = status!!
  if (this::myOrdersAdapter.isInitialized) {
   this.myOrdersAdapter.orders.clear()
   this.myOrdersAdapter.notifyDataSetChanged()
  }
  this.currentPage = 1
  loadOrders(this.statusId, this.currentPage)
 }

 override fun onCreate(bundle: Bundle?) {
  super.onCreate(bundle)
  setContentView(R.layout.activity_my_orders)
  findViewById<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.my_order)
  listener = this
  findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener(NavClickListener(0, this))
  findViewById<AppCompatButton>(ViewIds.btn_continue_shopping).setOnClickListener(
   NavClickListener(
    1,
    this
   )
  )
  this.loadingView = showProgress()
  // This call only enqueues the request, so its callback runs after setupRecyclerView below has
  // created the adapter.
  loadOrders(this.statusId, this.currentPage)
  setupRecyclerView()
  // Fetches the status options for the filter sheet; the callback is given both this activity and
  // the call.
  if (checkConnection(true)) {
   val call = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
    .getOrderStatusList(HomeHelper(), "application/json")
   call.enqueue(OrderStatusCallback(this, call))
  }

  // On this screen the notification and cart icons are hidden and the filter icon is shown.
  findViewById<RelativeLayout>(ViewIds.ivNotificationContainer).visibility = View.GONE
  findViewById<RelativeLayout>(ViewIds.ivCartContainer).visibility = View.GONE
  findViewById<AppCompatImageView>(ViewIds.ivFilter).visibility = View.VISIBLE
  findViewById<AppCompatImageView>(ViewIds.ivFilter).setOnClickListener(
                                                                            NavClickListener(
                                                                                    2,
                                                                                    this
                                                                            )
                                                                    )


 }

 fun setupRecyclerView() {
  findViewById<RecyclerView>(ViewIds.rcvMyOrderList).layoutManager =
   LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
  this.myOrdersAdapter = OrderListAdapter(this, this)
  findViewById<RecyclerView>(ViewIds.rcvMyOrderList).adapter = this.myOrdersAdapter
  val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
  // The !! throws if the divider drawable cannot be loaded.
  val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.vertical_divider_10dp)!!
  dividerItemDecoration.setDrawable(drawable)
  findViewById<RecyclerView>(ViewIds.rcvMyOrderList).addItemDecoration(dividerItemDecoration)
 }

 /**
  * Each view lookup uses ?., so a view missing from the sheet layout is skipped rather than
  * causing a crash. OrderStatusAdapter gets this activity as its OrderFilterListener.
  */
 fun showFilterDialog(list: List<MyOrderStatusReponse.ResponseCollection>) {
  this.dialog = BottomSheetDialog(this, 0)
  this.dialog.setContentView(R.layout.orderfilter)
  this.dialog.setCancelable(true)
  this.dialog.findViewById<AppCompatImageView>(ViewIds.dl_close)
   ?.setOnClickListener(
    DialogClickListener(
     0,
     this
    )
   )
  this.dialog.findViewById<RecyclerView>(ViewIds.filter_recyclerview)?.setHasFixedSize(true)
  this.dialog.findViewById<RecyclerView>(ViewIds.filter_recyclerview)?.layoutManager =
   LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
  this.dialog.findViewById<RecyclerView>(ViewIds.filter_recyclerview)?.adapter =
   OrderStatusAdapter(this, list, this)
  this.dialog.findViewById<AppCompatTextView>(ViewIds.txt_clearall)
   ?.setOnClickListener(
    DialogClickListener(
     1,
     this
    )
   )
  this.dialog.show()
 }

 /**
  * Example: statusId 3 and page 2 send statusId "3", currentPage 2 and recordPerPage "10", and
  * show the loading row under the list, because only later pages use that row.
  */
 fun loadOrders(statusId: Int?, currentPage: Int) {
  if (checkConnection(false)) {
   if (currentPage > 1) {
    findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility = View.VISIBLE
   }
   val request = CurrentPageRequest()
   request.statusId = if (statusId != 0) statusId.toString() else "0"
   request.currentPage = currentPage
   request.recordPerPage = "10"
   val call = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
    .getMyOrders(request, "application/json")
   call.enqueue(object : BaseApiCallback<CartListResponse>() {
    public override fun onSuccess(baseResponse: CartListResponse?, message: String?) {
     if (currentPage > 1) {
      findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility = View.GONE
     }
     val response = baseResponse as CartListResponse
     val responseStatus: Int? = response.responseStatus
     // A failed or empty response shows the "no data" view only when it is for page 1. An empty
     // later page leaves the list as it is. The filter icon is hidden only when no filter is
     // active, so the user can still change a filter whose list came back empty.
     if (responseStatus == null || responseStatus != 1 || response.responseCollection.size <= 0) {
      if (this@MyOrdersActivity.currentPage == 1) {
       findViewById<LinearLayout>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
       findViewById<RecyclerView>(ViewIds.rcvMyOrderList).visibility = View.GONE
       if (statusId == 0) {
        findViewById<AppCompatImageView>(ViewIds.ivFilter).visibility = View.GONE
       }
      }
     } else {
      findViewById<RecyclerView>(ViewIds.rcvMyOrderList).visibility = View.VISIBLE
      findViewById<LinearLayout>(ViewIds.tvNoDataFound).visibility = View.GONE
      findViewById<AppCompatImageView>(ViewIds.ivFilter).visibility = View.VISIBLE
      if (this@MyOrdersActivity::myOrdersAdapter.isInitialized) {
       val adapter = this@MyOrdersActivity.myOrdersAdapter
       adapter.orders.addAll(response.responseCollection)
       adapter.currentPage = adapter.currentPage
       adapter.notifyDataSetChanged()
      }
      this@MyOrdersActivity.myOrdersAdapter.isLoading = false
     }

     // The progress view is dismissed on every success path, whether or not data came back.
     this@MyOrdersActivity.cancelProgressBar(this@MyOrdersActivity.loadingView)
    }

    override fun onError(error: ApiError?) {
     call.cancel()
     // A failed later page hides its loading row and is asked for again on the next scroll.
     if (currentPage > 1) {
      findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility = View.GONE
      // The page is rolled back only if no newer request or reset has changed currentPage since
      // then. Example: page 3 fails while currentPage is still 3, so it drops to 2 and the next
      // advance asks for page 3 again.
      if (this@MyOrdersActivity.currentPage == currentPage) this@MyOrdersActivity.currentPage--
     }
     this@MyOrdersActivity.myOrdersAdapter.isLoading = false
     this@MyOrdersActivity.cancelProgressBar(this@MyOrdersActivity.loadingView)
     // The !! throws if the callback delivers a null error.
     ActivityHelper.showToast(this@MyOrdersActivity, error!!.message)
    }
   })
  } else {
   showError(getString(R.string.no_connection), R.drawable.noconnection)
  }
 }

 /**
  * Ignores enabled and always moves on to the next page with the current status filter.
  */
 override fun onFilterToggled(enabled: Boolean) {
  this.currentPage++
  loadOrders(this.statusId, this.currentPage)
 }

 /**
  * Reloads the current page without clearing the adapter, so its results are appended to the
  * orders already shown.
  */
 override fun onAction() {
  loadOrders(this.statusId, this.currentPage)
 }

 /**
  * The cart badge is read again on each resume, so it reflects changes made on other screens.
  */
 override fun onResume() {
  super.onResume()
  if (ActivityHelper.getCartCount(this) > 0) {
   findViewById<AppCompatTextView>(ViewIds.tvCartCount).visibility = View.VISIBLE
   findViewById<AppCompatTextView>(ViewIds.tvCartCount).text =
    ActivityHelper.getCartCount(this).toString()
  } else {
   findViewById<AppCompatTextView>(ViewIds.tvCartCount).visibility = View.GONE
  }
 }

 /**
  * Position 0 closes this screen, 1 opens HomeActivity and 2 opens the filter sheet; any other
  * value throws.
  */
 class NavClickListener(private val position: Int, private val activity: MyOrdersActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
   when (position) {
    0 -> {
     this.activity.finish()
     return
    }

    1 -> {
     // This activity is not finished, so Back from HomeActivity returns here.
     this.activity.startActivity(
      Intent(
       this.activity,
       HomeActivity::class.java
      )
     )
     return
    }

    2 -> {
     this.activity.showFilterDialog(this.activity.orders)
     return
    }

    else -> throw NullPointerException()
   }
  }
 }

 /**
  * Position 0 only closes the sheet, 1 clears the filter and reloads; any other value throws.
  */
 class DialogClickListener(private val position: Int, private val activity: MyOrdersActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
   when (position) {
    0 -> {
     this.activity.dialog.dismiss()
    }

    1 -> {
     this.activity.dialog.dismiss()
     this.activity.statusId = 0
     this.activity.currentPage = 1
     // The request only enqueues, so the clear below still runs before this response is appended.
     this.activity.loadOrders(
      this.activity.statusId, this.activity.currentPage
     )
     // Drop the filtered orders so the reloaded list is not appended to them
     this.activity.myOrdersAdapter.orders.clear()
     this.activity.myOrdersAdapter.notifyDataSetChanged()
    }

    else -> throw NullPointerException()
   }
  }
 }
}
