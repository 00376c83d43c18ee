/*
 * Presents a three-level location picker (country, governate, city) in an expandable list,
 * fetching each level from the network only when it is needed, then hands the chosen location to
 * MapActivity and relays the map's result back to whoever started this screen. onCreate requests
 * the country list through PlaceListCallback. loadGovernates attaches governates to one country
 * item held by parentLevelAdapter. loadCities writes cities into both a nested GovernateAdapter
 * and the matching governate in parentLevelAdapter. onCountrySelected builds the map Intent from
 * the picked items plus the ids and address fields of the launching Intent, and onActivityResult
 * copies the map's extras into this activity's result before finishing.
 */
package com.android.fashiongathering.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.address.ui.GroupClickListener;
import app.address.ui.CountryListAdapter;
import app.address.ui.PlaceListCallback;
import app.address.ui.CountrySearchWatcher;
import app.address.ui.GovernateAdapter;
import app.api.ApiService;
import app.api.CheckoutApi;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.prefs.ProductUtils;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.address.map.MapActivity;
import com.android.fashiongathering.address.model.CountryListResponse;
import com.android.fashiongathering.address.model.ResponseCollection;
import com.fashiongathering.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import unnamed.PlaceListClickListener;

public final class PlaceListActivity extends BaseActivity implements CountryListAdapter.CountryExpandListener {
    /**
     * View lookups keyed by view id; created lazily on the first _$_findCachedViewById call.
     */
    public HashMap _$_findViewCache;
    /**
     * Ids of the location being edited, read from the launching Intent (0 when absent);
     * onCountrySelected compares the picked items against them to detect an unchanged selection.
     */
    public int cityId;
    public int governateId;
    /**
     * Created in onCreate; onStop drops every callback and message still queued on it.
     */
    public Handler handler;
    /**
     * True when launched with ADDRESS_EDIT; forwarded to the map and decides whether prior
     * coordinates and street fields are copied into the map Intent.
     */
    public boolean isAddressEdit;
    public boolean isLoading;
    public int countryId;
    /**
     * Holds the country groups; governate and city lists are attached to its items in place, so
     * both loaders index into its filtered country list by group position.
     */
    public CountryListAdapter parentLevelAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_list);
        Intent intent5 = getIntent();
        // Every extra read tolerates a null Intent, falling back to false or 0 just as a missing
        // extra would.
        this.isAddressEdit = intent5 != null ? intent5.getBooleanExtra("ADDRESS_EDIT", false) : false;
        Intent intent6 = getIntent();
        this.countryId = intent6 != null ? intent6.getIntExtra("COUNTRY_ID", 0) : 0;
        Intent intent7 = getIntent();
        this.governateId = intent7 != null ? intent7.getIntExtra("GOVERNATE_ID", 0) : 0;
        Intent intent8 = getIntent();
        this.cityId = intent8 != null ? intent8.getIntExtra("CITY_ID", 0) : 0;
        this.handler = new Handler();
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.tvCancel)).setOnClickListener(new PlaceListClickListener(0, this));
        ((AppCompatEditText) _$_findCachedViewById(ViewIds.ed_search)).addTextChangedListener(new CountrySearchWatcher(this));
        ((AppCompatImageView) _$_findCachedViewById(ViewIds.img_close)).setOnClickListener(new PlaceListClickListener(1, this));
        // Starts empty; countries arrive asynchronously through PlaceListCallback, which receives
        // this activity.
        this.parentLevelAdapter = new CountryListAdapter(this, new ArrayList());
        ExpandableListView expandableListView = (ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView);
        CountryListAdapter adapter = this.parentLevelAdapter;
        // The field was assigned on the line above, so only the first branch runs here; the
        // throwing path after it is not reached from onCreate.
        if (adapter != null) {
            expandableListView.setAdapter(adapter);
            ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).setGroupIndicator(null);
            ((ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView)).setOnGroupClickListener(new GroupClickListener(this));
            // Without network no request is sent and the list stays empty.
            if (ProductUtils.Helpers.isNetworkAvailable(this, true)) {
                // The progress view and the Call are both handed to the callback so it can dismiss
                // the spinner and act on the same request.
                View progressBar = showProgress();
                Call<CountryListResponse> countryList = RetrofitFactory.getRetrofit(this).create(CheckoutApi.class).getCountryList();
                countryList.enqueue(new PlaceListCallback(this, progressBar, countryList));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentLevelAdapter");
        throw null;
    }

    /**
     * Returns parentLevelAdapter for the anonymous callbacks below, throwing an
     * uninitialized-property exception if the field is still null.
     */
    public static final CountryListAdapter access$getParentLevelAdapter$p(PlaceListActivity placeListActivity) {
        CountryListAdapter adapter = placeListActivity.parentLevelAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentLevelAdapter");
        throw null;
    }

    /**
     * Fetches governates for the country shown at groupPosition. A negative countryId does
     * nothing, while 0 is still requested; with no network nothing happens either.
     */
    public final void loadGovernates(final int groupPosition, int countryId) {
        if (countryId >= 0) {
            if (ProductUtils.Helpers.isNetworkAvailable(this, true)) {
                GetGovernateRequest getGovernateRequest = new GetGovernateRequest();
                // The request carries the country id as a String, e.g. 7 becomes "7".
                getGovernateRequest.setCountry_Fk_Id(String.valueOf(countryId));
                final View progressBar = showProgress();
                final Call<GetGovernateResponse> governorates = RetrofitFactory.getRetrofit(this).create(ApiService.class).getGovernorates(getGovernateRequest, "application/json");
                governorates.enqueue(new BaseApiCallback<GetGovernateResponse>() {
                    @Override
                    public void onSuccess(GetGovernateResponse result, String message) {
                        // The spinner is dismissed before the response is inspected, so it closes
                        // even when the data is rejected.
                        PlaceListActivity.this.cancelProgressBar(progressBar);
                        GetGovernateResponse response = (GetGovernateResponse) result;
                        if (response != null) {
                            Integer responseStatus = response.getResponseStatus();
                            // Only status 1 with a non-empty collection is applied; any other
                            // status, a null response or an empty list leaves the country
                            // untouched.
                            if (responseStatus != null && responseStatus.intValue() == 1
                                    && !response.getResponseCollection().isEmpty()) {
                                CountryListAdapter adapter = access$getParentLevelAdapter$p(PlaceListActivity.this);
                                ArrayList<GetGovernateResponseCollection> governates = response.getResponseCollection();
                                // Attach the loaded governates to the selected country group
                                ResponseCollection country = (ResponseCollection) adapter.getFilteredCountries().get(groupPosition);
                                // A fresh list replaces any earlier governates, so expanding the
                                // same country twice does not duplicate entries.
                                country.setGovernateList(new ArrayList<>());
                                country.getGovernateList().addAll(governates);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure the call is cancelled and the spinner hidden; adapter data is
                        // left as it was.
                        governorates.cancel();
                        PlaceListActivity.this.cancelProgressBar(progressBar);
                    }
                });
            }
        }
    }

    /**
     * Fetches cities for the governate at secondGroupPosition inside the country at groupPosition;
     * adapter is the nested governate adapter shown under that country. Unlike loadGovernates,
     * countryId is not range-checked here.
     */
    public final void loadCities(final GovernateAdapter adapter, final int groupPosition, final int secondGroupPosition, int countryId, int governateId) {
        if (ProductUtils.Helpers.isNetworkAvailable(this, true)) {
            CityRequest cityRequest = new CityRequest();
            cityRequest.setCountryId(String.valueOf(countryId));
            cityRequest.setGovernatesId(governateId);
            final View progressBar = showProgress();
            final Call<CityResponse> cityList = RetrofitFactory.getRetrofit(this).create(ApiService.class).getCityList(cityRequest, "application/json");
            cityList.enqueue(new BaseApiCallback<CityResponse>() {
                @Override
                public void onSuccess(CityResponse result, String message) {
                    PlaceListActivity.this.cancelProgressBar(progressBar);
                    CityResponse response = (CityResponse) result;
                    if (response != null) {
                        Integer responseStatus = response.getResponseStatus();
                        // Cities are applied only for status 1 and a non-null, non-empty
                        // collection.
                        if (responseStatus != null && responseStatus.intValue() == 1) {
                            Collection responseCollection = response.getResponseCollection();
                            if (responseCollection != null && !responseCollection.isEmpty()) {
                                ArrayList<CityResponseCollection> cities = response.getResponseCollection();
                                // The nested adapter's governate gets a new list holding the
                                // cities, replacing any earlier ones, and is then redrawn.
                                GetGovernateResponseCollection governate = (GetGovernateResponseCollection) adapter.getGovernates().get(secondGroupPosition);
                                governate.setAreaList(new ArrayList<>());
                                governate.getAreaList().addAll(cities);
                                adapter.notifyDataSetChanged();
                                // Keep the parent adapter's data in sync with the loaded cities
                                ArrayList<GetGovernateResponseCollection> governateList = access$getParentLevelAdapter$p(PlaceListActivity.this)
                                        .getFilteredCountries().get(groupPosition).getGovernateList();
                                // If the country in the parent adapter has no governate list, the
                                // parent copy is skipped and only the nested adapter holds the
                                // cities.
                                GetGovernateResponseCollection selectedGovernate = governateList != null ? governateList.get(secondGroupPosition) : null;
                                if (selectedGovernate != null) {
                                    selectedGovernate.setAreaList(response.getResponseCollection());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    cityList.cancel();
                    PlaceListActivity.this.cancelProgressBar(progressBar);
                }
            });
        }
    }

    @Override
    public void onCountrySelected(ResponseCollection parentLevelItem, GetGovernateResponseCollection secondaryLevelItem, CityResponseCollection childLevelItem) {
        // Does nothing unless all three levels are non-null, so a partial pick never opens the
        // map.
        if (parentLevelItem != null && secondaryLevelItem != null && childLevelItem != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(parentLevelItem.getName());
            sb.append(", ");
            sb.append(secondaryLevelItem.getName());
            sb.append(", ");
            sb.append(childLevelItem.getCityName());
            // Joins the three names with ", ": picking country "X", governate "Y" and city "Z"
            // gives "X, Y, Z", the text the map receives as LOC_FOR_MAP.
            String locationText = sb.toString();
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("ADDRESS_EDIT", this.isAddressEdit);
            int selectedCountryId = 0;
            int selectedGovernateId = 0;
            int selectedCityId = 0;
            // In edit mode the previous coordinates are forwarded (0.0 when missing) so the map
            // can start from the saved point.
            if (this.isAddressEdit) {
                Intent intent2 = getIntent();
                intent.putExtra("ADDRESS_LATITUDE", intent2 != null ? intent2.getDoubleExtra("ADDRESS_LATITUDE", 0.0d) : 0.0d);
                Intent intent3 = getIntent();
                intent.putExtra("ADDRESS_LONGITUDE", intent3 != null ? intent3.getDoubleExtra("ADDRESS_LONGITUDE", 0.0d) : 0.0d);
                // All three ids must match the originals to count as unchanged. With originals
                // 5/12/40, picking 5/12/40 sends empty LOC_FOR_MAP and the original ids, while
                // picking 5/12/41 sends the new ids and the "X, Y, Z" text.
                if (parentLevelItem.getId() == this.countryId && secondaryLevelItem.getId() == this.governateId && childLevelItem.getId() == this.cityId) {
                    // Unchanged location: no text for the map to look up
                    intent.putExtra("LOC_FOR_MAP", "");
                    selectedCountryId = this.countryId;
                    selectedGovernateId = this.governateId;
                    selectedCityId = this.cityId;
                } else {
                    selectedCountryId = parentLevelItem.getId();
                    selectedGovernateId = secondaryLevelItem.getId();
                    selectedCityId = childLevelItem.getId();
                    intent.putExtra("LOC_FOR_MAP", locationText);
                }
                Intent intent4 = getIntent();
                // Each address field from the launching Intent is passed on, with a missing value
                // replaced by "" so the map always receives a non-null string.
                String stringExtra = intent4 != null ? intent4.getStringExtra("keyStreet") : null;
                if (stringExtra == null) {
                    stringExtra = "";
                }
                intent.putExtra("keyStreet", stringExtra);
                Intent intent5 = getIntent();
                String stringExtra2 = intent5 != null ? intent5.getStringExtra("keyJadda") : null;
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                intent.putExtra("keyJadda", stringExtra2);
                Intent intent6 = getIntent();
                String stringExtra3 = intent6 != null ? intent6.getStringExtra("keyHouse") : null;
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                intent.putExtra("keyHouse", stringExtra3);
                Intent intent7 = getIntent();
                String stringExtra4 = intent7 != null ? intent7.getStringExtra("keyFloor") : null;
                if (stringExtra4 == null) {
                    stringExtra4 = "";
                }
                intent.putExtra("keyFloor", stringExtra4);
                Intent intent8 = getIntent();
                String stringExtra5 = intent8 != null ? intent8.getStringExtra("keyApartment") : null;
                if (stringExtra5 == null) {
                    stringExtra5 = "";
                }
                intent.putExtra("keyApartment", stringExtra5);
            } else {
                // Outside edit mode only the picked ids and the location text are sent; no
                // coordinates or address fields.
                selectedCountryId = parentLevelItem.getId();
                selectedGovernateId = secondaryLevelItem.getId();
                selectedCityId = childLevelItem.getId();
                intent.putExtra("LOC_FOR_MAP", locationText);
            }
            intent.putExtra("COUNTRY_ID", selectedCountryId);
            intent.putExtra("GOVERNATE_ID", selectedGovernateId);
            intent.putExtra("CITY_ID", selectedCityId);
            // Request code 1002 is the one onActivityResult waits for.
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Looks up a view once and reuses it. A null result from findViewById is stored too, but get
     * then returns null, so the lookup runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * A visibility of 0 (View.VISIBLE) shows the no-result message and hides the list; any other
     * value applies that visibility to the message and shows the list. The message text is reset
     * on every call.
     */
    public void setNoDataVisibility(int visibility) {
        TextView textView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_no_data_found);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_no_data_found");
        textView.setText(getString(R.string.message_no_result_country));
        TextView textView2 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_no_data_found);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_no_data_found");
        textView2.setVisibility(visibility);
        if (visibility == 0) {
            ExpandableListView expandableListView = (ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView);
            Intrinsics.checkExpressionValueIsNotNull(expandableListView, "expandableListView");
            expandableListView.setVisibility(View.GONE);
            return;
        }
        ExpandableListView expandableListView2 = (ExpandableListView) _$_findCachedViewById(ViewIds.expandableListView);
        Intrinsics.checkExpressionValueIsNotNull(expandableListView2, "expandableListView");
        expandableListView2.setVisibility(View.VISIBLE);
    }

    public void resetLoading() {
        this.isLoading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the map's reply with RESULT_OK (-1); a cancelled map leaves this screen
        // open so the user can pick again.
        if (requestCode == 1002 && resultCode == -1) {
            Intent intent = new Intent();
            Bundle extras;
            String value;
            // Every extra falls back when data or its extras are null: ints to 0, strings to "",
            // coordinates to 0.0. keyAddressLocation comes only from the map's result, not from
            // the launching Intent.
            intent.putExtra("GOVERNATE_ID", (data == null || (extras = data.getExtras()) == null) ? 0 : extras.getInt("GOVERNATE_ID", 0));
            intent.putExtra("CITY_ID", (data == null || (extras = data.getExtras()) == null) ? 0 : extras.getInt("CITY_ID", 0));
            intent.putExtra("COUNTRY_ID", (data == null || (extras = data.getExtras()) == null) ? 0 : extras.getInt("COUNTRY_ID", 0));
            intent.putExtra("keyAddressLocation", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyAddressLocation")) == null) ? "" : value);
            intent.putExtra("keyStreet", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyStreet")) == null) ? "" : value);
            intent.putExtra("keyJadda", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyJadda")) == null) ? "" : value);
            intent.putExtra("keyHouse", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyHouse")) == null) ? "" : value);
            intent.putExtra("keyFloor", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyFloor")) == null) ? "" : value);
            intent.putExtra("keyApartment", (data == null || (extras = data.getExtras()) == null || (value = extras.getString("keyApartment")) == null) ? "" : value);
            intent.putExtra("ADDRESS_LATITUDE", (data == null || (extras = data.getExtras()) == null) ? 0.0d : extras.getDouble("ADDRESS_LATITUDE"));
            intent.putExtra("ADDRESS_LONGITUDE", (data == null || (extras = data.getExtras()) == null) ? 0.0d : extras.getDouble("ADDRESS_LONGITUDE"));
            // Returns the copied values with RESULT_OK and closes this screen, so the caller gets
            // the map's outcome directly.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The inner null check repeats the outer one, so the throwing branch cannot run; the
        // effect is clearing all pending work whenever the activity stops.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            if (handler2 != null) {
                handler2.removeCallbacksAndMessages(null);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
