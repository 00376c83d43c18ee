/*
 * Receives the country list for the place picker. On both success and error the progress view is
 * hidden first, and an error also cancels the stored Retrofit call without telling the user. A
 * status-1 response with countries shows the expandable list, hides the no-data text and loads the
 * countries into the parent adapter. A status-1 empty response shows the no-data text instead. Any
 * other status only hides the progress view.
 */
package app.address.ui;

import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.address.PlaceListActivity;
import com.android.fashiongathering.address.model.CountryListResponse;
import com.android.fashiongathering.address.model.ResponseCollection;
import com.fashiongathering.R;

import java.util.ArrayList;

public final class PlaceListCallback extends BaseApiCallback<CountryListResponse> {
    public final PlaceListActivity activity;
    public final android.view.View progressView;
    public final retrofit2.Call callback;

    @Override
    public void onError(ApiError retrofiterror) {
        callback.cancel();

        activity.cancelProgressBar(progressView);
    }

    @Override
    public void onSuccess(final CountryListResponse baseResponse, String successMessageToShow) {
        // Runs before the status checks, so a null or failed response still clears the progress
        // view.
        activity.cancelProgressBar(progressView);
        if (baseResponse != null && baseResponse.getResponseStatus() != null) {
            if (baseResponse.getResponseStatus() == 1) {
                // The no-data text is only assigned in this branch, so the empty branch below
                // shows whatever that view last held.
                if (!baseResponse.getResponseCollection().isEmpty()) {
                    ((ExpandableListView) activity._$_findCachedViewById(ViewIds.expandableListView)).setVisibility(android.view.View.VISIBLE);
                    ((AppCompatTextView) activity._$_findCachedViewById(ViewIds.tv_no_data_found)).setVisibility(android.view.View.GONE);
                    ((AppCompatTextView) activity._$_findCachedViewById(ViewIds.tv_no_data_found)).setText(activity.getString(R.string.country_not_available));
                    CountryListAdapter adapter = PlaceListActivity.access$getParentLevelAdapter$p(activity);
                    ArrayList<ResponseCollection> responseCollection = baseResponse.getResponseCollection();
                    // The full list and the filtered list get the same countries, so a new
                    // response resets any filter. GroupClickListener indexes the filtered list.
                    adapter.setAllCountries(responseCollection);
                    adapter.getFilteredCountries().clear();
                    adapter.getFilteredCountries().addAll(responseCollection);
                    // Called after both lists are set, so the list redraws with the new counts.
                    adapter.notifyDataSetChanged();
                } else {
                    ((ExpandableListView) activity._$_findCachedViewById(ViewIds.expandableListView)).setVisibility(android.view.View.GONE);
                    ((AppCompatTextView) activity._$_findCachedViewById(ViewIds.tv_no_data_found)).setVisibility(android.view.View.VISIBLE);
                }
            }
        }
    }

    public PlaceListCallback(PlaceListActivity activity, android.view.View progressView, retrofit2.Call callback) {
        this.activity = activity;
        this.progressView = progressView;
        this.callback = callback;
    }
}
