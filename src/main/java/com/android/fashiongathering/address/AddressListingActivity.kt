/*
 * Shows the saved addresses so one can be chosen. loadAddresses fills a SelectionAdapter and
 * pre-checks the entry whose id matches the "selected_address" extra. From there the user can
 * return an address to the caller through onSelectAddress, or go on to CheckoutActivity with the
 * checked address. They can also open AddNewAddressActivity with request 1234 to add or edit. When
 * that request returns OK, onActivityResult either passes the returned address straight back to
 * the caller or reloads the list.
 */
package com.android.fashiongathering.address

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewIds
import app.address.adapter.SelectionAdapter
import app.api.ApiService
import app.api.RetrofitFactory
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.listener.BaseActivity
import com.android.fashiongathering.cart.CheckoutActivity
import com.fashiongathering.R

class AddressListingActivity : BaseActivity(),SelectionAdapter.SelectionListener {

    private lateinit var selectionaddressadapter: SelectionAdapter
    /**
     * Starts at 0 and is used as the default for the intent extra. With no extra, only an address
     * whose id is 0 would be pre-checked.
     */
    private var selectedAddressId:Int=0
    /**
     * Assigned only while loading, when an item's id matches selectedAddressId. The deliver-here
     * click tests isInitialized before reading it.
     */
    private lateinit var currentSelectedAddres: GetAddressResponse.ResponseCollection
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_listing)
        // Passing the field itself as the default keeps 0 when the extra is missing.
        selectedAddressId=intent.getIntExtra("selected_address",selectedAddressId)
        findViewByIdCached<AppCompatTextView>(ViewIds.tvHeader).text=getString(R.string.select_address)
        findViewByIdCached<AppCompatTextView>(ViewIds.tv_header_steps_counts).visibility = View.GONE
        // Index 0 is back, 1 is add address and 2 is deliver here. These values must match the
        // branches in ButtonClickListener.onClick.
        findViewByIdCached<AppCompatImageView>(ViewIds.ivBack).setOnClickListener(ButtonClickListener(0, this))
        findViewByIdCached<AppCompatTextView>(ViewIds.tvAddAddress).setOnClickListener(ButtonClickListener(1, this))
        findViewByIdCached<AppCompatTextView>(ViewIds.tvDeliverHere).setOnClickListener(ButtonClickListener(2, this))
        findViewByIdCached<RelativeLayout>(ViewIds.ivCartContainer).visibility = View.GONE
        findViewByIdCached<RelativeLayout>(ViewIds.ivNotificationContainer).visibility = View.GONE
        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).setHasFixedSize(true)
        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).itemAnimator = DefaultItemAnimator()
        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The adapter is created before loadAddresses, so the isInitialized check in the success
        // callback passes in this flow.
        selectionaddressadapter= SelectionAdapter(this)
        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).adapter=selectionaddressadapter
        loadAddresses()
    }

    private val viewCache = HashMap<Int, View?>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewByIdCached(id: Int?): T {
        return viewCache.getOrPut(id!!) { findViewById(id) } as T
    }

    // Handles back (0), add address (1) and deliver here (2) clicks.
    private class ButtonClickListener(
        private val index: Int,
        private val target: Any
    ) : View.OnClickListener {
        /**
         * target is typed Any, so each branch checks the type before acting. Any other index or
         * target type ends in a thrown NullPointerException.
         */
        override fun onClick(v: View?) {
            when {
                target is AddressListingActivity && index == 0 -> {
                    target.finish()
                }
                target is AddressListingActivity && index == 1 -> {
                    target.startActivityForResult(
                        Intent(target, AddNewAddressActivity::class.java),
                        1234
                    )
                }
                target is AddressListingActivity && index == 2 -> {
                    // With no pre-checked address from the last load, the user gets a toast
                    // instead of moving on to checkout. The checkout request code 1001 is not
                    // handled in onActivityResult here.
                    if (target::currentSelectedAddres.isInitialized) {
                        target.startActivityForResult(
                            Intent(target, CheckoutActivity::class.java)
                                .putExtra("SelectedAddress", target.currentSelectedAddres)
                                , 1001)
                    } else {
                        target.showToast(target.getString(R.string.please_select_address))
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onEditAddress(address: GetAddressResponse.ResponseCollection) {
        // Editing uses the same request code 1234 as adding, so both results take the same path in
        // onActivityResult.
        startActivityForResult(
            Intent(this, AddNewAddressActivity::class.java)
                .putExtra("ADDRESS_DATA", address),
            1234
        )
    }

    override fun onSelectAddress(address: GetAddressResponse.ResponseCollection) {
        // The chosen address goes back under the key from PrefKeys, and the screen closes with
        // RESULT_OK.
        val intent=Intent()
        intent.putExtra(PrefKeys.getADDRESS_DATA_KEY(), address)
        setResult(RESULT_OK, intent)
        finish()
    }
    private fun loadAddresses() {
        // The progress view is removed on every branch of the callback, including errors.
        val dialog = showProgress()
        // API call for the saved address list
        val response =
            RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
                .getAddressListing("application/json")
        response.enqueue(object : BaseApiCallback<GetAddressResponse>() {
            override fun onSuccess(responseModel: GetAddressResponse?, message: String?) {
                when ((responseModel as GetAddressResponse).responseStatus) {
                    1 -> {
                        // A null collection is treated like an empty one and reaches the
                        // empty-list branch.
                        if (responseModel.responseCollection?.isNotEmpty() == true) {
                            if (this@AddressListingActivity::selectionaddressadapter.isInitialized){
                                for (item in responseModel.responseCollection!!)
                                {
                                    // Every item's isChecked is recomputed. Example: with
                                    // selectedAddressId 42 and item ids 17 and 42, only the second
                                    // is checked and stored as currentSelectedAddres. If ids
                                    // repeat, the last match is the one kept.
                                    item.isChecked=selectedAddressId==item.id
                                    if (item.isChecked) currentSelectedAddres = item
                                }
                                selectionaddressadapter.items=responseModel.responseCollection!!
                                selectionaddressadapter.notifyDataSetChanged()
                            }
                            // For example, three items give "3 SAVED ADDRESSES".
                            findViewByIdCached<AppCompatTextView>(ViewIds.tvAddressCount).text=StringBuilder()
                                .append(responseModel.responseCollection!!.size)
                                .append(" SAVED ADDRESSES").toString()
                            cancelProgressBar(dialog)
                        } else {
                            // An empty or null collection with status 1 is shown the same way as a
                            // non-1 status.
                            findViewByIdCached<TextView>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
                            findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).visibility = View.GONE
                            cancelProgressBar(dialog)
                        }
                    }
                    else -> {
                        findViewByIdCached<TextView>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
                        findViewByIdCached<RecyclerView>(ViewIds.rcvMyAddressList).visibility = View.GONE
                        cancelProgressBar(dialog)
                    }
                }
            }

            // On error the call is cancelled and the progress view removed. The list is left as it
            // was.
            override fun onError(error: ApiError?) {
                response.cancel()
                cancelProgressBar(dialog)
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from request 1234 (add or edit) is handled here. data!! throws if that
        // result came back without an Intent.
        if (resultCode== RESULT_OK && requestCode==1234)
        {
            val returnValue = data!!.getExtras()
            if (returnValue!=null){
                // The returned address is read under "Address_DATA" and passed straight on to this
                // screen's caller, with the same key as onSelectAddress.
                val selectedCollection=returnValue.get("Address_DATA") as GetAddressResponse.ResponseCollection
                val intent=Intent()
                intent.putExtra(PrefKeys.getADDRESS_DATA_KEY(), selectedCollection)
                setResult(RESULT_OK, intent)
                finish()
            }
            else{
                // Without extras, the list is fetched again so that new or edited addresses
                // appear.
                loadAddresses()

            }
        }
    }
}
