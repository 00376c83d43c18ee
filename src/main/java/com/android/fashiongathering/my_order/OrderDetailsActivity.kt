/*
 * Shows one order's details: it reads an order id from the launching intent, requests that order
 * through the Retrofit ApiService and fills the details screen from the first entry of the
 * response. onCreate must run first, because it creates the service, stores the id and starts the
 * first load. loadOrderDetails later fills the labels, address blocks, price rows and item list
 * from the callback. onAction calls the same load again with the stored id.
 */
package com.android.fashiongathering.my_order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.order.OrderDetailAdapter
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import com.fashiongathering.R
import common.util.ActivityHelper

/**
 * Screen that loads a single order by the id passed in the "ORDERID" extra and fills the details
 * view from the first element of the response collection. It also serves as its own
 * ActionListener, so onAction() reloads the same order.
 */
class OrderDetailsActivity : BaseActivity(), ActionListener {
    /**
     * Created in onCreate before any load; loadOrderDetails dereferences it with !!, so a call
     * made before onCreate would throw.
     */
    var viewModel: ApiService? = null
    /**
     * Stays null when the intent has no "ORDERID" extra, and onAction then sends a request with a
     * null id.
     */
    var orderId: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // Puts this activity, whose onAction reloads the order, into the inherited listener field.
        listener = this

        viewModel = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)

        // Without an "ORDERID" extra no request is made, and only the header setup below runs.
        if (intent.hasExtra("ORDERID")) {
            // This if has no braces, so it governs only the nested count update; the id is read
            // and the load starts whether or not the screen came from a notification.
            if (intent.hasExtra("isFromNotification"))
                //decrement the count if it contains value
                if (!TextUtils.isEmpty(ActivityHelper.getFromPrefs(this, "NOTIFICATION_COUNT"))) {
                    // The stored text must be an integer or toInt throws NumberFormatException; a
                    // stored "3" is saved back as "2".
                    val count = ActivityHelper.getFromPrefs(this, "NOTIFICATION_COUNT").toInt()
                    ActivityHelper.savePreference(
                        this,
                        "NOTIFICATION_COUNT",
                        (count - 1).toString()
                    )
                }
            // Yields 0 when the extra exists but was not stored as an Int.
            orderId = intent.getIntExtra("ORDERID", 0)
            // When the check fails, the error view is shown and no request is made.
            if (checkConnection(false))
                loadOrderDetails(orderId)
            else
                showError(
                    getString(R.string.no_connection),
                    R.drawable.noconnection
                )
        }

        // The header is set up on every launch, whether or not an order id was passed.
        findViewById<RelativeLayout>(ViewIds.ivNotificationContainer).visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.ivCartContainer).visibility = View.GONE
        findViewById<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.order_details)

        findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener { finish() }

    }

    /**
     * Shows a progress indicator, sends the id as a JSON request body and fills the views
     * asynchronously in the callback below.
     */
    fun loadOrderDetails(orderId: Int?) {
        val progressBar = showProgress()
        val requestBody = OrderDetailsRequest()

        requestBody.orderId = orderId
        val call = viewModel!!.getOrderDetails(
            requestBody, "application/json"
        )
        call.enqueue(object : BaseApiCallback<OrderDetailsResponse>() {
            override fun onSuccess(
                result: OrderDetailsResponse?,
                message: String?
            ) {
                // The indicator is closed first, so it goes away on every success path, including
                // the early return for an empty collection.
                cancelProgressBar(progressBar)
                // A null result makes this cast throw.
                val t = result as OrderDetailsResponse
                // Only status 1 fills the screen; any other value hides the content and shows the
                // server message as a toast.
                if (t.responseStatus == 1) {
                    findViewById<NestedScrollView>(ViewIds.content_orderdetails).visibility =
                        View.VISIBLE


                    // With an empty collection the content stays visible but every field keeps its
                    // layout text.
                    if (t.responseCollection!!.isEmpty()) {
                        return

                    }
                    findViewById<NestedScrollView>(ViewIds.content_orderdetails).visibility =
                        View.VISIBLE
                    // Each value gets a leading space; because of the string template, a null
                    // field shows as " null".
                    findViewById<AppCompatTextView>(ViewIds.tvOrderID).text = StringBuilder(" ")
                        .append("${t.responseCollection?.get(0)?.orderId}")
                        .toString()
                    findViewById<AppCompatTextView>(ViewIds.tvOrderDate).text = StringBuilder(" ")
                        .append("${t.responseCollection?.get(0)?.orderDate}")
                        .toString()
                    findViewById<AppCompatTextView>(ViewIds.tvOrderStat).text = StringBuilder(" ")
                        .append("${t.responseCollection?.get(0)?.orderStatus}")
                        .toString()
                    findViewById<AppCompatTextView>(ViewIds.tvPaymentType).text = StringBuilder(" ")
                        .append("${t.responseCollection?.get(0)?.paymentType}")
                        .toString()

                    // The label is padded with a space on both sides and chosen only by
                    // ispickupcustomer.
                    findViewById<AppCompatTextView>(ViewIds.tvDeliveryType).text = StringBuilder()
                        .append(' ')
                        .append(
                            getString(
                                if (t.responseCollection!![0].ispickupcustomer)
                                    R.string.self_pickup
                                else
                                    R.string.delivery
                            )
                        )
                        .append(' ')
                        .toString()

                    // Pickup orders show the pickup address and show the preparing-days rows only
                    // for custom orders; other orders hide the pickup block and label the same
                    // rows as delivery days.
                    if (t.responseCollection!![0].ispickupcustomer) {
                        //display address
                        findViewById<LinearLayout>(ViewIds.container_pickupAddress).visibility =
                            View.VISIBLE

                        findViewById<AppCompatTextView>(ViewIds.address_pck).text =
                            t.responseCollection!![0].itempickupaddress
                        if (!t.responseCollection!![0].isCustomOrder){
                            findViewById<AppCompatTextView>(ViewIds.tvdeliveryDays).visibility = View.GONE
                            findViewById<AppCompatTextView>(ViewIds.tvDeliveryDays).visibility = View.GONE

                        }else{
                            findViewById<AppCompatTextView>(ViewIds.tvdeliveryDays).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(ViewIds.tvDeliveryDays).visibility = View.VISIBLE
                            // When deliveryDays is null, let is skipped and both rows stay visible
                            // with their layout text; a value of 4 gives " 4 " followed by the
                            // days string.
                            t.responseCollection?.get(0)?.deliveryDays?.toInt()?.let {

                                findViewById<AppCompatTextView>(ViewIds.tvdeliveryDays).text = getString(R.string.preparing_days_with_colon)
                                findViewById<AppCompatTextView>(ViewIds.tvDeliveryDays).text = StringBuilder()
                                    .append(' ')
                                    .append(it)
                                    .append(' ')
                                    .append(getString(R.string._days))
                                    .toString()

                            }
                        }


                    } else {
                        findViewById<LinearLayout>(ViewIds.container_pickupAddress).visibility =
                            View.GONE
                        // This branch leaves the visibility of the days rows as the layout sets it
                        // and only changes their text.
                        t.responseCollection?.get(0)?.deliveryDays?.toInt()?.let {

                            findViewById<AppCompatTextView>(ViewIds.tvdeliveryDays).text = getString(R.string.delivery_days_with_colon)
                            findViewById<AppCompatTextView>(ViewIds.tvDeliveryDays).text = StringBuilder()
                                .append(' ')
                                .append(it)
                                .append(' ')
                                .append(getString(R.string._days))
                                .toString()

                        }



                    }

                    // Runs after the branches above, so status ids 5 and 6 hide both days rows
                    // even when they were just made visible.
                    t.responseCollection!![0].orderStatusid?.toInt()?.let {
                        when(it){
                            5,6 -> {
                                findViewById<AppCompatTextView>(ViewIds.tvdeliveryDays).visibility = View.GONE
                                findViewById<AppCompatTextView>(ViewIds.tvDeliveryDays).visibility = View.GONE
                            }
                        }
                    }

                    // A null or empty customerAddress list takes the else branch that hides the
                    // address block.
                    if (!t.responseCollection?.get(0)?.customerAddress.isNullOrEmpty()) {
                        //customer address
                        findViewById<LinearLayout>(ViewIds.container_customerAddress).visibility =
                            View.VISIBLE

                        // Only the first address in the list is shown.
                        findViewById<AppCompatTextView>(ViewIds.add_username).text =
                            t.responseCollection?.get(0)?.customerAddress?.get(0)?.name

                        val dialCode =
                            t.responseCollection?.get(0)?.customerAddress?.get(0)?.dialcode

                        // With dial code "965" and mobile "12345678" the text is " (965 -
                        // 12345678) "; without a dial code it is " (12345678) ".
                        findViewById<AppCompatTextView>(ViewIds.add_phoneno).text = StringBuilder(" (")
                            .run {
                                if (!dialCode.isNullOrEmpty() && dialCode.isNotEmpty()) {
                                    //display dial code if not null
                                    append(dialCode)
                                    append(" - ")
                                }
                                append(t.responseCollection?.get(0)?.customerAddress?.get(0)?.mobileNo)
                                append(") ")
                            }
                            .toString()
                        findViewById<AppCompatTextView>(ViewIds.add_address_Delivery).text = t.responseCollection?.get(0)?.customerAddress?.get(0)?.address

                        // Builds "city , governorate , country " and passes city and governorate
                        // through ProductUtils.appendSeparator with false first.
                        findViewById<AppCompatTextView>(ViewIds.add_address_Country).text = StringBuilder()
                            .append(
                            ProductUtils.appendSeparator(  t.responseCollection?.get(0)?.customerAddress?.get(0)?.city, false)
                        )
                            .append(" , ")
                            .append(
                               ProductUtils.appendSeparator( t.responseCollection?.get(0)?.customerAddress?.get(0)?.governorate, false))
                            .append(" , ")
                            .append(t.responseCollection?.get(0)?.customerAddress?.get(0)?.country)
                            .append(' ')
                            .toString()
                    } else {
                        findViewById<LinearLayout>(ViewIds.container_customerAddress).visibility =
                            View.GONE
                    }

                    // A missing subtotal shows as "null KD".
                    findViewById<AppCompatTextView>(ViewIds.subtotal).text =
                        "${t.responseCollection?.get(0)?.paymentDetails?.get(0)?.subTotal}" + " KD"


                    val discount =
                        t.responseCollection?.get(0)?.paymentDetails?.get(0)?.discount
                    // A null discount throws here; a value that parses to 0.0 or less, such as
                    // "0.000", hides the whole discount row.
                    if (discount!!.toDouble() > 0.0) {
                        findViewById<AppCompatTextView>(ViewIds.discount).text =
                            "${discount}" + " KD"
                    } else {
                        //hide discount text field
                        findViewById<LinearLayout>(ViewIds.llDiscount).visibility = View.GONE
                    }

                    // The !! throws if any link up to delieveryAmount is null, and only a positive
                    // amount shows the delivery row.
                    if (t.responseCollection?.get(
                            0
                        )?.paymentDetails?.get(0)?.delieveryAmount!! > 0.0
                    ) {
                        //set delivery amount
                        findViewById<LinearLayout>(ViewIds.container_deliveryAmount).visibility = View.VISIBLE
                        // %.3f formats 1.5 as "1.500 KD", and the decimal separator follows the
                        // default locale.
                        findViewById<AppCompatTextView>(ViewIds.deliveryamount).apply {
                            text = StringBuilder()
                                .append(
                                    String.format(
                                        "%.3f",
                                        t.responseCollection?.get(0)?.paymentDetails?.get(0)?.delieveryAmount
                                    )
                                )
                                .append(" KD").toString()
                        }

                    } else {
                        findViewById<LinearLayout>(ViewIds.container_deliveryAmount).visibility = View.GONE
                    }

                    // The total is shown as received with " KD" appended, unlike the delivery
                    // amount, which is formatted to three decimals.
                    findViewById<AppCompatTextView>(ViewIds.grand_Total).text = StringBuilder()
                        .append("${t.responseCollection?.get(0)?.paymentDetails?.get(0)?.totalAmount}")
                        .append(" KD")
                        .toString()

                    // The order date is handed to the adapter through its date property, which is
                    // set after construction.
                    val date = "${t.responseCollection?.get(0)?.orderDate}"
                    // The adapter gets the first order's itemDetails list directly.
                    val mProductList =
                        t.responseCollection!![0].itemDetails
                    val mLayoutManager = LinearLayoutManager(
                        this@OrderDetailsActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    val mRecyclerViewAdapter =
                        OrderDetailAdapter(
                            this@OrderDetailsActivity,
                            mProductList
                        )
                    mRecyclerViewAdapter.date = date

                    // The layout manager and adapter are replaced on every successful load.
                    findViewById<RecyclerView>(ViewIds.rec_item_cart).layoutManager = mLayoutManager
                    findViewById<RecyclerView>(ViewIds.rec_item_cart).adapter = mRecyclerViewAdapter

                    val itemDecoration = DividerItemDecoration(
                        this@OrderDetailsActivity,
                        DividerItemDecoration.VERTICAL
                    )
                    // The !! throws if the divider drawable cannot be resolved.
                    itemDecoration.setDrawable(
                        ContextCompat.getDrawable(
                            this@OrderDetailsActivity,
                            R.drawable.vertical_divider_10dp
                        )!!
                    )
                    // A new divider is added to the list on every successful load.
                    findViewById<RecyclerView>(ViewIds.rec_item_cart).addItemDecoration(
                        itemDecoration
                    )
                } else {
                    findViewById<NestedScrollView>(ViewIds.content_orderdetails).visibility =
                        View.GONE
                    // A null message throws here, after the content is already hidden.
                    showToast(message!!)
                }
            }

            // On failure the content is hidden and the call and indicator are cancelled, and no
            // message is shown to the user.
            override fun onError(error: ApiError) {
                findViewById<NestedScrollView>(ViewIds.content_orderdetails).visibility =
                    View.GONE

                call.cancel()
                cancelProgressBar(progressBar)
            }
        })
    }

    /**
     * Reloads with the stored id and skips the connection check that onCreate makes.
     */
    override fun onAction() {
        loadOrderDetails(orderId)
    }
}
