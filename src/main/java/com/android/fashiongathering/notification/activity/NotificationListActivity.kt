/*
 * Shows a paged list of notifications fetched from the server. onCreate clears the stored
 * notification count, sets up the header and the RecyclerView, and then requests the first page.
 * loadPage builds a request from the device token, a page number and the page size, and sends it
 * asynchronously. When the reply has status 1, its rows are appended to the notifications list
 * that the adapter also holds, and the view is refreshed. Both the back button and the
 * continue-shopping button finish the screen through FinishClickListener.
 */
package com.android.fashiongathering.notification.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.notification.adapter.NotificationAdapter
import app.notification.NotificationScrollListener
import app.ui.RecyclerViewHelper.AppUtils

import com.android.fashiongathering.notification.model.NotificationListResponse
import com.android.fashiongathering.notification.model.NotificationlistRequest
import com.android.fashiongathering.notification.model.ResponseCollection
import com.fashiongathering.R

import common.util.ActivityHelper

class NotificationListActivity : BaseActivity() {

    /**
     * This is assigned in onCreate before loadPage is first called, because the success callback
     * calls notifyDataSetChanged on it.
     */
    lateinit var adapter: NotificationAdapter
    var isLoading = false
    var pageNo = 1
    /**
     * The adapter is constructed with this same list instance. Appending here and then notifying
     * is how fetched rows reach the screen.
     */
    var notifications = ArrayList<ResponseCollection>()
    var hasMoreData: Boolean = true
    /**
     * This is sent as RecordsPerPage, so each request asks for 20 records of the given page.
     */
    val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_list)
        // Opening this screen stores "0" as the notification count every time.
        ActivityHelper.savePreference(this, "NOTIFICATION_COUNT", "0")
        findViewById<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.notiifcation)
        findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener(FinishClickListener(0, this))
        // The cart and notification icons are hidden in the header of this screen.
        findViewById<RelativeLayout>(ViewIds.ivCartContainer)!!.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.ivNotificationContainer)!!.visibility = View.GONE

        AppUtils.setLinearLayoutManager(
            findViewById(ViewIds.rv_notification_list),
            "rv_notification_list",
            LinearLayoutManager.VERTICAL,
            false
        )


        findViewById<RecyclerView>(ViewIds.rv_notification_list).setHasFixedSize(true)
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.grey_vertical_divider)!!)
        findViewById<RecyclerView>(ViewIds.rv_notification_list).addItemDecoration(itemDecor)
        findViewById<RecyclerView>(ViewIds.rv_notification_list).itemAnimator = DefaultItemAnimator()
        // The adapter is created before loadPage runs, so the asynchronous reply always finds it
        // initialised.
        adapter = NotificationAdapter(this@NotificationListActivity, notifications)
        findViewById<RecyclerView>(ViewIds.rv_notification_list).adapter = adapter
        findViewById<RecyclerView>(ViewIds.rv_notification_list).addOnScrollListener(NotificationScrollListener(this))

        // The field pageNo starts at 1, so the first request asks for page 1.
        loadPage(pageNo)

        findViewById<AppCompatButton>(ViewIds.btn_continue_shopping).setOnClickListener(FinishClickListener(1, this))

    }


    // Requests one page of notifications and appends the results to the list
    fun loadPage(pageNo: Int) {
        // Nothing is requested and no progress view is shown unless checkConnection(true) passes.
        if (checkConnection(true)) {
            // The progress view is captured by the callback so that both onSuccess and onError can
            // cancel it.
            val progressBar: View? = showProgress()
            val request = NotificationlistRequest()
            request.devicenotificationid = ProductUtils.getDeviceToken(this)
            request.pageno = pageNo
            request.recordsperpage = pageSize
            val restAdapter = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
            // The request object and the content type string are passed together to the call.
            // enqueue runs it off the main thread and delivers the result to the callback.
            val call = restAdapter.getNotificationList(request, "application/json")
            call.enqueue(object : BaseApiCallback<NotificationListResponse>() {
                override fun onSuccess(response: NotificationListResponse?, message: String?) {
                    val statesResponse = response as NotificationListResponse
                    // The progress bar is cancelled on every reply and on errors.
                    cancelProgressBar(progressBar)
                    // Only a status equal to 1 counts as success. A null or any other status shows
                    // the server message as a toast instead.
                    if (statesResponse.responseStatus != null && statesResponse.responseStatus == 1) {
                        findViewById<LinearLayout>(ViewIds.tvNoDataFound).visibility = View.GONE
                        val collection = statesResponse.responseCollection
                        // An empty or null collection makes the no-data view visible, whatever
                        // page was asked for.
                        if (!collection.isNullOrEmpty()) {
                            notifications.addAll(collection)
                            // The whole list is redrawn rather than only the appended range.
                            adapter.notifyDataSetChanged()
                        } else {
                            findViewById<LinearLayout>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
                        }
                    } else {
                        showToast(message!!)
                    }
                }

                override fun onError(error: ApiError?) {
                    // The call is cancelled before the progress view is removed and the error
                    // message is shown.
                    call.cancel()
                    cancelProgressBar(progressBar)
                    showToast(error!!.errorMessage)
                }
            })
        }
    }
}
