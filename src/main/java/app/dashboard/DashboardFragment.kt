/*
 * Builds the home dashboard screen: a banner pager, brand and category strips, three product
 * strips keyed by the item types WSN, TRN and OFR, and a promotion pager, each filled by its own
 * asynchronous ApiService call. onCreateView inflates the layout and creates the ApiService only
 * the first time the view is requested; later calls reuse rootView and reload only the OFR and TRN
 * strips. Each loader shows a shimmer placeholder, enqueues a request, and on success binds a
 * horizontal RecyclerView or ViewPager after checking that the fragment still has an activity.
 * Activity results, the onAction callback and the version number in the brand response decide when
 * strips reload or the update dialog appears. Every loader and helper reads views through
 * rootView, so rootView and viewModel must be set before any of them runs.
 */
package app.dashboard

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseActivity
import app.listener.BaseFragment
import app.drawer.adapter.BannerPagerAdapter
import app.drawer.adapter.BrandAdapter
import app.drawer.adapter.GroupAdapter
import app.drawer.adapter.OffersAdapter
import app.drawer.adapter.ProductAdapter
import app.drawer.adapter.PromotionsPagerAdapter
import app.drawer.adapter.TrendingNowAdapter
import app.prefs.ChangeListener
import app.prefs.PrefKeys
import app.prefs.ProductUtils
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.cart.remote.CartApi
import com.android.fashiongathering.dashboard.request.BrandListRequest
import com.android.fashiongathering.dashboard.response.BannerListResponse
import com.android.fashiongathering.dashboard.response.BrandListInfo
import com.android.fashiongathering.dashboard.response.BrandListResponse
import com.android.fashiongathering.dashboard.response.GroupLIstResponse
import com.android.fashiongathering.dashboard.response.OfferBannerResponse
import com.android.fashiongathering.products.BrandListActivity
import com.android.fashiongathering.products.ProductDetailsActivity
import com.android.fashiongathering.products.ProductListActivity
import com.android.fashiongathering.products.ProductListResponse
import com.android.fashiongathering.products.request.ProductListRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.fashiongathering.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import common.util.ActivityHelper

/**
 * The overridden listener methods let other components call in: onAction reloads every section,
 * reset and refresh show and hide a progress view, and dismissDialog empties the trending header
 * cache.
 */
class DashboardFragment : BaseFragment(), ChangeListener, ActionListener, ProductAdapter.ProductSelectListener {

    /**
     * Its isInitialized check in onCreateView is what stops a second inflation and a second round
     * of first-time requests when the view is recreated.
     */
    lateinit var rootView: View
    lateinit var brandsAdapter: BrandAdapter
    lateinit var categoryAdapter: GroupAdapter
    lateinit var whatsNewAdapter: ProductAdapter
    lateinit var trendingNowAdapter: TrendingNowAdapter
    lateinit var offersAdapter: OffersAdapter
    /**
     * Set only inside the first-time block of onCreateView, so no loader may run before that; all
     * section requests in this class go through it.
     */
    lateinit var viewModel: ApiService
    /**
     * Appended to by loadBrands and not cleared in this class; its emptiness gates both the brand
     * and the category view-all links.
     */
    private val brandList = ArrayList<BrandListInfo>()
    private val categoryList = ArrayList<GroupLIstResponse.ResponseCollection>()
    /**
     * Replaced, not appended, on each TRN success; the trending view-all link opens the list only
     * when this holds items.
     */
    private var trendingNowList= ArrayList<ProductListResponse.ResponseCollection>()
    /**
     * Replaced on each OFR success and handed to showOfferProducts.
     */
    private var offersList= ArrayList<ProductListResponse.ResponseCollection>()
    /**
     * Version number from the brand response; it stays 0 until a brand load succeeds, so onResume
     * shows nothing before then, and any value above 8 triggers the update dialog.
     */
    private var androidVersion: Int = 0
    var cachedRootView: View? = null
    /**
     * Map from view id to view, used only for the trending header; null until the first TRN
     * success creates it.
     */
    private var viewCache: HashMap<Int, View>? = null


    /**
     * The first call inflates with a null parent, so the container's layout params are not
     * applied, builds the ApiService, starts the banner, brand, category, WSN and promotion loads,
     * registers the device token and wires the view-all links. Every call, the first included,
     * then reloads OFR and TRN, so on first creation those two requests start after the others.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (!::rootView.isInitialized) {

            rootView = inflater.inflate(R.layout.fragment_dashboard, null)

            // activity!! throws if the fragment is not attached when its view is created; the
            // Retrofit instance is built from that activity.
            viewModel = RetrofitFactory.getRetrofit(activity!!).create(ApiService::class.java)


            loadBanners()
            //show brands
            loadBrands()

            //show categories
            loadCategories()

            // what new products
            loadProductSection("WSN")

            loadOfferBanners()

            // Runs once per inflated view through CartApi rather than viewModel.
            CartApi.registerDeviceToken(activity!!)

            val brandView: AppCompatTextView = rootView.findViewById(R.id.tvViewAllByBrands)
            // Opens the brand list only when online and after at least one brand page has loaded;
            // TYPE BRANDLIST separates this launch from the category launch, which uses the same
            // activity.
            brandView.setOnClickListener {
                if (isConnected) {
                    if (brandList.isNotEmpty()) {
                        val intent = Intent(activity, BrandListActivity::class.java)
                        intent.putExtra("TITLE", getString(R.string.brands))
                        intent.putExtra("TYPE", "BRANDLIST")
                        startActivity(intent)
                    }

                }

            }

            // pull to refresh
            rootView.findViewById<SwipeRefreshLayout>(R.id.refreshScreen).setOnRefreshListener {
            }


            val categoryView: AppCompatTextView = rootView.findViewById(R.id.tvViewAllShopByCategory)
            // Opens the same BrandListActivity with TYPE CATEGORYLIST and the categories title;
            // unlike the brand link it has no connectivity check.
            categoryView.setOnClickListener {

                if (brandList.isNotEmpty()){
                    val intent = Intent(activity, BrandListActivity::class.java)
                    intent.putExtra("TITLE", getString(R.string.categories))
                    intent.putExtra("TYPE", "CATEGORYLIST")
                    startActivity(intent)
                }

            }

            val trendingNowViewAll: AppCompatTextView = rootView.findViewById(R.id.tvViewAllTrendingNow)
            // Passes position -1 and sorting TRN; request code 1005 makes onActivityResult reload
            // the TRN strip when the list returns RESULT_OK.
            trendingNowViewAll.setOnClickListener {

                if (trendingNowList.isNotEmpty()) {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra(PrefKeys.getKEY_POSITION(), -1)
                    intent.putExtra(PrefKeys.getKEY_SORTING(), "TRN")
                    startActivityForResult(intent, 1005)
                }

            }

            val whatNewViewAll: AppCompatTextView = rootView.findViewById(R.id.tvViewAllWhatsNew)
            // Started without a request code, so returning from it does not reload the WSN strip,
            // and it opens whether or not the strip has items.
            whatNewViewAll.setOnClickListener {

                val intent = Intent(context, ProductListActivity::class.java)
                intent.putExtra(PrefKeys.getKEY_POSITION(), -1)
                intent.putExtra(PrefKeys.getKEY_SORTING(), "WSN")
                startActivity(intent)

            }

            val offersViewAll: AppCompatTextView = rootView.findViewById(R.id.tvViewAllOffers)
            // Request code 1009 maps to an OFR reload in onActivityResult.
            offersViewAll.setOnClickListener {

                val intent = Intent(context, ProductListActivity::class.java)
                intent.putExtra(PrefKeys.getKEY_POSITION(), -1)
                intent.putExtra(PrefKeys.getKEY_SORTING(), "OFR")
                startActivityForResult(intent, 1009)

            }


        }

        // Outside the first-time block, so each recreation of the view refetches offers and
        // trending, while the other sections keep the adapters already bound inside rootView.
        loadProductSection("OFR")
        loadProductSection("TRN")

        return rootView
    }

    /**
     * Repeats the update prompt on each resume once a brand response has reported a version above
     * 8. The cast requires the host activity to be a BaseActivity.
     */
    override fun onResume() {
        super.onResume()

        if (androidVersion > 8) {
            showErrorDialog(getString(R.string.please_update_the_app), activity as BaseActivity)
        }

    }

    /**
     * Only RESULT_OK results reload anything. Example: returning with RESULT_OK from the trending
     * list (1005) or the offers list (1009) refetches TRN or OFR, and returning from product
     * details (1010) refetches WSN; 1006 and 1007 are mapped too. Other codes or a cancelled
     * result only produce the log line.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes separated by two spaces, e.g. "1005  -1" for request 1005 with
        // RESULT_OK, whose value is -1.
        val dataRequest = "$requestCode  $resultCode"
        Log.d("DataRequest",dataRequest)

        if (resultCode == RESULT_OK) {

            // reload the section matching the returning request code
            when (requestCode) {
                1005, 1006 -> loadProductSection("TRN")
                1007, 1009 -> loadProductSection("OFR")
                1010 -> loadProductSection("WSN")
                else -> {
                }
            }
        }
    }

    /**
     * Requests the first page of up to 10 brands, showing the shimmer and hiding the list until a
     * callback runs. On status 1 with a non-empty collection it records the app version, appends
     * the brands and binds a new BrandAdapter over the response list; on error it only hides the
     * shimmer. Offline it shows the no-connection error and leaves the strip as it was.
     */
    fun loadBrands() {
        if (isConnected) {

            rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerBrandView).startShimmer()
            rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerBrandView).visibility = View.VISIBLE
            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).visibility = View.GONE

            val homeHelper = BrandListRequest()
            // Only the first page is requested; recordPerPage is sent as the string "10", not a
            // number.
            homeHelper.pageNo = 1
            homeHelper.recordPerPage = "10"

            val call = viewModel.getBrandList(homeHelper, "application/json")
            call.enqueue(object : BaseApiCallback<BrandListResponse>() {

                // With no activity, all view work is skipped, hiding the shimmer included.
                override fun onSuccess(response: BrandListResponse, message: String) {
                    if (activity != null) {
                        // The collection is read only when the status is 1, because && stops at
                        // the first false test.
                        if (response.responseStatus == 1 && response.responseCollection!!.isNotEmpty()) {

                            // A value above 8 shows the update dialog right away as well as on
                            // later resumes.
                            androidVersion = response.androidversion!!
                            if (androidVersion > 8) {
                                showErrorDialog(getString(R.string.please_update_the_app), activity as BaseActivity)
                            }

                            brandList.addAll(response.responseCollection!!)

                            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).setHasFixedSize(true)
                            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).isNestedScrollingEnabled = true
                            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).itemAnimator = DefaultItemAnimator()
                            if (activity != null) {
                                brandsAdapter = BrandAdapter(activity!!, response.responseCollection!!, R.layout.item_brands_layout)
                            }
                            // brandsAdapter is lateinit, so reading it here before any assignment
                            // would throw UninitializedPropertyAccessException.
                            rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).adapter = brandsAdapter
                        }

                        // Also runs for failed-status and empty responses, so the shimmer stops
                        // and the list area becomes visible with whatever it held before.
                        hideBrandShimmer()
                    }
                }

                override fun onError(error: ApiError) {
                    // Errors are silent for this section: the shimmer is removed and any earlier
                    // list stays bound.
                    call.cancel()
                    hideBrandShimmer()
                }
            })

        } else {
            // showError is handed the host activity; activity!! throws if the fragment is
            // detached.
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        }
    }

    /**
     * Same request shape as loadBrands, page 1 with 10 records, sent to the group endpoint. On
     * success it appends the categories, stores them as JSON and binds a GroupAdapter; unlike
     * loadBrands, the shimmer is hidden even when the fragment has no activity.
     */
    fun loadCategories() {
        if (isConnected) {

            rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerCategoryView).startShimmer()
            rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerCategoryView).visibility = View.VISIBLE
            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).visibility = View.GONE

            val homeHelper = BrandListRequest()
            homeHelper.pageNo = 1
            homeHelper.recordPerPage = "10"

            val call = viewModel.getGroupList(homeHelper, "application/json")
            call.enqueue(object : BaseApiCallback<GroupLIstResponse>() {

                override fun onSuccess(response: GroupLIstResponse, message: String) {
                    if (activity != null) {
                        if (response.responseStatus == 1 && response.responseCollection!!.isNotEmpty()) {
                            // Like brandList, categoryList grows on each successful reload. The
                            // same collection is also passed as JSON with the "CATEGORY_DATA" key
                            // to ActivityHelper.savePreference.
                            categoryList.addAll(response.responseCollection!!)
                            val gson = GsonBuilder().disableHtmlEscaping().create()
                            val responseJson = gson.toJson(response.responseCollection)
                            ActivityHelper.savePreference(activity!!, "CATEGORY_DATA", responseJson)
                            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).setHasFixedSize(true)
                            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).isNestedScrollingEnabled = true
                            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).itemAnimator = DefaultItemAnimator()
                            if (activity != null) {
                                categoryAdapter = GroupAdapter(activity!!, response.responseCollection!!, R.layout.item_category_layout)
                            }
                            rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).adapter = categoryAdapter
                        }
                    }
                    // Outside the activity check, so it runs after detach too, through rootView.
                    hideCategoryShimmer()
                }

                override fun onError(error: ApiError) {
                    call.cancel()
                    hideCategoryShimmer()
                }
            })

        } else {
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        }
    }

    /**
     * Fetches page 1 with up to 10 products for one strip; itemType picks the shimmer, the binding
     * and the empty handling. WSN, TRN and OFR have their own branches, and any other type starts
     * the offer shimmer and is still sent to the server.
     */
    fun loadProductSection(itemType: String) {
        if (isConnected) {

            when (itemType) {
                "OFR" -> showOfferShimmer()
                "WSN" -> {
                    rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerWhatsNewView).startShimmer()
                    rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerWhatsNewView).visibility = View.VISIBLE
                    rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).visibility = View.GONE
                }
                "TRN" -> showTrendingShimmer()
                else -> showOfferShimmer()
            }

            val homeHelper = ProductListRequest()
            homeHelper.pageNo = 1
            homeHelper.recordPerPage = "10"
            // itemType goes to the server unchanged and selects which product set comes back.
            homeHelper.itemType = itemType

            val call = viewModel.getProductList(homeHelper, "application/json")
            call.enqueue(object : BaseApiCallback<ProductListResponse>() {

                override fun onSuccess(response: ProductListResponse, message: String) {
                    if (activity != null) {
                        // A status other than 1 or an empty collection goes to the else branch,
                        // which hides the matching section header.
                        if (response.responseStatus == 1 && response.responseCollection!!.isNotEmpty()) {
                            when (itemType) {
                                "WSN" -> {
                                    // The shimmer is hidden first, so the RecyclerView becomes
                                    // visible and then receives its adapter.
                                    hideWhatsNewShimmer()
                                    showWhatsNewProducts(response.responseCollection!!)
                                }
                                "TRN" -> {

                                    // header lookup through the fragment's view cache
                                    if (viewCache == null) {
                                        viewCache = HashMap()
                                    }
                                    // The header view is looked up once and kept in viewCache
                                    // under its id; later trending loads read it from the map
                                    // instead of searching the hierarchy. The cache is emptied in
                                    // dismissDialog, which onDestroyView calls.
                                    viewCache!!.let {
                                        var v = it[R.id.txt_trendingnow]
                                        if (v == null) {
                                            // This goes through rootView, which is kept after the
                                            // fragment's view is destroyed, so the header is still
                                            // found.
                                            v = rootView.findViewById(R.id.txt_trendingnow)
                                            v?.let { cachedView ->
                                                it[R.id.txt_trendingnow] = cachedView
                                            }
                                        }
                                        (v as RelativeLayout).visibility = View.VISIBLE
                                    }
                                    // The field now refers to the response's own list, which the
                                    // adapter below holds as well.
                                    trendingNowList = response.responseCollection!!

                                    // Restarts the placeholder while the RecyclerView is
                                    // configured; hideTrendingShimmer at the end of this branch
                                    // swaps it back for the list.
                                    showTrendingShimmer()
                                    rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                    rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).setHasFixedSize(true)
                                    rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).isNestedScrollingEnabled = true
                                    rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).itemAnimator = DefaultItemAnimator()
                                    // context!! needs an attached fragment, which the activity
                                    // check above already requires; the fragment itself fills two
                                    // of the constructor parameters.
                                    trendingNowAdapter = TrendingNowAdapter(
                                        context!!,
                                        this@DashboardFragment,
                                        this@DashboardFragment,
                                        trendingNowList
                                    )
                                    rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).adapter = trendingNowAdapter
                                    hideTrendingShimmer()

                                }
                                "OFR" -> {
                                    // An empty list cannot reach here because of the isNotEmpty
                                    // check, so showOfferProducts takes its binding branch.
                                    hideOfferShimmer()
                                    offersList = response.responseCollection!!
                                    showOfferProducts(offersList)
                                }
                            }

                        } else {

                            // Empty or failed-status responses hide the strip's header so no title
                            // sits over an empty list; for OFR the offer divider is hidden too.
                            when(itemType){

                                "WSN" ->{
                                    rootView.findViewById<RelativeLayout>(R.id.rlWhatNewHeader).visibility = View.GONE
                                    hideWhatsNewShimmer()
                                }

                                "TRN" -> {
                                    // Looks the trending header up directly rather than through
                                    // viewCache.
                                    rootView.findViewById<RelativeLayout>(R.id.txt_trendingnow).visibility = View.GONE
                                    hideTrendingShimmer()
                                }

                                "OFR" -> {
                                    rootView.findViewById<RelativeLayout>(R.id.rlHeaderOffer).visibility = View.GONE
                                    rootView.findViewById<View>(R.id.divider_offer).visibility = View.GONE
                                    hideOfferShimmer()
                                }

                            }
                        }
                    }
                }

                override fun onError(error: ApiError) {
                    call.cancel()
                    // Unlike the other loaders, an error here shows the message as a toast and
                    // hides the section's header. No toast is shown once the fragment is detached.
                    activity?.let { ActivityHelper.showToast(it, error.message) }
                    // Unlike the empty-response path, the OFR error path leaves divider_offer as
                    // it is.
                    when(itemType) {
                        "TRN" -> {
                            rootView.findViewById<RelativeLayout>(R.id.txt_trendingnow).visibility = View.GONE
                            hideTrendingShimmer()
                        }
                        "OFR" -> {
                            rootView.findViewById<RelativeLayout>(R.id.rlHeaderOffer).visibility = View.GONE
                            hideOfferShimmer()
                        }
                        "WSN" -> {
                            rootView.findViewById<RelativeLayout>(R.id.rlWhatNewHeader).visibility = View.GONE
                            hideWhatsNewShimmer()
                        }
                    }

                }
            })

        } else {
            // Offline, each call shows the no-connection error and starts no shimmer.
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        }
    }

    /**
     * Each hide helper stops the shimmer animation and swaps visibility from the placeholder to
     * its RecyclerView, so only one of the two shows; the show helpers do the reverse.
     */
    private fun hideBrandShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerBrandView).stopShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerBrandView).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.rcvBrandsList).visibility = View.VISIBLE
    }

    /**
     * Counterpart of showTrendingShimmer, called once the trending list is bound or the section is
     * given up.
     */
    private fun hideTrendingShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerTrendingView).stopShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerTrendingView).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).visibility = View.VISIBLE
    }

    private fun hideWhatsNewShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerWhatsNewView).stopShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerWhatsNewView).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).visibility = View.VISIBLE
    }

    private fun hideOfferShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerOfferView).stopShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerOfferView).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.rcvOffersList).visibility = View.VISIBLE
    }

    private fun hideCategoryShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerCategoryView).stopShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerCategoryView).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.rcvCategoryList).visibility = View.VISIBLE
    }

    /**
     * Binds a horizontal ProductAdapter with the fragment as its selection listener; an empty list
     * hides both the WSN header and the RecyclerView. loadProductSection calls it only with a
     * non-empty list.
     */
    fun showWhatsNewProducts(whatsNewList: ArrayList<ProductListResponse.ResponseCollection>) {
        if (!whatsNewList.isNullOrEmpty()) {

            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).setHasFixedSize(true)
            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).isNestedScrollingEnabled = true
            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).itemAnimator = DefaultItemAnimator()
            if (activity != null) {
                // this is passed as the ProductAdapter.ProductSelectListener the class implements.
                whatsNewAdapter = ProductAdapter(activity!!, whatsNewList, this)
            }
            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).adapter = whatsNewAdapter

        } else {
            rootView.findViewById<RelativeLayout>(R.id.rlWhatNewHeader).visibility = View.GONE
            rootView.findViewById<RecyclerView>(R.id.rcvWhatsNewList).visibility = View.GONE
        }
    }

    /**
     * Binds an OffersAdapter that gets the fragment for two constructor parameters; for an empty
     * list it hides the RecyclerView and the offer header but leaves divider_offer untouched.
     */
    fun showOfferProducts(productList: ArrayList<ProductListResponse.ResponseCollection>) {
        if (!productList.isNullOrEmpty()) {

            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).setHasFixedSize(true)
            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).isNestedScrollingEnabled = true
            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).itemAnimator = DefaultItemAnimator()
            if (activity != null) {
                offersAdapter = OffersAdapter(activity!!, this@DashboardFragment, this@DashboardFragment, productList)
            }
            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).adapter = offersAdapter

        } else {
            rootView.findViewById<RecyclerView>(R.id.rcvOffersList).visibility = View.GONE
            rootView.findViewById<RelativeLayout>(R.id.rlHeaderOffer).visibility = View.GONE
        }
    }

    /**
     * Non-cancellable dialog, so back presses and outside taps do not close it; its only button
     * opens the app's store page and then closes the dialog. Exceptions from show and cancel are
     * caught and dropped, so a failed display leaves no trace.
     */
    fun showErrorDialog(errorMessage: String, ctx: BaseActivity) {

        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setCancelable(false)
            .setMessage(errorMessage)
            .setPositiveButton(ctx.getString(R.string.ok)) { dialog, _ ->
                openPlayStore()
                // openPlayStore runs first, so the store intent starts even if cancel throws.
                try {
                    dialog.cancel()
                } catch (ex: Exception) {
                }

            }

        val alertDialog = alertDialogBuilder.create()
        try {
            alertDialog.show()
        } catch (ex: Exception) {

        }
    }

    override fun setRatio(ratio: Double) {

    }

    override fun setPosition(position: Int) {
    }

    /**
     * This stores the progress view showProgress gives; refresh hides it and does nothing while it is
     * null.
     */
    override fun reset() {
        this.cachedRootView = showProgress()
    }

    /**
     * Request code 1010 makes a RESULT_OK return reload the WSN strip.
     */
    fun openProductDetails(productId: Int) {
        // The true argument is passed on to ProductUtils' network check; no intent is started
        // without a network.
        if (ProductUtils.isNetworkAvailable(activity!!, true)) {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(PrefKeys.getKEY_PRODUCT_ID(), productId)
            startActivityForResult(intent,1010)
        }
    }

    /**
     * Reloads every section: the first-time loaders plus OFR and TRN. Each loader checks
     * connectivity itself, so offline this shows the no-connection error seven times, once per
     * loader.
     */
    override fun onAction() {
        loadBanners()
        loadBrands()
        loadCategories()
        loadProductSection("WSN")
        loadProductSection("OFR")
        loadProductSection("TRN")
        loadOfferBanners()
    }

    override fun refresh() {
        this.cachedRootView?.let {
            hideView(it)
        }
    }

    /**
     * Empties the trending header cache but keeps the map, so the next TRN success fills it again.
     */
    override fun dismissDialog() {
        viewCache?.let {
            it.clear()
        }
    }

    /**
     * Makes the main scroll container visible before the request, then on success binds a
     * BannerPagerAdapter and attaches the TabLayout as the page indicator. Errors and empty
     * results leave the pager as it was. Example: with 3 banners the indicator shows; with exactly
     * 1 it is hidden.
     */
    fun loadBanners() {
        if (isConnected) {

            rootView.findViewById<NestedScrollView>(R.id.home_main_container).visibility =
                View.VISIBLE
            // A new HomeHelper is the request body; no paging fields are set on it here.
            val homeHelper = HomeHelper()
            val call = viewModel.getBanners(homeHelper, "application/json")
            call.enqueue(object : BaseApiCallback<BannerListResponse>() {

                override fun onSuccess(response: BannerListResponse, message: String) {

                    if (activity != null) {
                        if (response.responseStatus == 1 && response.responseCollection!!.isNotEmpty()
                        ) {
                            val imagesPagerAdapters = BannerPagerAdapter(
                                activity!!,
                                response.responseCollection!!
                            )
                            val tabLayout: TabLayout =
                                rootView.findViewById(R.id.indicator)
                            if (response.responseCollection!!.size > 1) {
                                tabLayout.visibility = View.VISIBLE
                            } else {
                                tabLayout.visibility = View.GONE
                            }
                            rootView.findViewById<ViewPager>(R.id.viewpagerImages).adapter =
                                imagesPagerAdapters


                            // autoRefresh true keeps the tabs in step when the pager adapter's
                            // data changes.
                            rootView.findViewById<TabLayout>(R.id.indicator).setupWithViewPager(
                                rootView.findViewById(R.id.viewpagerImages), true
                            )
                        }

                    }
                }

                override fun onError(error: ApiError) {
                    call.cancel()
                }
            })


        } else {
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        }
    }

    /**
     * When promotions exist it shows the promotion pager and hides divider_offer; otherwise it
     * shows divider_offer and hides the pager. The empty-offers path in loadProductSection also
     * hides divider_offer, so its final state depends on which response arrives last.
     */
    fun loadOfferBanners() {
        if (isConnected) {

            val homeHelper = HomeHelper()
            val call = viewModel.getPromotionBanners(homeHelper, "application/json")
            call.enqueue(object : BaseApiCallback<OfferBannerResponse>() {

                override fun onSuccess(response: OfferBannerResponse, message: String) {

                    if (activity != null) {
                        if (response.responseStatus == 1 && response.responseCollectionpromotions!!.isNotEmpty()
                        ) {
                            rootView.findViewById<RelativeLayout>(R.id.promotion_banner).visibility = View.VISIBLE
                            rootView.findViewById<View>(R.id.divider_offer).visibility = View.GONE
                            val imagesPagerAdapters = PromotionsPagerAdapter(
                                activity!!,
                                response.responseCollectionpromotions!!
                            )

                            // Example: 2 or more promotions show the indicator; a single promotion
                            // hides it.
                            if (response.responseCollectionpromotions!!.size > 1) {
                                rootView.findViewById<TabLayout>(R.id.promotionsindicator).visibility = View.VISIBLE
                            } else {
                                rootView.findViewById<TabLayout>(R.id.promotionsindicator).visibility = View.GONE
                            }
                            rootView.findViewById<ViewPager>(R.id.viewpagerPromotionsImages).adapter =
                                imagesPagerAdapters


                            rootView.findViewById<TabLayout>(R.id.promotionsindicator).setupWithViewPager(
                                rootView.findViewById(R.id.viewpagerPromotionsImages), true
                            )
                        }else{
                            rootView.findViewById<View>(R.id.divider_offer).visibility = View.VISIBLE
                            rootView.findViewById<RelativeLayout>(R.id.promotion_banner).visibility = View.GONE
                        }

                    }
                }

                override fun onError(error: ApiError) {
                    call.cancel()
                }
            })


        } else {
            showError(getString(R.string.no_connection), R.drawable.noconnection, activity!!)
        }
    }

    /**
     * Clears only viewCache; the other view references stay held by the fields for the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }

    /**
     * Builds the store details URL from the host activity's package name and opens it with
     * ACTION_VIEW; activity!! requires an attached fragment.
     */
    private fun openPlayStore() {
        val intent =
            Intent(Intent.ACTION_VIEW).setData(
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity!!.packageName)
            )
        startActivity(intent)
    }

    /**
     * loadProductSection also calls this for item types other than WSN and TRN.
     */
    private fun showOfferShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerOfferView).startShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerOfferView).visibility = View.VISIBLE
        rootView.findViewById<RecyclerView>(R.id.rcvOffersList).visibility = View.GONE
    }

    /**
     * Called twice per successful TRN load: before the request and again while the list is
     * configured.
     */
    private fun showTrendingShimmer() {
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerTrendingView).startShimmer()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmerTrendingView).visibility = View.VISIBLE
        rootView.findViewById<RecyclerView>(R.id.rcvTrendingNowList).visibility = View.GONE
    }
}
