/*
 * Shows a vertical list of custom orders fetched from the API, 15 records per request. onCreate
 * creates the Retrofit service and hides the header's notification and cart icons and the
 * continue-shopping button. It then attaches the adapter and requests page 1 with the full-screen
 * progress. onFilterToggled advances the shared pageNo and loads the next page, showing an inline
 * loading row instead. A successful response appends rows to the adapter; a failed later page
 * rolls pageNo back and clears the adapter's loadMoreRequested flag.
 */
package com.android.fashiongathering.customOrder

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listing.ui.CustomOrderAdapter
import app.product.ui.FilterToggleListener
import app.ui.RecyclerViewHelper.AppUtils

import com.android.fashiongathering.customOrder.model.CustomOrderListingResponse
import com.android.fashiongathering.customOrder.model.request.CustomOrderListingRequest
import com.fashiongathering.R

class CustomOrderlistingActivity : BaseActivity(), FilterToggleListener {
    /**
     * Holds the Retrofit ApiService, not a view model; loadPage dereferences it with !!, so
     * onCreate must assign it before the first loadPage call.
     */
    private var viewModel: ApiService? = null
    /**
     * The last page requested: it starts at 1, onFilterToggled moves it forward, and a failed
     * later page moves it back.
     */
    private var pageNo = 1
    lateinit var customOrderListingAdapter: CustomOrderAdapter
    /**
     * Only assigned when loadPage runs with showProgress true, so onSuccess checks isInitialized
     * before cancelling it.
     */
    lateinit var progressBar: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_orderlisting)
        viewModel = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        val mTextViewLocation = findViewById<AppCompatTextView>(ViewIds.tvHeader)
        mTextViewLocation.text = getString(R.string.custom_order)
        val ivNotificationContainer =
            findViewById<RelativeLayout>(ViewIds.ivNotificationContainer)
        ivNotificationContainer.visibility=View.GONE
        val ivCartContainer =
            findViewById<RelativeLayout>(ViewIds.ivCartContainer)
        ivCartContainer.visibility=View.GONE
        val ivBack = findViewById<AppCompatImageView>(ViewIds.ivBack)
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        AppUtils.setLinearLayoutManager(findViewById<RecyclerView>(ViewIds.rcv_custom_listing),
            "rcv_custom_listing",
            RecyclerView.VERTICAL,
            false)
        findViewById<RecyclerView>(ViewIds.rcv_custom_listing).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rcv_custom_listing).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(ViewIds.rcv_custom_listing).setItemAnimator(
            DefaultItemAnimator())
        customOrderListingAdapter = CustomOrderAdapter(this, this)
        findViewById<RecyclerView>(ViewIds.rcv_custom_listing).setAdapter(customOrderListingAdapter)
        // The first request uses the full progress bar, and pageNo is still 1 here.
        loadPage(pageNo, true)

        var ivBtnShowCustom = findViewById<AppCompatButton>(ViewIds.btn_continue_shopping)
        ivBtnShowCustom.visibility=View.GONE
    }

    /**
     * The pageNo parameter shadows the field of the same name, so code that must change the
     * counter qualifies it with this or this@CustomOrderlistingActivity.
     */
    fun loadPage(pageNo: Int, showProgress: Boolean) {
        // With no network nothing is shown or requested; a later page steps back the pageNo that
        // onFilterToggled advanced, and the next scroll to the end asks for it again.
        if (checkConnection(true)) {
            if (showProgress) {
               progressBar = showProgress()
            } else {
                findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility =
                    View.VISIBLE
            }

            val customOrderListingRequest = CustomOrderListingRequest()
            customOrderListingRequest.pageNo = pageNo
            // The page size must match the 15 used below to decide whether another page may exist.
            customOrderListingRequest.recordsPerPage = 15
            val call = viewModel!!.getCustomOrderList(customOrderListingRequest,
                "application/json")
            call.enqueue(object :
                BaseApiCallback<CustomOrderListingResponse>() {
                override fun onSuccess(
                    response: CustomOrderListingResponse?,
                    baseUrl: String?,
                ) {
                    // If showProgress is true but progressBar was never assigned, the else branch
                    // runs and hides the inline loading row instead.
                    if (showProgress && this@CustomOrderlistingActivity::progressBar.isInitialized) {
                        cancelProgressBar(progressBar)
                    } else {
                        findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility =
                            View.GONE
                    }
                    val customOrderListingResponse = response as CustomOrderListingResponse
                    if (null != customOrderListingResponse.responseStatus
                        && customOrderListingResponse.responseStatus == 1
                    ) {
                        if (!customOrderListingResponse.responseCollection.isNullOrEmpty()) {
                            customOrderListingResponse.responseCollection?.let {
                                // a full page means more pages may follow
                                customOrderListingAdapter.addData(it,
                                    customOrderListingResponse.responseCollection.size == 15)
                                // Returning here skips the empty-state check below. For example,
                                // 15 rows call addData with true and 7 rows call it with false.
                                return
                            }
                        }
                    }
                    // An empty or rejected later page returns without showing the empty view and
                    // without rolling pageNo back.
                    if (pageNo != 1) {
                        return
                    }
                        // Reached with page 1 when the response status isn't 1 or its collection is
                        // empty or null; a later page leaves the rows already shown.
                        findViewById<LinearLayout>(ViewIds.tvNoDataFound).visibility=View.VISIBLE

                }

                override fun onError(mError: ApiError?) {
                    // Only a call that showed the full progress bar cancels it. A failed later
                    // page hides the inline loading row and is asked for again on the next scroll.
                    if (showProgress) cancelProgressBar(progressBar) else {
                        findViewById<View>(ViewIds.loadItemsLayout_recyclerView).visibility = View.GONE
                        // This is qualified to reach the field rather than the parameter. For
                        // example, if the counter moved from 2 to 3 and page 3 fails, it returns
                        // to 2.
                        this@CustomOrderlistingActivity.pageNo--
                        customOrderListingAdapter.loadMoreRequested = false
                    }
                }
            })
        } else if (!showProgress) {
            // Here this.pageNo is the field, since the parameter has the same name.
            this.pageNo--
            customOrderListingAdapter.loadMoreRequested = false
        }
    }

    override fun onFilterToggled(toggled: Boolean) {
        // The page counter moves forward here and back only when that page fails.
        pageNo++
        loadPage(pageNo, false)
    }
}
