/*
 * Shows a two-column, paged grid of products for the mode picked by the launching intent: brand,
 * offers group, similar items, group with a category dropdown, a sort type, a trending list passed
 * in, or a search. readIntentExtras reads the extras into the brandId, groupId, categoryId and
 * itemType fields. resetPaging copies those fields into the shared productListRequest, and
 * loadProducts sends that request and appends each page to productListAdapter. Sort taps, category
 * picks, FilterActivity results and the load-more callback onFilterToggled all change
 * productListRequest and pageNo, then call loadProducts again, so the two page counters must stay
 * in step. On back, the adapter's current items go back to the caller.
 */
package com.android.fashiongathering.products

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.prefs.ChangeListener
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.product.ui.CategoryAdapter
import app.product.ui.CategoryListCallback
import app.product.ui.FilterToggleListener
import app.product.ui.ProductListAdapter
import app.product.ui.ProductListCallback
import app.slider.decor.DividerDecoration

import com.android.fashiongathering.cart.CartActivity
import com.android.fashiongathering.dashboard.request.CategoryListRequest
import com.android.fashiongathering.dashboard.response.CategoryListInfo
import com.android.fashiongathering.filter.FilterActivity
import com.android.fashiongathering.filter.FilterItemResponse
import com.android.fashiongathering.notification.activity.NotificationListActivity
import com.android.fashiongathering.products.request.ProductListRequest
import com.android.fashiongathering.search.SearchListRequest
import com.fashiongathering.R

import common.util.ActivityHelper

import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * The empty overrides setPosition, setRatio and onSortHeightMeasured do nothing. onFilterToggled
 * loads the next page, onAction reparses the intent, and reset and refresh open and close
 * loadingView.
 */
class ProductListActivity : BaseActivity(), ChangeListener, FilterToggleListener, ActionListener {
  /**
   * The checks below are separate ifs, not a when, so an intent that carries several keys runs
   * several blocks. Later blocks then overwrite the header text and the ids set by earlier ones.
   * Each block that starts a request first stores a progress view in progressView, and the
   * callback closes it.
   */
  private fun readIntentExtras() {
    // setupRecyclerView replaces productListAdapter with a new, empty adapter and adds the divider
    // decorations again. It runs on every call, including from onAction.
    setupRecyclerView()
    val stringNil = ArrayList<String>()
    if (intent != null) {
      val positionKey = intent.hasExtra("KEY_POSITION")
      if (positionKey) {
        intent.getIntExtra("KEY_POSITION", 0)
      }

      // In brand mode the category dropdown is hidden and the header shows the brand name.
      // isShowCategory true is later passed to FilterActivity as KEY_IS_SHOW_CAT.
      val hasBrandId = intent.hasExtra("KEY_BRAND_ID")
      if (hasBrandId) {
        isShowCategory = true
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE

        // The !! requires the extra to be a non-null string once the key is present; otherwise
        // this throws.
        brandId = intent.getStringExtra("KEY_BRAND_ID")!!

        val brandName = if (intent.hasExtra("KEY_BRAND_NAME")) {
          intent.getStringExtra("KEY_BRAND_NAME")
        } else ""
        findViewById<AppCompatTextView>(R.id.tvHeader).text = brandName
        progressView = showProgress()
        // resetPaging has to run before loadProducts because it copies brandId, categoryId,
        // groupId and itemType into productListRequest. Without it the request would carry
        // whatever values it held before.
        resetPaging()
        loadProducts(false, false, false)
      }

      // Offers mode: each optional id that is absent becomes "", and resetPaging sends it in the
      // request as that empty string.
      if (intent.hasExtra("KEY_OFFERS_CATEGORY_ID")) {
        isShowCategory = false
        findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE
        categoryId = if (intent.hasExtra("KEY_OFFERS_CATEGORY_ID")) {
          intent.getStringExtra("KEY_OFFERS_CATEGORY_ID")!!
        } else ""
        groupId = if (intent.hasExtra("KEY_OFFERS_GROUP_ID")) {
          intent.getStringExtra("KEY_OFFERS_GROUP_ID")!!
        } else ""
        brandId = if (intent.hasExtra("KEY_OFFERS_BRAND_ID")) {
          intent.getStringExtra("KEY_OFFERS_BRAND_ID")!!
        } else ""
        groupName = intent.getStringExtra("KEY_GROUP_NAME")!!
        findViewById<AppCompatTextView>(R.id.tvHeader).text = groupName
        progressView = showProgress()
        resetPaging()
        // Passing isShowFilter as true means an empty result hides the filter bar (cvFilter)
        // instead of showing it.
        loadProducts(false, true, false)
      }

      // Similar mode sets the isSimilar field as well as passing the flag, so later sort and
      // filter reloads also remove similarItemId from the results. The brand still comes from
      // KEY_OFFERS_BRAND_ID.
      if (intent.hasExtra("KEY_SIMILAR")) {
        isSimilar = true
        isShowCategory = false
        findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE
        categoryId = if (intent.hasExtra("KEY_SIMILAR_CATEGORY_ID")) {
          intent.getStringExtra("KEY_SIMILAR_CATEGORY_ID")!!
        } else ""
        groupId = if (intent.hasExtra("KEY_SIMILAR_GROUP_ID")) {
          intent.getStringExtra("KEY_SIMILAR_GROUP_ID")!!
        } else ""
        brandId = if (intent.hasExtra("KEY_OFFERS_BRAND_ID")) {
          intent.getStringExtra("KEY_OFFERS_BRAND_ID")!!
        } else ""
        similarItemId = if (intent.hasExtra("KEY_SIMILAR_ITEM_ID")) {
          intent.getStringExtra("KEY_SIMILAR_ITEM_ID")!!
        } else ""
        groupName = intent.getStringExtra("KEY_GROUP_NAME")!!
        findViewById<AppCompatTextView>(R.id.tvHeader).text = groupName
        progressView = showProgress()
        resetPaging()
        loadProducts(false, true, true)
      }

      // Group mode sends no product request here. It asks for the group's categories (page 1, 20
      // per row count) and lets CategoryListCallback handle the reply. Products are loaded once
      // setCategory runs.
      if (intent.hasExtra("KEY_GROUP_ID")) {
        isShowCategory = false
        // category dropdown replaces the header for a group
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.GONE

        categoryId = if (intent.hasExtra("KEY_CATEGORY_ID")) {
          intent.getStringExtra("KEY_CATEGORY_ID")!!
        } else {
          ""
        }
        groupId = intent.getStringExtra("KEY_GROUP_ID")!!

        groupName = intent.getStringExtra("KEY_GROUP_NAME")!!

        progressView = showProgress()
        // Only the field is reset here. productListRequest.pageNo is set to 1 when setCategory
        // calls resetPaging.
        pageNo = 1

        val categoryListRequest = CategoryListRequest()
        categoryListRequest.pageNo = 1
        categoryListRequest.recordPerPage = "20"
        categoryListRequest.groupId = groupId
        // viewModel is created in onCreate before readIntentExtras runs, so the !! holds on that
        // path.
        val call = viewModel!!.getCategoryList(categoryListRequest, "application/json")
        call.enqueue(CategoryListCallback(this, call))

        // Each tap adds 180 degrees to the arrow, so its rotation runs 180, 360, 540 and so on,
        // and the arrow flips on every tap. categoryMineVisible decides whether the tap opens the
        // list with slide_down or closes it with slide_up.
        findViewById<LinearLayout>(R.id.llcategorySpineer).setOnClickListener {
          categoryArrowRotation += 180
          findViewById<AppCompatImageView>(R.id.ivCategoryArrow).animate().setDuration(400).rotation(categoryArrowRotation).start()

          if (categoryMineVisible) {
            findViewById<LinearLayout>(R.id.llCategoryMine).visibility = View.VISIBLE
            categoryMineVisible = false
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            findViewById<LinearLayout>(R.id.llCategoryMine).startAnimation(animation)
          } else {
            findViewById<LinearLayout>(R.id.llCategoryMine).visibility = View.GONE
            categoryMineVisible = true
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
            findViewById<LinearLayout>(R.id.llCategoryMine).startAnimation(animation)
          }
        }
      }
      // Sort-type mode: itemType is sent as productListRequest.itemType through resetPaging and is
      // passed to FilterActivity as ITEM_TYPE.
      if (intent.hasExtra("KEY_SORTING")) {
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE
        isShowCategory = false
        itemType = intent.getStringExtra("KEY_SORTING")!!
        if (itemType.isNotEmpty()) {
          // "TRN" and "WSN" pick their own headers. Any other non-empty value shows the offers
          // header. Together with the check below, every non-empty itemType shows the filter bar.
          // An empty itemType keeps the header text but still loads.
          when (itemType) {
            "TRN" -> {
              findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.trending_now)
            }
            "WSN" -> {
              findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.what_s_new)
            }
            else -> {
              findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
              findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.offers)
            }
          }
          if (itemType == "WSN" || itemType == "TRN") {
            findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
          }
        }
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        progressView = showProgress()
        resetPaging()
        loadProducts(false, false, false)
      }

      // Trending mode makes no request: the items come serialized in the intent and are appended
      // straight into a fresh adapter, with true as the second argument.
      if (intent.hasExtra("KEY_TRENDING_LIST")) {
        findViewById<LinearLayout>(R.id.cvFilter).visibility = View.GONE
        val responseCollections = intent.getSerializableExtra("KEY_TRENDING_LIST")!! as ArrayList<ProductListResponse.ResponseCollection>
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.trending_now)
        setupRecyclerView()
        if (::productListAdapter.isInitialized) {
          productListAdapter.appendItems(responseCollections, true)
        }
      }


      // Search mode uses the searchProducts endpoint with ProductListCallback, not loadProducts,
      // so the paging and filter fields of productListRequest play no part. KEY_SEARCH_TYPE must
      // be present whenever KEY_SEARCH_TEXT is.
      if (intent.hasExtra("KEY_SEARCH_TEXT")) {
        searchText = intent.getStringExtra("KEY_SEARCH_TEXT")!!
        searchType = intent.getStringExtra("KEY_SEARCH_TYPE")!!
        findViewById<LinearLayout>(R.id.llcategorySpineer).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvHeader).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tvHeader).text = getString(R.string.Search_result)
        setupRecyclerView()
        progressView = showProgress()
        //hide no item if previously visible
        findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.GONE
        val searchListRequest = SearchListRequest()
        searchListRequest.searchType = searchType
        searchListRequest.text = searchText
        val callSearch = viewModel!!.searchProducts(searchListRequest, "application/json")
        callSearch.enqueue(ProductListCallback(this, callSearch))
      }
    }
  }

  /**
   * Grows by 180 on each dropdown tap and is never reset, so the animator always rotates to a new
   * absolute angle.
   */
  private var categoryArrowRotation: Float = 0.toFloat()
  /**
   * Price range from the last applied filter. It is sent back with the next FilterActivity launch
   * so that screen reopens with the same range.
   */
  var minPrice: Int = 0
    private set
  var maxPrice: Int = 0
    private set
  private var isShowCategory: Boolean = false
  /**
   * Set to true only when the slide_up animation in hideSortPanel ends, so during that animation a
   * tap on the sort button still sees false.
   */
  var sortMenuClosed: Boolean = true
  /**
   * Snapshot of the adapter's items, returned to the caller as PRODUCTDETAILID on back.
   */
  var selectedItems = ArrayList<ProductListResponse.ResponseCollection>()
  /**
   * 1-based page counter mirrored in productListRequest.pageNo. onFilterToggled raises it, onError
   * lowers it again, and every new query sets it back to 1.
   */
  private var pageNo: Int = 1
  /**
   * Tags FilterActivity launches so onActivityResult can tell their results from the 1008
   * wish-list result.
   */
  private val requestCode = 11
  var filterApplied: Boolean = false
  private lateinit var productListAdapter: ProductListAdapter
  /**
   * One request object reused by every product load. Its fields persist between calls, so a path
   * that changes the query must reset any field it does not want carried over.
   */
  private val productListRequest = ProductListRequest()
  /**
   * One of "relevance", "PLTH", "PHTL", "D" or "WSN" after a sort tap, "" before any. loadProducts
   * copies it into the request on every call.
   */
  private var sorting: String = ""
  private var viewModel: ApiService? = null
  /**
   * These four lists travel to FilterActivity and back with their isItemSelected flags, so
   * selections survive between visits.
   */
  var filterBrands = ArrayList<FilterItemResponse.ResponseCollection>()
  var filterSizes = ArrayList<FilterItemResponse.ResponseCollection>()
  var filterCategories = ArrayList<FilterItemResponse.ResponseCollection>()
  var filterOffers = ArrayList<FilterItemResponse.ResponseCollection>()
  /**
   * Full-screen progress view closed by the loadProducts callbacks or by the no-connection branch.
   */
  var progressView: View? = null
  private var loadingView: View? = null
  private var brandId: String = ""
  private var groupId: String = ""
  private var categoryId: String = ""
  private var searchText: String = ""
  private var searchType: String = ""
  // true while the category dropdown is closed
  var categoryMineVisible: Boolean = true
  private var groupName: String = ""
  var similarItemId: String = ""
    private set
  var itemType: String = ""
    private set

  /**
   * Stays 0 (Activity.RESULT_CANCELED) until items are returned on back or a wish-list change
   * comes back through request 1008.
   */
  var resultCode: Int = 0
  private var isSimilar: Boolean = false


  public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // A filter result: both counters go back to page 1 because the list is rebuilt from the first
    // page. The progress view shown here is closed again in both branches below, and progressView
    // covers the load itself.
    if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
      val view = showProgress()
      pageNo = 1
      productListRequest.pageNo = 1
      // With no data, resetPaging also restores brandId, categoryId, groupId and itemType from the
      // screen's own fields before reloading.
      if (intent == null) {
        if (::productListAdapter.isInitialized) {
          productListAdapter.clear()
        }
        cancelProgressBar(view)
        resetPaging()
        loadProducts(false, false, isSimilar)
      } else {
        cancelProgressBar(view)
        filterApplied = intent.getBooleanExtra("IS_FILTER_APPLIED", false)
        if (filterApplied) {
          filterBrands = intent.getSerializableExtra("FilterDataBrand") as ArrayList<FilterItemResponse.ResponseCollection>
          filterCategories = intent.getSerializableExtra("FilterDataCategory") as ArrayList<FilterItemResponse.ResponseCollection>
          filterSizes = intent.getSerializableExtra("FilterDataSize") as ArrayList<FilterItemResponse.ResponseCollection>
          filterOffers = intent.getSerializableExtra("FilterOffer") as ArrayList<FilterItemResponse.ResponseCollection>
          minPrice = intent.getIntExtra("FilterMinPrice", 0)
          maxPrice = intent.getIntExtra("FilterMaxPrice", 0)
          // The selected ids are joined through ArrayList.toString. For example, [3, 7] prints as
          // "[3, 7]", the substring drops the brackets to give "3, 7", and the replace gives
          // "3,7". With nothing selected, "[]" becomes "".
          var strSizes = ""
          val brand = ArrayList<String>()
          for (i in filterBrands.indices) {
            if (filterBrands[i].isItemSelected)
              brand.add(filterBrands[i].id.toString())
          }
          strSizes = brand.toString()
          val stripUnwantedFirstChar = strSizes.substring(1, brand.toString().length - 1)
          val replaceSpaceBrand = stripUnwantedFirstChar.replace(", ", ",")
          var size = ""
          val sizes = ArrayList<String>()
          for (i in filterSizes.indices)
            if (filterSizes[i].isItemSelected)
              sizes.add(filterSizes[i].id.toString())
          size = sizes.toString()
          // Sizes use the same bracket-strip and comma join as brands, so [12, 14] becomes
          // "12,14".
          val stripUnwantedChar = size.substring(1, sizes.toString().length - 1)
          val replacedSizeChar = stripUnwantedChar.replace(", ", ",")
          // ArraytoString for CategoryID's
          var strCat = ""
          val strCategory = ArrayList<String>()
          for (i in filterCategories.indices)
            if (filterCategories[i].isItemSelected)
              strCategory.add(filterCategories[i].id.toString())
          strCat = strCategory.toString()
          // Category ids only lose the brackets and keep the ", " separator, so [4, 9] becomes "4,
          // 9".
          val strRemovedCat = strCat.substring(1, strCategory.toString().length - 1)

          // offer ids
          var offerIds = ""
          // A comma is appended after each selected id unless it is the list's last element. With
          // offers [5, 6, 8] and 5 and 8 selected, offerIds goes "5," and then "5,8".
          for (i in filterOffers.indices) {
            if (filterOffers[i].isItemSelected) {
              val strBuilder = if (filterOffers.size == i + 1) {
                StringBuilder().append(offerIds).append(filterOffers[i].id)
              } else {
                StringBuilder().append(offerIds).append(filterOffers[i].id).append(",")
              }
              offerIds = strBuilder.toString()
            }
          }
          // Counts filter groups in use, not ids: two brands plus one size gives 2, and a price
          // range counts only when minPrice is above 0.
          var filterSize = 0
          if (replacedSizeChar.isNotEmpty()) filterSize++
          if (replaceSpaceBrand.isNotEmpty()) filterSize++
          if (offerIds.isNotEmpty()) filterSize++
          if (strRemovedCat.isNotEmpty()) filterSize++
          if (minPrice > 0) filterSize++
          productListRequest.pageNo = 1
          productListRequest.recordPerPage = "16"
          // The screen's own brand id, as in brand mode, wins over filter brands. Filter
          // categories win over the screen's categoryId.
          productListRequest.brandId = if (brandId.isNotEmpty()) brandId else replaceSpaceBrand
          productListRequest.categoryId = if (strRemovedCat.isNotEmpty()) strRemovedCat else categoryId
          productListRequest.minPrice = minPrice.toString()
          productListRequest.maxPrice = maxPrice.toString()
          productListRequest.sizeids = replacedSizeChar
          // loadProducts overwrites this with the sorting field, so the current sort still applies
          // to the filtered list.
          productListRequest.sorting = ""
          productListRequest.offerIds = offerIds
          if (::productListAdapter.isInitialized) {
            productListAdapter.clear()
          }
          // The filter label gets " (n)" appended; when no group is in use, filterApplied is
          // turned off and the label is plain.
          if (filterSize > 0) {
            findViewById<AppCompatTextView>(R.id.tvFilter).text = StringBuilder().append(getString(R.string.filter)).append(" (").append(filterSize).append(")").toString()
          } else {
            filterApplied = false
            findViewById<AppCompatTextView>(R.id.tvFilter).text = getString(R.string.filter)
          }
          progressView = showProgress()
          // isFilter true makes the success callback write the response's totalCount into
          // tvItemSize.
          loadProducts(true, false, isSimilar)
        } else {
          productListAdapter.clear()
          progressView = showProgress()
          pageNo = 1
          productListRequest.pageNo = 1
          loadProducts(false, false, isSimilar)
        }
      }
    } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_CANCELED) {
      // Cancelling clears every filter selection and resets the label. Only the page and sorting
      // fields of the request are set here before reloading.
      filterOffers.clear()
      filterCategories.clear()
      filterBrands.clear()
      filterSizes.clear()
      filterApplied = true
      findViewById<AppCompatTextView>(R.id.tvFilter).text = getString(R.string.filter)
      productListAdapter.clear()
      pageNo = 1
      productListRequest.pageNo = 1
      productListRequest.sorting = sorting
      progressView = showProgress()
      loadProducts(false, false, isSimilar)
    }
    // wish list changes made on the product detail screen
    if (requestCode == 1008) {
      if (resultCode == Activity.RESULT_OK) {
        this.resultCode = Activity.RESULT_OK
        if (::productListAdapter.isInitialized) {
          // Removes the product whose id came back from the detail screen. resultCode is set to OK
          // so the caller learns of the change on back.
          productListAdapter.removeItemFromList(intent!!.getStringExtra("PRODUCTDETAILID")!!)
        }
      }
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_product_list)
    listener = this
    // Must be created before readIntentExtras, since every request-based mode dereferences
    // viewModel with !!.
    viewModel = RetrofitFactory.getRetrofit(this).create(ApiService::class.java)
    val width = resources.displayMetrics.widthPixels
    findViewById<AppCompatImageView>(R.id.ivCart).setOnClickListener { startActivity(Intent(this@ProductListActivity, CartActivity::class.java)) }
    findViewById<RelativeLayout>(R.id.ivNotificationContainer).setOnClickListener { startActivity(Intent(this@ProductListActivity, NotificationListActivity::class.java)) }
    // Same result handling as onBackPressed. productListAdapter is set by the setupRecyclerView
    // call at the top of readIntentExtras, so it exists once onCreate has finished.
    findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
      selectedItems = productListAdapter.items
      if (selectedItems.size > 0) {
        resultCode = Activity.RESULT_OK
        val intent = Intent()
        intent.putExtra("PRODUCTDETAILID", selectedItems)
        setResult(resultCode, intent)
      } else {
        setResult(resultCode, getIntent())
      }
      finish()
    }
    // Runs after the click listeners above and before those below; the later listeners only react
    // to taps, so their order does not affect the first load.
    readIntentExtras()
    // setting onclick listener for sorting
    findViewById<LinearLayout>(R.id.llSort).setOnClickListener {
      if (sortMenuClosed) {
        findViewById<LinearLayout>(R.id.llSortItems).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llShortAnimation).visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        findViewById<LinearLayout>(R.id.llShortAnimation).startAnimation(animation)
        sortMenuClosed = false
      } else
        hideSortPanel()
      findViewById<LinearLayout>(R.id.llSortItems).setOnClickListener {
        hideSortPanel()
      }
      findViewById<LinearLayout>(R.id.llCategoryMine).setOnClickListener {
        findViewById<LinearLayout>(R.id.llCategoryMine).visibility = View.GONE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        findViewById<LinearLayout>(R.id.llCategoryMine).startAnimation(animation)
        categoryMineVisible = true
      }
    }

    // setting onclick listener for filter
    findViewById<LinearLayout>(R.id.llFilter).setOnClickListener {
      val filterIntent = Intent(this@ProductListActivity, FilterActivity::class.java)
      filterIntent.putExtra("IS_FILTER_APPLIED", filterApplied)
      filterIntent.putExtra("FilterDataBrand", filterBrands)
      filterIntent.putExtra("FilterDataSize", filterSizes)
      filterIntent.putExtra("FilterDataCategory", filterCategories)
      filterIntent.putExtra("FilterOffer", filterOffers)
      filterIntent.putExtra("KEY_IS_SHOW_CAT", isShowCategory)
      filterIntent.putExtra("KEY_BRAND_ID", brandId)
      filterIntent.putExtra("KEY_GROUP_ID", groupId)
      filterIntent.putExtra("KEY_CATEGORY_ID", categoryId)
      filterIntent.putExtra("FilterMinPrice", minPrice)
      filterIntent.putExtra("FilterMaxPrice", maxPrice)
      filterIntent.putExtra("ITEM_TYPE", itemType)
      startActivityForResult(filterIntent, requestCode)
      overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    // setting onclick listener for sorting from relevance
    findViewById<AppCompatTextView>(R.id.tvRelevance).setOnClickListener {
      sorting = "relevance"
      pageNo = 1
      //hide the panel
      hideSortPanel()
      // refresh the list
      refreshProductList()
      resetSortViews()
      findViewById<AppCompatTextView>(R.id.tvRelevance).setTextColor(Color.parseColor("#FF7026"))
      findViewById<AppCompatImageView>(R.id.dot1).visibility = View.VISIBLE
    }

    // setting onclick listener for sorting for low to high
    findViewById<AppCompatTextView>(R.id.tvPriceLowToHigh).setOnClickListener {
      sorting = "PLTH"
      pageNo = 1
      hideSortPanel()
      refreshProductList()
      resetSortViews()
      findViewById<AppCompatTextView>(R.id.tvPriceLowToHigh).setTextColor(Color.parseColor("#FF7026"))
      findViewById<AppCompatImageView>(R.id.dot2).visibility = View.VISIBLE
    }

    // setting onclick listener for sorting from high to low
    findViewById<AppCompatTextView>(R.id.tvPriceHightoLow).setOnClickListener {
      sorting = "PHTL"
      pageNo = 1
      hideSortPanel()
      refreshProductList()
      resetSortViews()
      findViewById<AppCompatTextView>(R.id.tvPriceHightoLow).setTextColor(Color.parseColor("#FF7026"))
      findViewById<AppCompatImageView>(R.id.dot3).visibility = View.VISIBLE
    }

    // setting onclick listener for sorting by discount
    findViewById<AppCompatTextView>(R.id.tvDiscount).setOnClickListener {
      sorting = "D"
      pageNo = 1
      hideSortPanel()
      refreshProductList()
      resetSortViews()
      findViewById<AppCompatTextView>(R.id.tvDiscount).setTextColor(Color.parseColor("#FF7026"))
      findViewById<AppCompatImageView>(R.id.dot5).visibility = View.VISIBLE
    }

    // setting onclick listener for sorting by WSN
    findViewById<AppCompatTextView>(R.id.tvWSN).setOnClickListener {
      sorting = "WSN"
      pageNo = 1
      hideSortPanel()
      refreshProductList()
      resetSortViews()
      findViewById<AppCompatTextView>(R.id.tvWSN).setTextColor(Color.parseColor("#FF7026"))
      findViewById<AppCompatImageView>(R.id.dot4).visibility = View.VISIBLE
    }

    // A one-shot layout listener: it removes itself on the first layout pass, then reports the
    // measured height of llSortItems once.
    findViewById<LinearLayout>(R.id.llSortItems).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        findViewById<LinearLayout>(R.id.llSortItems).viewTreeObserver.removeOnGlobalLayoutListener(this)
        onSortHeightMeasured(findViewById<LinearLayout>(R.id.llSortItems).height)
      }
    })
  }

  /**
   * Builds a fresh vertical CategoryAdapter over the given list on each call; the selection
   * listener passed to it overrides nothing.
   */
  fun setupCategoryList(responseCollectionCategory: ArrayList<CategoryListInfo>) {
    val categorySelectionListener: CategoryAdapter.CategorySelectionListener = object : CategoryAdapter.CategorySelectionListener {
    }
    findViewById<RecyclerView>(R.id.rvCategoryList).apply {
      layoutManager = LinearLayoutManager(this@ProductListActivity, RecyclerView.VERTICAL, false)
      setHasFixedSize(true)
      itemAnimator = DefaultItemAnimator()
      adapter = CategoryAdapter(this@ProductListActivity, responseCollectionCategory, categorySelectionListener)
    }
  }

  /**
   * Returns all five sort options to black and hides their five dots, so the option highlighted
   * after this call is the only one marked.
   */
  private fun resetSortViews() {
    findViewById<AppCompatTextView>(R.id.tvRelevance).setTextColor(Color.parseColor("#000000"))
    findViewById<AppCompatTextView>(R.id.tvPriceLowToHigh).setTextColor(Color.parseColor("#000000"))
    findViewById<AppCompatTextView>(R.id.tvPriceHightoLow).setTextColor(Color.parseColor("#000000"))
    findViewById<AppCompatTextView>(R.id.tvWSN).setTextColor(Color.parseColor("#000000"))
    findViewById<AppCompatTextView>(R.id.tvDiscount).setTextColor(Color.parseColor("#000000"))
    findViewById<AppCompatImageView>(R.id.dot1).visibility = View.INVISIBLE
    findViewById<AppCompatImageView>(R.id.dot2).visibility = View.INVISIBLE
    findViewById<AppCompatImageView>(R.id.dot3).visibility = View.INVISIBLE
    findViewById<AppCompatImageView>(R.id.dot4).visibility = View.INVISIBLE
    findViewById<AppCompatImageView>(R.id.dot5).visibility = View.INVISIBLE

  }

  override fun setPosition(position: Int) {

  }

  /**
   * The panel stays visible until the slide_up animation ends; only then are llSortItems and
   * llShortAnimation hidden and sortMenuClosed set back to true.
   */
  private fun hideSortPanel() {
    val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
    findViewById<LinearLayout>(R.id.llShortAnimation).startAnimation(animation)
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {

      }

      override fun onAnimationEnd(animation: Animation) {
        findViewById<LinearLayout>(R.id.llSortItems).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llShortAnimation).visibility = View.INVISIBLE
        sortMenuClosed = true
      }

      override fun onAnimationRepeat(animation: Animation) {

      }
    })
  }

  override fun setRatio(mRatio: Double) {

  }

  // load more product items
  override fun onFilterToggled(isFilter: Boolean) {
    // Moves both counters on by one, so page 2 becomes 3. If the request fails, onError moves them
    // back.
    pageNo++
    productListRequest.pageNo = pageNo
    loadProducts(false, false, false)
  }

  /**
   * isFilter shows the total count, isShowFilter hides the filter bar when nothing comes back, and
   * isSimilar removes similarItemId from the page. Pages after the first show the footer loader
   * instead of relying on progressView.
   */
  private fun loadProducts(isFilter: Boolean, isShowFilter: Boolean, isSimilar: Boolean) {
    if (checkConnection(false)) {
      if (productListRequest.pageNo!! > 1) {
        val loadItemsLayoutRecyclerView = findViewById<View>(R.id.loadItemsLayout_recyclerView)
        loadItemsLayoutRecyclerView.visibility = View.VISIBLE
      }
      // Whatever sorting a caller put in the request is replaced here by the sorting field.
      productListRequest.sorting = sorting
      findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.GONE
      val call = viewModel!!.getProductList(productListRequest, "application/json")
      call.enqueue(object : BaseApiCallback<ProductListResponse>() {
        public override fun onSuccess(result: ProductListResponse?, code: String?) {
          // loadingView comes from reset() and is closed here as well as by refresh.
          if (loadingView != null) cancelProgressBar(loadingView!!)
          cancelProgressBar(progressView)
          if (productListRequest.pageNo!! > 1) {
            val loadItemsLayoutRecyclerView = findViewById<View>(R.id.loadItemsLayout_recyclerView)
            loadItemsLayoutRecyclerView.visibility = View.GONE
          }
          // The result is cast without a null check, so a null result throws here.
          val response = result as ProductListResponse
          if (isFilter)
            findViewById<AppCompatTextView>(R.id.tvItemSize).text = StringBuilder().append(" (").append(response.totalCount).append(')').toString()
          // Status 1 with items appends them. Status 1 with an empty list, or any other status,
          // leaves the list as it is and only adjusts the no-data text and the filter bar.
          when (response.responseStatus) {
            1 -> if (response.responseCollection!!.isNotEmpty()) {
              findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.GONE
              if (::productListAdapter.isInitialized) {
                // single finds the item whose id equals similarItemId parsed as an int. If none
                // matches it throws NoSuchElementException, which is caught, and similarItem stays
                // null.
                if (isSimilar) {
                  val responseCollections = response.responseCollection!!
                  var similarItem: ProductListResponse.ResponseCollection? = null
                  try {
                    similarItem = responseCollections.single { it.id == Integer.parseInt(similarItemId) }
                  } catch (e: NoSuchElementException) {
                  }
                  // drop the item the similar list was opened for
                  if (similarItem != null) {
                    responseCollections.remove(similarItem)
                  }
                  // A page that held only the opened item is treated like an empty result.
                  if (responseCollections.isEmpty()) {
                    if (pageNo == 1) {
                      findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.VISIBLE
                    }
                    if (isShowFilter) {
                      findViewById<LinearLayout>(R.id.cvFilter).visibility = View.GONE
                    } else {
                      findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
                    }
                  } else {
                    productListAdapter.appendItems(responseCollections, false)
                  }
                } else {
                  productListAdapter.appendItems(response.responseCollection!!, false)
                }
              } else {
                productListAdapter = ProductListAdapter(this@ProductListActivity, this@ProductListActivity, this@ProductListActivity)
                productListAdapter.appendItems(response.responseCollection!!, false)
              }
              // Clears the adapter's loading flag after the page has been handled.
              productListAdapter.isLoadingMore = false
            } else {
              // Only page 1 shows the no-data text, so an empty later page leaves the earlier
              // items on screen without a message.
              if (pageNo == 1) {
                findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.VISIBLE
              }
              if (isShowFilter) {
                findViewById<LinearLayout>(R.id.cvFilter).visibility = View.GONE
              } else {
                findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
              }
            }
            else -> {
              if (pageNo == 1) {
                findViewById<AppCompatTextView>(R.id.tvNoDataFound).visibility = View.VISIBLE
              }
              if (isShowFilter) {
                findViewById<LinearLayout>(R.id.cvFilter).visibility = View.GONE
              } else {
                findViewById<LinearLayout>(R.id.cvFilter).visibility = View.VISIBLE
              }
            }
          }
        }

        // On failure progressView is closed, and a failed later page hides the footer loader and
        // is asked for again on the next scroll.
        public override fun onError(error: ApiError?) {
          call.cancel()
          cancelProgressBar(progressView)
          if (productListRequest.pageNo!! > 1) {
            findViewById<View>(R.id.loadItemsLayout_recyclerView).visibility = View.GONE
            // Both counters step back together: if page 3 fails they return to 2, so the next
            // onFilterToggled asks for 3 again.
            productListRequest.pageNo = --pageNo
            productListAdapter.isLoadingMore = false
          }
        }
      })
    } else {
      // Without a connection no request is sent; progressView is closed and the no-connection
      // error is shown.
      cancelProgressBar(progressView)
      showError(getString(R.string.no_connection), R.drawable.noconnection)
    }
  }


  /**
   * This shows a separate loading view, which is closed by refresh or by the next successful
   * product load.
   */
  override fun reset() {
    loadingView = showProgress()
  }

  override fun onAction() {
    // Reruns the whole intent parsing, so the active mode sends its first request again from page
    // 1.
    readIntentExtras()
  }

  override fun refresh() {
    if (loadingView != null) cancelProgressBar(loadingView!!)
  }

  fun onSortHeightMeasured(height: Int) {
  }

  /**
   * A plain findViewById lookup on every call; nothing is cached.
   */
  fun findCachedViewById(id: Int): View = findViewById(id)

  /**
   * Switches to the given category, empties the list and loads page 1. In group mode this is what
   * starts product loading, because readIntentExtras only requests categories there.
   */
  fun setCategory(stringTag: String) {
    this.categoryId = stringTag
    if (::productListAdapter.isInitialized) {
      productListAdapter.clear()
    }
    resetPaging()
    loadProducts(false, false, false)
  }

  /**
   * Starts a fresh query: page 1, 16 per page, and the screen's current sorting, brand, category,
   * group and item type. Price, size and offer fields are left as they are.
   */
  private fun resetPaging() {
    pageNo = 1
    productListRequest.pageNo = 1
    productListRequest.recordPerPage = "16"
    productListRequest.sorting = sorting
    productListRequest.brandId = brandId
    productListRequest.categoryId = categoryId
    productListRequest.groupId = groupId
    productListRequest.itemType = itemType
  }

  override fun onBackPressed() {
    // Reads productListAdapter.items directly. The items go back only when the list is non-empty;
    // otherwise the launching intent is returned with the current resultCode.
    selectedItems = productListAdapter.items
    if (selectedItems.size > 0) {
      resultCode = Activity.RESULT_OK
      val intent = Intent()
      intent.putExtra("PRODUCTDETAILID", selectedItems)
      setResult(resultCode, intent)
    } else {
      setResult(resultCode, getIntent())
    }
    super.onBackPressed()
  }

  public override fun onResume() {
    super.onResume()
    // The cart count from ActivityHelper.getCartCount is read twice, and the badge is hidden when it is zero or less.
    if (ActivityHelper.getCartCount(this) > 0) {
      findViewById<AppCompatTextView>(R.id.tvCartCount).visibility = View.VISIBLE
      findViewById<AppCompatTextView>(R.id.tvCartCount).text = ActivityHelper.getCartCount(this).toString()
    } else {
      findViewById<AppCompatTextView>(R.id.tvCartCount).visibility = View.GONE
    }
    ProductUtils.updateNotificationBadge(this, findViewById<AppCompatTextView>(R.id.tvNotificationCount))
  }

  /**
   * Reloads page 1 with the new sorting and keeps the request's other fields, so a chosen sort
   * applies on top of an applied filter. The callers set the pageNo field to 1 themselves.
   */
  private fun refreshProductList() {
    if (::productListAdapter.isInitialized) {
      productListAdapter.clear()
    }
    productListRequest.sorting = sorting
    productListRequest.pageNo = 1
    progressView = showProgress()
    // Search results come again from the search, which takes no sorting, not from the product list.
    if (intent.hasExtra("KEY_SEARCH_TEXT")) {
      val searchListRequest = SearchListRequest()
      searchListRequest.searchType = searchType
      searchListRequest.text = searchText
      val callSearch = viewModel!!.searchProducts(searchListRequest, "application/json")
      callSearch.enqueue(ProductListCallback(this, callSearch))
      return
    }
    loadProducts(false, false, isSimilar)
  }

  /**
   * Installs a two-column grid with a DividerDecoration and line_divider drawn both horizontally
   * and vertically. It then attaches a new, empty ProductListAdapter, which loadProducts fills
   * through appendItems.
   */
  private fun setupRecyclerView() {
    findViewById<RecyclerView>(R.id.rcvProductList).apply {

      layoutManager = GridLayoutManager(this@ProductListActivity, 2)
      setHasFixedSize(true)

      addItemDecoration(DividerDecoration(this@ProductListActivity))
      itemAnimator = DefaultItemAnimator()


      val dividerItemDecoration = DividerItemDecoration(findViewById<RecyclerView>(R.id.rcvProductList).context, LinearLayoutManager.HORIZONTAL)
      val dividerItemDecoration1 = DividerItemDecoration(findViewById<RecyclerView>(R.id.rcvProductList).context, LinearLayoutManager.VERTICAL)
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@ProductListActivity, R.drawable.line_divider)!!)
      dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(this@ProductListActivity, R.drawable.line_divider)!!)
      findViewById<RecyclerView>(R.id.rcvProductList).addItemDecoration(dividerItemDecoration)
      findViewById<RecyclerView>(R.id.rcvProductList).addItemDecoration(dividerItemDecoration1)

      productListAdapter = ProductListAdapter(this@ProductListActivity, this@ProductListActivity, this@ProductListActivity)
      adapter = productListAdapter
    }}
}
