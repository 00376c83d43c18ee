/*
 * Handles the answer to one brand-list request, writing directly into BrandListActivity's shared
 * brandList and its views. Success and error both call done first, which ends the loading
 * indicator that isShimmer names.
 */
package app.base.common.products;

import android.view.View;

import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;
import app.imageloader.ViewIds;

import com.android.fashiongathering.dashboard.response.BrandListResponse;
import com.android.fashiongathering.products.BrandListActivity;

import retrofit2.Call;

/**
 * Shows the brands of one GetBrandList page on the all-brands screen, hiding the shimmer or the
 * progress bar that the request showed; an empty answer shows the no-record notice.
 */
public final class BrandListCallback extends BaseApiCallback<BrandListResponse> {
    private final BrandListActivity activity;
    /**
     * If true, done ends the shimmer through showBrandList; if false, it hides the pb progress
     * bar.
     */
    private final boolean isShimmer;
    private final Call<BrandListResponse> call;

    public BrandListCallback(BrandListActivity activity, boolean isShimmer, Call<BrandListResponse> call) {
        this.activity = activity;
        this.isShimmer = isShimmer;
        this.call = call;
    }

    @Override
    public void onSuccess(BrandListResponse response, String message) {
        done();
        // The request counts as found only when the status is 1 and the collection is non-empty.
        // Status 1 with an empty list shows the notice.
        boolean found = response != null && response.getResponseStatus() != null && response.getResponseStatus() == 1
                && response.getResponseCollection() != null && !response.getResponseCollection().isEmpty();
        // The list is cleared even when nothing was found, so old brands disappear and showBrands
        // gets an empty list.
        activity.brandList.clear();
        if (found) activity.brandList.addAll(response.getResponseCollection());
        activity.findViewCached(ViewIds.noRecordFound).setVisibility(found ? View.GONE : View.VISIBLE);
        activity.showBrands(activity.brandList);
    }

    @Override
    public void onError(ApiError apiError) {
        // On error, the list and the notice stay as they were.
        call.cancel();
        done();
    }

    private void done() {
        if (isShimmer) BrandListActivity.showBrandList(activity);
        else activity.findViewCached(ViewIds.pb).setVisibility(View.GONE);
    }
}
