/*
 * Shows either brands or groups in one three-column grid, picked by the TYPE extra. In brand mode
 * it shows a search bar and asks ApiService for brands, filtered by name as the user types. In
 * group mode it hides search and asks for the group list. Each request is enqueued with a callback
 * that receives this activity, and the static helpers take the activity as an argument so code
 * outside it can swap the shimmer placeholders for the list. Every view is looked up through
 * findViewCached, which memoizes findViewById. ClickListener handles the cancel, cart and back
 * taps.
 */
package com.android.fashiongathering.products;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.drawer.adapter.BrandAdapter;
import app.drawer.adapter.GroupAdapter;
import app.base.common.products.BrandListCallback;
import app.product.ui.FilterToggleListener;
import app.base.common.products.GroupListCallback;
import app.listener.BaseActivity;
import common.util.ActivityHelper;

import com.android.fashiongathering.dashboard.request.BrandListRequest;
import com.android.fashiongathering.dashboard.response.BrandListInfo;
import com.android.fashiongathering.dashboard.response.BrandListResponse;
import com.android.fashiongathering.dashboard.response.GroupLIstResponse;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fashiongathering.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public final class BrandListActivity extends BaseActivity implements FilterToggleListener {
	/**
	 * Created in onCreate; searchBrands and the group request throw NullPointerException if they
	 * run before that.
	 */
	public ApiService viewModel;
	/**
	 * Copied from the TYPE extra; any value that starts with "BRANDLIST" selects brand mode.
	 */
	public String type;
	public String title;
	public GroupAdapter categoryAdapter;
	public BrandAdapter brandsAdapter;
	/**
	 * Filled lazily by findViewCached and keyed by boxed view id.
	 */
	public HashMap viewCache;
	public final ArrayList<BrandListInfo> brandList = new ArrayList<>();
	/**
	 * Both lists are final and are handed out as-is by their getters, so callers change the same
	 * instances.
	 */
	public final ArrayList<GroupLIstResponse.ResponseCollection> categoryList = new ArrayList<>();
	/**
	 * Starts at 1, and refreshSearch sets it back to 1.
	 */
	public int pageNo = 1;
	/**
	 * Empty means the brand request carries no name filter; the text watcher keeps it in step with
	 * the search box.
	 */
	public String searchText = "";

	/**
	 * Static, taking the activity, so a callback outside the class can end the brand shimmer and
	 * reveal the grid.
	 */
	public static final void showBrandList(BrandListActivity activity) {
		ShimmerFrameLayout shimmerBrandView = (ShimmerFrameLayout) activity.findViewCached(ViewIds.shimmerBrandView);
		shimmerBrandView.stopShimmer();
		shimmerBrandView.setVisibility(View.GONE);
		RecyclerView rv_brandlist = (RecyclerView) activity.findViewCached(ViewIds.rv_brandlist);
		rv_brandlist.setVisibility(View.VISIBLE);
	}

	/**
	 * Reveals rv_brandlist as well, because groups and brands share that one RecyclerView.
	 */
	public static final void showCategoryList(BrandListActivity activity) {
		ShimmerFrameLayout shimmerCategoryView = (ShimmerFrameLayout) activity.findViewCached(ViewIds.shimmerCategoryView);
		shimmerCategoryView.stopShimmer();
		shimmerCategoryView.setVisibility(View.GONE);
		RecyclerView rv_brandlist = (RecyclerView) activity.findViewCached(ViewIds.rv_brandlist);
		rv_brandlist.setVisibility(View.VISIBLE);
	}

	/**
	 * The keyboard is always hidden, but nothing else happens when searchText is empty.
	 */
	public static final void refreshSearch(BrandListActivity activity) {
		activity.hideKeyboard();
		if (activity.searchText.length() > 0) {
			activity.pageNo = 1;
			BrandAdapter adapter = activity.brandsAdapter;
			if (adapter != null) {
				// The old results are dropped first, so the new response does not show up next to
				// them.
				adapter.clearBrands();
			}
			// Passing false shows the small progress bar instead of the full shimmer.
			activity.searchBrands(activity.searchText, false);
		}
	}

	public static final void startBrandShimmer(BrandListActivity activity) {
		activity.showBrandShimmer();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brand_list);
		// Must come before either branch below, because both of them send a request through
		// viewModel.
		this.viewModel = RetrofitFactory.getRetrofit(this).create(ApiService.class);
		if (this.getIntent() != null) {
			String extra = this.getIntent().getStringExtra("TITLE");
			// Both TITLE and TYPE are required; if either is missing, onCreate throws and the
			// screen never opens.
			if (extra == null) {
				throw new NullPointerException();
			}

			this.title = extra;
			extra = this.getIntent().getStringExtra("TYPE");
			if (extra == null) {
				throw new NullPointerException();
			}
			String ToolbarTitle;
			this.type = extra;
			TextView tvHeader = (AppCompatTextView) findViewCached(ViewIds.tvHeader);

			ToolbarTitle = this.title;
			tvHeader.setText(ToolbarTitle);

			// Example: "BRANDLIST" and "BRANDLIST_HOME" both take this branch, while "GROUP" takes
			// the other. The first brand load uses the shimmer (true).
			if (this.type.startsWith("BRANDLIST")) {
				this.searchBrands("", true);
				RelativeLayout search_view = (RelativeLayout) findViewCached(ViewIds.search_view);
				search_view.setVisibility(View.VISIBLE);
			} else {
				// Group mode: search is hidden, and the category shimmer covers the hidden grid
				// until the callback answers.
				RelativeLayout search_view = (RelativeLayout) findViewCached(ViewIds.search_view);
				search_view.setVisibility(View.GONE);
				ShimmerFrameLayout shimmerCategoryView = (ShimmerFrameLayout) findViewCached(ViewIds.shimmerCategoryView);
				shimmerCategoryView.startShimmer();
				shimmerCategoryView.setVisibility(View.VISIBLE);
				RecyclerView rv_brandlist = (RecyclerView) findViewCached(ViewIds.rv_brandlist);
				rv_brandlist.setVisibility(View.GONE);
				BrandListRequest bodyparameter = new BrandListRequest();
				bodyparameter.setPageNo(1);
				// Asks for the first page of 100 groups; the count is sent as a string.
				bodyparameter.setRecordPerPage("100");
				ApiService apiService = this.viewModel;
				if (apiService == null) {
					throw new NullPointerException();
				}

				Call<GroupLIstResponse> call = apiService.getGroupList(bodyparameter, "application/json");
				// The callback gets the activity and the call so it can update this screen when
				// the response arrives.
				call.enqueue(new GroupListCallback(this, call));
			}
		}

		((AppCompatImageView) this.findViewCached(ViewIds.ivCancel)).setOnClickListener(new ClickListener(0, this));
		((RelativeLayout) this.findViewCached(ViewIds.ivCartContainer)).setOnClickListener(new ClickListener(1, this));
		((AppCompatEditText) this.findViewCached(ViewIds.txt_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public final boolean onEditorAction(TextView v, int i, KeyEvent event) {
				// 3 is the IME search action
				if (i == 3) {
					// Action code 3 runs refreshSearch, which only searches when the stored text
					// is non-empty; other actions return false so the default handling goes on.
					BrandListActivity.refreshSearch(BrandListActivity.this);
					return true;
				} else {
					return false;
				}
			}
		});
		((AppCompatEditText) this.findViewCached(ViewIds.txt_search)).addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The cancel icon is shown first and hidden again just below when the box is
				// empty.
				ImageView ivCancel = (AppCompatImageView) findViewCached(ViewIds.ivCancel);
				ivCancel.setVisibility(View.VISIBLE);
				if (s == null) {
					throw new NullPointerException();
				}

				BrandListActivity activity = BrandListActivity.this;
				// Cleared box: hide cancel and the no-record view, reset searchText, and reload
				// the full unfiltered list with the progress bar.
				if (s.length() == 0) {
					ivCancel = (AppCompatImageView) findViewCached(ViewIds.ivCancel);
					ivCancel.setVisibility(View.GONE);

					RelativeLayout noRecordFound = (RelativeLayout) findViewCached(ViewIds.noRecordFound);
					noRecordFound.setVisibility(View.GONE);
					activity.setSearchText("");
					activity.getPageNo();
					activity.searchBrands("", false);
				} else {
					// Each edit sends its own request, so typing "abc" sends requests for "a",
					// "ab" and "abc".
					if (s.length() > 0 && s.toString().length() > 0) {
						BrandListActivity.this.setSearchText(s.toString());
						BrandAdapter adapter = BrandListActivity.this.brandsAdapter;
						if (adapter != null) {
							// Emptying filteredBrands and notifying removes the stale matches
							// before the new response arrives.
							adapter.filteredBrands.clear();
							adapter.notifyDataSetChanged();
						}

						activity.getPageNo();
						activity.searchBrands(BrandListActivity.this.getSearchText(), false);
					}
				}

			}

			// Both empty methods are required by TextWatcher; only afterTextChanged does work.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		((AppCompatImageView) this.findViewCached(ViewIds.ivBack)).setOnClickListener(new ClickListener(2, this));
	}

	/**
	 * Required by FilterToggleListener; this screen ignores filter changes.
	 */
	@Override
	public void onFilterToggled(boolean isFilterApplied) {
	}

	public final String getSearchText() {
		return this.searchText;
	}

	public final void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public final ArrayList<BrandListInfo> getBrandList() {
		return this.brandList;
	}

	public final ArrayList<GroupLIstResponse.ResponseCollection> getCategoryList() {
		return this.categoryList;
	}

	public final int getPageNo() {
		return this.pageNo;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A count of 0 or below hides the badge; any positive count is shown as text, for example
		// 3 shows "3".
		if (ActivityHelper.getCartCount(this) > 0) {
			TextView tvCartCount = (AppCompatTextView) findViewCached(ViewIds.tvCartCount);
			tvCartCount.setVisibility(View.VISIBLE);
			tvCartCount = (AppCompatTextView) findViewCached(ViewIds.tvCartCount);
			String cartCount = String.valueOf(ActivityHelper.getCartCount(this));
			tvCartCount.setText(cartCount);
		} else {
			TextView tvCartCount = (AppCompatTextView) findViewCached(ViewIds.tvCartCount);
			tvCartCount.setVisibility(View.GONE);
		}

	}

	/**
	 * isShimmerView true covers the grid with the brand shimmer (first load); false only shows pb.
	 * This method never hides either one.
	 */
	public final void searchBrands(String searchText, boolean isShimmerView) {
		if (isShimmerView) {
			this.showBrandShimmer();
		} else {
			ProgressBar pb = (ProgressBar) this.findViewCached(ViewIds.pb);
			pb.setVisibility(View.VISIBLE);
		}

		BrandListRequest bh = new BrandListRequest();
		bh.setPageNo(1);
		// Always page 1 with up to 200 brands; an empty searchText leaves the brand name unset, so
		// the full list is fetched.
		bh.setRecordPerPage("200");
		if (searchText.length() > 0) {
			bh.setBrandName(searchText);
		}
		ApiService apiService = this.viewModel;

		Call<BrandListResponse> call;
		if (apiService != null) {
			call = apiService.getBrandList(bh, "application/json");
		} else {
			// Reached only if onCreate has not yet built viewModel.
			throw new NullPointerException();
		}

		// BrandListCallback gets the activity, the shimmer flag and the call, so it can tell which
		// indicator is showing.
		call.enqueue(new BrandListCallback(this, isShimmerView, call));
	}

	/**
	 * Each call replaces the layout manager, the animator and the adapter; a new BrandAdapter is
	 * built every time, so state held in the previous adapter is lost.
	 */
	public final void showBrands(List<BrandListInfo> responseCollection) {
		RecyclerView rv_brandlist = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		// Three columns: 7 brands fill two full rows and leave one item in the third.
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
		rv_brandlist.setLayoutManager(layoutManager);
		rv_brandlist = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		rv_brandlist.setHasFixedSize(true);
		RecyclerView animatedList = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		animatedList.setItemAnimator(new DefaultItemAnimator());
		this.brandsAdapter = new BrandAdapter(this, responseCollection, R.layout.item_brandlist_layout);
		RecyclerView adapterList = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		adapterList.setAdapter(this.brandsAdapter);
	}

	/**
	 * Same set-up as showBrands, but with GroupAdapter and the category item layout on the same
	 * RecyclerView.
	 */
	public final void showCategories(List<GroupLIstResponse.ResponseCollection> responseCollection) {
		RecyclerView rv_brandlist = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
		rv_brandlist.setLayoutManager(layoutManager);
		rv_brandlist = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		rv_brandlist.setHasFixedSize(true);
		RecyclerView animatedList = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		animatedList.setItemAnimator(new DefaultItemAnimator());
		this.categoryAdapter = new GroupAdapter(this, responseCollection, R.layout.item_viewall_categories);
		RecyclerView adapterList = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		adapterList.setAdapter(this.categoryAdapter);
	}

	/**
	 * Starts the brand placeholder and hides the grid until showBrandList reverses both.
	 */
	public final void showBrandShimmer() {
		ShimmerFrameLayout shimmerBrandView = (ShimmerFrameLayout) this.findViewCached(ViewIds.shimmerBrandView);
		shimmerBrandView.startShimmer();
		shimmerBrandView.setVisibility(View.VISIBLE);
		RecyclerView rv_brandlist = (RecyclerView) this.findViewCached(ViewIds.rv_brandlist);
		rv_brandlist.setVisibility(View.GONE);
	}

	/**
	 * Example: the first call for an id runs findViewById and stores the result, and later calls
	 * return the stored view. A null result is stored too, but it reads back as null, so the
	 * lookup runs again. The cache is never cleared, and setContentView is called only once, in
	 * onCreate.
	 */
	public View findViewCached(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View cached = (View) this.viewCache.get(Integer.valueOf(id));
		View view;
		if (cached == null) {
			view = this.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		} else {
			view = cached;
		}

		return view;
	}
}
