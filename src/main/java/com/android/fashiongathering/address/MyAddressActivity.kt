/*
 * Shows the user's saved addresses in a vertical list fetched from the address-listing API, and
 * lets the user delete one, mark one as default, or open the add-address screen. onCreate builds
 * the adapter before the first load, because each response handler that fills the list first
 * checks that the adapter exists. Each network action opens an overlay from showProgress and
 * closes it in both the success and error callbacks. The list reloads after a successful default
 * change or delete, when onAction fires, and when the add-address screen returns RESULT_OK.
 */
package com.android.fashiongathering.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.address.adapter.AddressAdapter
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import common.util.ActivityHelper
import com.android.fashiongathering.base.BaseResponse
import com.fashiongathering.R

class MyAddressActivity : BaseActivity(), AddressAdapter.AddressActionListener, ActionListener {

    /**
     * Null until setupRecyclerView runs; code reads it through myAddressAdapter, which throws
     * while it is still null.
     */
    var adapter: AddressAdapter? = null

    // kind 0 closes the screen, kind 1 opens the add-address screen
    class MyAddressClickListener(
        private val kind: Int,
        private val host: Any
    ) : View.OnClickListener {

        /**
         * Both known kinds cast host to MyAddressActivity, so another host type fails the cast;
         * any other kind throws.
         */
        override fun onClick(v: View?) {
            when (kind) {
                0 -> (host as MyAddressActivity).finish()
                1 -> {
                    val activity = host as MyAddressActivity
                    val intent = Intent(activity, AddNewAddressActivity::class.java)
                    // Request code 1001 is one that onActivityResult answers with a reload when
                    // the add screen finishes with RESULT_OK.
                    activity.startActivityForResult(intent, 1001)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Sends the id through deleteAddressById, which calls makeDefaultAddress; nothing is sent when
     * checkConnection(true) returns false.
     */
    override fun setDefaultAddress(addressId: Int) {
        if (checkConnection(true)) {
            deleteAddressById(addressId)
        }
    }

    fun deleteAddressById(addressId: Int) {

        val progressBarLayout = showProgress()

        val deleteAddressRequest = DeleteAddressRequest().apply {
            id = addressId.toString()
        }

        val apiService = RetrofitFactory.getRetrofit(this@MyAddressActivity).create(ApiService::class.java)
        val call = apiService.makeDefaultAddress(deleteAddressRequest, "application/json")

        call.enqueue(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse?, message: String?) {

                val baseResponse = response as BaseResponse
                val responseStatus = baseResponse.getResponseStatus();

                // Only status 1 triggers a reload of the list; any other status just closes the
                // overlay and leaves the list as it was.
                if (responseStatus == 1) {
                    if (adapter != null) {
                        loadAddresses()
                    }
                }

                cancelProgressBar(progressBarLayout)
            }

            override fun onError(error: ApiError?) {
                // Both success and error close the progress bar, so the overlay from
                // showProgress is never left open.
                call.cancel()
                cancelProgressBar(progressBarLayout)
            }

        })
    }

    /**
     * Must run before loadAddresses: it assigns adapter, and the load's success path returns early
     * without filling the list while adapter is null.
     */
    fun setupRecyclerView() {

        val recyclerView = findViewById<RecyclerView>(ViewIds.rcvMyAddressList)
        recyclerView.layoutManager = LinearLayoutManager(this@MyAddressActivity, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = AddressAdapter(this)
        recyclerView.adapter = myAddressAdapter
    }

    override fun onAction() {
        loadAddresses()
    }

    /**
     * Replaces the adapter's items with a fresh server copy, or shows the no-data text instead.
     * Without a connection no request is made and the no_connection error is shown.
     */
    fun loadAddresses() {
        if (checkConnection(false)) {

            val progressBarLayout = showProgress()

            val apiService = RetrofitFactory.getRetrofit(this@MyAddressActivity).create(ApiService::class.java)
            val call = apiService.getAddressListing("application/json")

            call.enqueue(object : BaseApiCallback<GetAddressResponse>() {
                override fun onSuccess(response: GetAddressResponse?, message: String?) {

                    val addressResponse = response as GetAddressResponse
                    val responseStatus = addressResponse.getResponseStatus();

                    if (responseStatus == 1) {
                        // Non-null assertion: a status of 1 with a null collection throws here.
                        val responseCollection = addressResponse.getResponseCollection()!!

                        if (responseCollection.size > 0) {

                            // If the adapter was never created, only the overlay is closed; the
                            // list and no-data views keep their current visibility.
                            adapter ?: run {
                                cancelProgressBar(progressBarLayout)
                                return
                            }

                            val tvNoDataFound = findViewById<AppCompatTextView>(ViewIds.tvNoDataFound)
                            tvNoDataFound.visibility = View.GONE

                            val myAddressRecyclerView = findViewById<RecyclerView>(ViewIds.rcvMyAddressList)
                            myAddressRecyclerView.visibility = View.VISIBLE

                            // The old list is emptied before the reference is swapped for the new
                            // collection, then the adapter redraws all rows.
                            myAddressAdapter.items.clear()
                            myAddressAdapter.items = addressResponse.getResponseCollection()!!
                            myAddressAdapter.notifyDataSetChanged()

                            cancelProgressBar(progressBarLayout)

                            return
                        }
                    }

                    // Reached when status is not 1 or the collection is empty; for example, status
                    // 1 with 0 addresses hides the list and shows the no-data text.
                    val tvNoDataFound = findViewById<AppCompatTextView>(ViewIds.tvNoDataFound)
                    tvNoDataFound.visibility = View.VISIBLE

                    val myAddressRecyclerView = findViewById<RecyclerView>(ViewIds.rcvMyAddressList)
                    myAddressRecyclerView.visibility = View.GONE

                    cancelProgressBar(progressBarLayout)
                }

                override fun onError(error: ApiError?) {
                    call.cancel()
                    cancelProgressBar(progressBarLayout)
                }

            })

        } else {
            val message = getString(R.string.no_connection)
            showError(message, R.drawable.noconnection)
        }

    }

    override fun deleteAddress(address: GetAddressResponse.ResponseCollection, position: Int) {
        if (checkConnection(true)) {
            requestDeleteAddress(address, position)
        }
    }

    /**
     * On status 1 it removes the address locally, redraws, starts a full reload and updates the
     * count label; other statuses only close the overlay.
     */
    fun requestDeleteAddress(deleteAddress: GetAddressResponse.ResponseCollection, position: Int) {

        val progressBarLayout = showProgress()

        val deleteAddressRequest = DeleteAddressRequest().apply {
            id = deleteAddress.getId().toString()
        }

        val apiService = RetrofitFactory.getRetrofit(this@MyAddressActivity).create(ApiService::class.java)
        val call = apiService.deleteAddress(deleteAddressRequest, "application/json")

        call.enqueue(object : BaseApiCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse?, message: String?) {

                val baseResponse = response as BaseResponse
                val responseStatus = baseResponse.getResponseStatus();

                if (responseStatus == 1) {
                    if (adapter != null) {

                        // Removing the item locally updates the screen at once, before the reload
                        // below returns.
                        myAddressAdapter.items.remove(deleteAddress)
                        myAddressAdapter.notifyDataSetChanged()

                        // The reload runs asynchronously, so the count read next comes from the
                        // local list after removal, not from the server's answer.
                        loadAddresses()

                        val tvAddressCount = findViewById<AppCompatTextView>(ViewIds.tvAddressCount)
                        // The count text is built from the number of addresses left in the list;
                        // when none remain, the label is hidden.
                        val remainingCount = myAddressAdapter.items.size
                        // With three addresses before the delete, remainingCount is 2 and the
                        // label reads "2 SAVED ADDRESSES".
                        if (remainingCount > 0) {
                            tvAddressCount.visibility = View.VISIBLE
                            tvAddressCount.text = StringBuilder().apply {
                                append(remainingCount.toString())
                                append(" SAVED ADDRESSES")
                            }.toString()
                        } else {
                            tvAddressCount.visibility = View.GONE
                        }
                    }
                }

                cancelProgressBar(progressBarLayout)
            }

            override fun onError(error: ApiError?) {
                call.cancel()
                cancelProgressBar(progressBarLayout)
            }

        })
    }

    /**
     * Throws UninitializedPropertyAccessException while adapter is null; each use in this class
     * follows either a null check on adapter or its assignment.
     */
    val myAddressAdapter: AddressAdapter
        get() = adapter ?: throw UninitializedPropertyAccessException("myAddressAdapter")

    /**
     * Request codes 1001 and 1011 both reload the list, but only on RESULT_OK; a cancelled result
     * or any other code is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001,
                1011 -> loadAddresses()
            }
        }
    }

    /**
     * Wires the back and add-address clicks, hides the cart and notification containers, then
     * creates the adapter before the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_address)
        ActivityHelper.init(this@MyAddressActivity)

        findViewById<AppCompatTextView>(ViewIds.tvHeader).text = getString(R.string.my_address)
        findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener(MyAddressClickListener(0, this))
        findViewById<AppCompatTextView>(ViewIds.tvAddAddress).setOnClickListener(MyAddressClickListener(1, this))
        findViewById<RelativeLayout>(ViewIds.ivCartContainer).visibility = View.GONE;
        findViewById<RelativeLayout>(ViewIds.ivNotificationContainer).visibility = View.GONE;
        setupRecyclerView()
        loadAddresses()
    }

    /**
     * Only calls the superclass; the list is not refetched on resume.
     */
    override fun onResume() {
        super.onResume()
    }


}
