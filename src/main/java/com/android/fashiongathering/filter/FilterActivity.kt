/*
 * Shows a two-pane filter screen: one list holds filter categories, and picking a category either
 * fills the second list with brand, category, size or offer options or shows a price range
 * seekbar. Selections arrive as intent extras and are kept per category in four lists. They are
 * updated through onFilterChanged and fetched from the server only while a category's list is
 * empty. Price bounds come from the intent and the seekbar. finishWithResult sends the four lists,
 * both prices and the applied flag back to the caller under the same extra keys they were read
 * from.
 */
package com.android.fashiongathering.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.BaseActivity
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.filter.FilterCallback
import app.filter.FilterPriceCallback
import app.data.callback.DataListener
import app.filter.ui.FilterAdapter
import app.filter.ui.SubFilterAdapter
import com.android.fashiongathering.filter.FilterItemResponse.ResponseCollection
import com.android.fashiongathering.filter.model.Data
import com.fashiongathering.R
import kotlinx.android.synthetic.main.activity_filter.*
import common.util.ActivityHelper

class FilterActivity : BaseActivity(), SubFilterAdapter.FilterCheckBoxListener, DataListener {
    /**
     * Holds the view returned by showProgress for the most recent request; each new request
     * overwrites it, and the callbacks cancel whichever one is current.
     */
    lateinit var prrogressbar: View
    var apiService: ApiService? = null
    /**
     * Selected price bounds in whole units, defaulting to 0; they are written from the intent, the
     * seekbar listener and the setters.
     */
    private var minPrice = 0
    private var maxPrice = 0
    var filters: ArrayList<Data> = ArrayList()
    var filterAdapter: FilterAdapter? = null
    lateinit var filterItemAdapter: SubFilterAdapter
    /**
     * Cached options per filter category; these same list objects are returned by
     * finishWithResult, so their isItemSelected flags carry the user's choices back.
     */
    var brandItems: ArrayList<ResponseCollection> = ArrayList()
    var categoryItems: ArrayList<ResponseCollection> = ArrayList()
    var sizeItems: ArrayList<ResponseCollection> = ArrayList()
    var offerItems: ArrayList<ResponseCollection> = ArrayList()
    /**
     * One backing list for the sub-filter adapter, cleared and refilled from one category cache
     * whenever the shown category changes.
     */
    private var displayItems: ArrayList<ResponseCollection> = ArrayList()
    /**
     * Read from the intent, then set to true by Done and to false by back or cancel; reset checks
     * it to decide whether to clear selections.
     */
    var filterApplied = false
    var brandId = ""
    var groupId = ""
    private var categoryId = ""
    private var itemType = ""
    /**
     * Empty list given to the sub-filter adapter at creation; later contents are pushed in through
     * setItems.
     */
    private var itemList: ArrayList<ResponseCollection> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)


        tvHeader.text = getString(R.string.filter)
        rcvFilterLIst.isNestedScrollingEnabled = false
        // Built before any request; onData and loadFilterItems dereference it with !!.
        apiService = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
        ivNotificationContainer.visibility = View.GONE
        ivCartContainer.visibility = View.GONE

        rcvFilterLIst.layoutManager = LinearLayoutManager(rcvFilterLIst.context, LinearLayoutManager.VERTICAL, false)
        rcvFilterLIst.setHasFixedSize(true)
        rcvFilterLIst.isNestedScrollingEnabled = false
        rcvFilterLIst.itemAnimator = DefaultItemAnimator()

        filterAdapter = FilterAdapter(this, filters, this)
        rcvFilterLIst.adapter = filterAdapter

        rcvItemsFilterLIst.layoutManager = LinearLayoutManager(rcvItemsFilterLIst.context, LinearLayoutManager.VERTICAL, false)
        rcvItemsFilterLIst.setHasFixedSize(true)
        rcvItemsFilterLIst.isNestedScrollingEnabled = false

        filterItemAdapter = SubFilterAdapter(this, itemList, this, "test")
        // Stable ids let the list keep item views across the clearItems/setItems swaps done on
        // each category change.
        filterItemAdapter.setHasStableIds(true)
        rcvItemsFilterLIst.adapter = filterItemAdapter

        // Each drag stores the new bounds truncated to Int and shows them with a KD suffix; for
        // example, 12.7 and 80.2 become 12 KD and 80 KD.
        seekbar.setOnRangeSeekbarChangeListener { minValue, maxValue ->

            minPrice = Integer.valueOf(minValue!!.toInt())
            maxPrice = Integer.valueOf(maxValue!!.toInt())

            if (!ActivityHelper.isArabic()) {
                minValueP.text = "$minPrice KD"
                maxPriceP.text = "$maxPrice KD"
            } else {
                minValueP.text = "$minPrice KD"
                maxPriceP.text = "$maxPrice KD"
            }

        }

        // The casts and !! throw if a list or string extra is absent, so the launching screen must
        // supply all four lists and the three id strings plus ITEM_TYPE.
        if (intent != null) {
            brandItems = intent.getSerializableExtra("FilterDataBrand") as ArrayList<ResponseCollection>
            categoryItems = intent.getSerializableExtra("FilterDataCategory") as ArrayList<ResponseCollection>
            sizeItems = intent.getSerializableExtra("FilterDataSize") as ArrayList<ResponseCollection>
            offerItems = intent.getSerializableExtra("FilterOffer") as ArrayList<ResponseCollection>

            itemType = intent.getStringExtra("ITEM_TYPE")!!
            // Prices default to 0 when absent, the same value showPriceRange treats as no minimum
            // selected.
            minPrice = intent.getIntExtra(PrefKeys.getKEY_FILTER_MIN_PRICE(), 0)
            maxPrice = intent.getIntExtra(PrefKeys.getKEY_FILTER_MAX_PRICE(), 0)

            intent.getBooleanExtra(PrefKeys.getKEY_IS_SHOW_CAT(), false)
            brandId = intent.getStringExtra(PrefKeys.getKEY_BRAND_ID())!!
            groupId = intent.getStringExtra(PrefKeys.getKEY_GROUP_ID())!!
            categoryId = intent.getStringExtra(PrefKeys.getKEY_CATEGORY_ID())!!
            filterApplied = intent.getBooleanExtra("IS_FILTER_APPLIED", false)
        }

        // The category list is requested only when online, with the activity and the call handed
        // to FilterCallback; otherwise an error view with the no-connection image is shown.
        if (checkConnection(false)) {
            prrogressbar = showProgress()
            val call = apiService!!.getFilterList("application/json")
            call.enqueue(FilterCallback(this, call))
        } else showError(getString(R.string.no_connection), R.drawable.noconnection)


        tvReset.visibility = View.VISIBLE
        // All four buttons share FilterClickListener, told apart by index: 0 back, 1 done, 2
        // cancel, 3 reset.
        ivBack.setOnClickListener(FilterClickListener(0, this))
        tvDone.setOnClickListener(FilterClickListener(1, this))
        tvCancel.setOnClickListener(FilterClickListener(2, this))
        tvReset.setOnClickListener(FilterClickListener(3, this))
    }

    /**
     * As the checkbox listener, receives the full list for one category and replaces the matching
     * cache in place rather than reassigning it, so finishWithResult sends the updated contents.
     * An unmatched filterId changes nothing.
     */
    override fun onFilterChanged(list: ArrayList<ResponseCollection>, filterId: String) {
        when {
            filterId == getString(R.string.FilterIdBrand) -> {
                brandItems.clear()
                brandItems.addAll(list)
            }
            filterId == getString(R.string.FilterIdCategory) -> {
                categoryItems.clear()
                categoryItems.addAll(list)
            }
            filterId == getString(R.string.FilterIdOffer) -> {
                offerItems.clear()
                offerItems.addAll(list)
            }
            filterId == getString(R.string.FilterIdSize) -> {
                sizeItems.clear()
                sizeItems.addAll(list)
            }
        }
    }

    /**
     * Handles a chosen filter category: type "1" shows its option list and type "2" shows the
     * price range, while an empty or other type is ignored. filterTitle picks the category by
     * matching it against string resource ids.
     */
    override fun onData(data: Data) {
        val filterType = data.filterType
        val filterFlag = data.filterFlag
        val filterId = data.filterTitle.toString()

        if (filterType.isNotEmpty()) {
            if (filterType == "1") {
                rcvItemsFilterLIst.visibility = View.VISIBLE
                rlPrice.visibility = View.GONE
                when {
                    // A non-empty cache is shown at once; an empty one triggers a server fetch, so
                    // options are downloaded only while the category's cache is still empty.
                    filterId == getString(R.string.FilterIdBrand) -> when {
                        brandItems.isNotEmpty() -> {
                            displayItems.clear()
                            displayItems.addAll(brandItems)
                            if (::filterItemAdapter.isInitialized) {
                                filterItemAdapter.clearItems()
                                filterItemAdapter.setItems(displayItems, filterId)
                            }
                        }
                        else -> loadFilterItems(filterId, filterFlag)
                    }
                    filterId == getString(R.string.FilterIdCategory) -> when {
                        categoryItems.isNotEmpty() -> {
                            displayItems.clear()
                            displayItems.addAll(categoryItems)
                            if (::filterItemAdapter.isInitialized) {
                                filterItemAdapter.clearItems()
                                filterItemAdapter.setItems(displayItems, filterId)
                            }
                        }
                        else -> loadFilterItems(filterId, filterFlag)
                    }
                    filterId == getString(R.string.FilterIdSize) -> when {
                        sizeItems.isNotEmpty() -> {
                            displayItems.clear()
                            displayItems.addAll(sizeItems)
                            if (::filterItemAdapter.isInitialized) {
                                filterItemAdapter.clearItems()
                                filterItemAdapter.setItems(displayItems, filterId)
                            }
                        }
                        else -> loadFilterItems(filterId, filterFlag)
                    }
                    filterId == getString(R.string.FilterIdOffer) -> when {
                        offerItems.isNotEmpty() -> {
                            displayItems.clear()
                            displayItems.addAll(offerItems)
                            if (::filterItemAdapter.isInitialized) {
                                filterItemAdapter.clearItems()
                                filterItemAdapter.setItems(displayItems, filterId)
                            }
                        }
                        else -> loadFilterItems(filterId, filterFlag)
                    }
                }
            } else if (filterType == "2") {
                // The current selection is passed along with the call to FilterPriceCallback; the
                // request itself carries only filterFlag.
                val minValue = minPrice.toString()
                val maxValue = maxPrice.toString()
                prrogressbar = showProgress()
                val priceRangeRequest = FilterPriceRequest()
                priceRangeRequest.flag = filterFlag
                val call = apiService!!.getPriceFilterRange(priceRangeRequest, "application/json")
                call.enqueue(FilterPriceCallback(this, minValue, maxValue, call))
            }
        }
    }

    /**
     * Fetches page 1 with up to 100 options for one category, scoped by the brand, group, category
     * and item type from the intent. On success it appends them to that category's cache and shows
     * them. Because results are appended, the cache is expected to be empty here, which onData
     * checks before calling.
     */
    private fun loadFilterItems(filterId: String, flag: String){
        prrogressbar = showProgress()
        val filtersRequest = FilterItemRequest()
        filtersRequest.flag = flag
        filtersRequest.brandId = brandId
        filtersRequest.groupId = groupId
        filtersRequest.pageNo = 1
        filtersRequest.recordsPerPage = 100
        filtersRequest.itemType = itemType
        filtersRequest.categoryId = categoryId
        val call = apiService!!.getItemFilters(filtersRequest, "application/json")
        call.enqueue(object : BaseApiCallback<FilterItemResponse>() {
            override fun onSuccess(result: FilterItemResponse?, tag: String?) {
                // A status other than 1 or an empty collection leaves the cache empty, so the next
                // tap on that category requests again; the progress view is cancelled either way.
                val response = result as FilterItemResponse
                if (response.responseStatus == 1) {
                    if (response.responseCollection!!.size > 0) {
                        when {
                            filterId == getString(R.string.FilterIdBrand) -> {
                                brandItems.addAll(response.responseCollection!!)
                                displayItems.clear()
                                displayItems.addAll(brandItems)
                                if (::filterItemAdapter.isInitialized) {
                                    filterItemAdapter.clearItems()
                                    filterItemAdapter.setItems(displayItems, filterId)
                                }
                            }
                            filterId == getString(R.string.FilterIdCategory) -> {
                                categoryItems.addAll(response.responseCollection!!)
                                displayItems.clear()
                                displayItems.addAll(categoryItems)

                                if (::filterItemAdapter.isInitialized) {
                                    filterItemAdapter.clearItems()
                                    filterItemAdapter.setItems(displayItems, filterId)
                                }
                            }
                            filterId == getString(R.string.FilterIdSize) -> {
                                sizeItems.addAll(response.responseCollection!!)
                                displayItems.clear()
                                displayItems.addAll(sizeItems)
                                if (::filterItemAdapter.isInitialized) {
                                    filterItemAdapter.clearItems()
                                    filterItemAdapter.setItems(displayItems, filterId)
                                }
                            }
                            filterId == getString(R.string.FilterIdOffer) -> {
                                offerItems.addAll(response.responseCollection!!)
                                displayItems.clear()
                                displayItems.addAll(offerItems)
                                if (::filterItemAdapter.isInitialized) {
                                    filterItemAdapter.clearItems()
                                    filterItemAdapter.setItems(displayItems, filterId)
                                }
                            }
                        }
                    }
                }

                cancelProgressBar(prrogressbar)
            }

            override fun onError(error: ApiError?) {
                // On failure nothing is cached and the displayed options stay as they were.
                call.cancel()
                cancelProgressBar(prrogressbar)
            }
        })
    }

    /**
     * Switches the right pane to the price slider. minValue/maxValue are the allowed range and
     * selectedMin/selectedMax the chosen bounds, where a selectedMin of 0 means no choice.
     * Example: range 5–200 with selection 0/0 starts the thumbs at 5 and 200, while selection
     * 20/90 starts them at 20 and 90.
     */
    @SuppressLint("SetTextI18n")
    fun showPriceRange(minValue: String, maxValue: String, selectedMin: String, selectedMax: String) {
        rcvItemsFilterLIst.visibility = View.GONE
        rlPrice.visibility = View.VISIBLE
        rlPrice.visibility = View.VISIBLE
        // Arabic puts the KD currency before each number, other languages after it.
        if (ActivityHelper.isArabic())
            tvTitle.text =
                ("${getString(R.string.price)} : KD $minValue ${getString(R.string.to)} KD $maxValue")
        else
            tvTitle.text =
                ("${getString(R.string.price)} : $minValue KD ${getString(R.string.to)} $maxValue KD")

        if (selectedMin.isNotEmpty() && selectedMin.toInt() == 0) {
            minValueP.text = minValue
            maxPriceP.text = maxValue
            seekbar.setMinStartValue(minValue.toFloat())
            seekbar.setMaxStartValue(maxValue.toFloat())
        } else {
            minValueP.text = selectedMin
            maxPriceP.text = selectedMax
            seekbar.setMinStartValue(selectedMin.toFloat())
            seekbar.setMaxStartValue(selectedMax.toFloat())
        }
        // The allowed range is always minValue to maxValue, whatever selection was restored.
        seekbar.setMinValue(minValue.toFloat())
        seekbar.setMaxValue(maxValue.toFloat())

    }

    /**
     * Used by reset to zero the selection before finishWithResult.
     */
    fun setMinPrice(minPrice: Int) {
        this.minPrice = minPrice
    }

    fun getMinPrice(): Int {
        return minPrice
    }

    fun setMaxPrice(maxPrice: Int) {
        this.maxPrice = maxPrice
    }

    fun getMaxPrice(): Int {
        return maxPrice
    }

    /**
     * Returns everything under the keys onCreate reads, with RESULT_OK; each option in the four
     * lists keeps its isItemSelected state.
     */
    fun finishWithResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("IS_FILTER_APPLIED", filterApplied)
        returnIntent.putExtra(PrefKeys.getKEY_FILTER_MIN_PRICE(), minPrice)
        returnIntent.putExtra(PrefKeys.getKEY_FILTER_MAX_PRICE(), maxPrice)
        returnIntent.putExtra("FilterDataBrand", brandItems)
        returnIntent.putExtra("FilterDataCategory", categoryItems)
        returnIntent.putExtra("FilterDataSize", sizeItems)
        returnIntent.putExtra("FilterOffer", offerItems)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * System back also goes through finishWithResult, so filterApplied is returned unchanged
     * rather than set to false as the on-screen back button does.
     */
    override fun onBackPressed() {
        finishWithResult()
    }
}
