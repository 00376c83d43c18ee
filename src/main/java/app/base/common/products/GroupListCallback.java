/*
 * Handles the group-list answer by refilling BrandListActivity's shared categoryList. Both paths
 * end the shimmer through showCategoryList.
 */
package app.base.common.products;

import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;

import com.android.fashiongathering.dashboard.response.GroupLIstResponse;
import com.android.fashiongathering.products.BrandListActivity;

import retrofit2.Call;

/**
 * Shows the groups from GetGroupList on the all-categories screen once the shimmer stops.
 */
public final class GroupListCallback extends BaseApiCallback<GroupLIstResponse> {
    private final BrandListActivity activity;
    private final Call<GroupLIstResponse> call;

    public GroupListCallback(BrandListActivity activity, Call<GroupLIstResponse> call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public void onSuccess(GroupLIstResponse response, String message) {
        BrandListActivity.showCategoryList(activity);
        // The list is cleared first. If the status is not 1 or the collection is null, it stays
        // empty, and showCategories still runs with it. No no-record notice is shown here.
        activity.categoryList.clear();
        if (response != null && response.getResponseStatus() != null && response.getResponseStatus() == 1
                && response.getResponseCollection() != null)
            activity.categoryList.addAll(response.getResponseCollection());
        activity.showCategories(activity.categoryList);
    }

    @Override
    public void onError(ApiError apiError) {
        // On error, categoryList is left unchanged.
        call.cancel();
        BrandListActivity.showCategoryList(activity);
    }
}
