/*
 * Handles two taps on a TrendingNowAdapter row: mode 0 opens ProductDetailsActivity and mode 1
 * toggles the product in the wish list through CartApi. Both do nothing when ProductUtils reports
 * no network. Both store items[position] as the adapter's selectedItem and read the product id
 * back through TrendingNowAdapter.getSelectedItem, so the store must happen before the read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.drawer.adapter.TrendingNowAdapter;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;
import app.cart.remote.CartApi;

import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.products.ProductDetailsActivity;
import com.android.fashiongathering.products.ProductListResponse;

import kotlin.jvm.internal.Intrinsics;

import common.util.ActivityHelper;

public final class TrendingProductClickListener implements View.OnClickListener {
    // 0: open the product details, 1: toggle the product in the wish list
    public final int mode;
    /**
     * Indexes the adapter's items when the click arrives, not when the listener is built.
     */
    public final int position;
    /**
     * Must be a TrendingNowAdapter, which supplies the context, items, fragment, callback and
     * selectedItem.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (ProductUtils.Helpers.isNetworkAvailable(((TrendingNowAdapter) this.owner).context, true)) {
                    TrendingNowAdapter trendingNowAdapter = (TrendingNowAdapter) this.owner;
                    Object obj = trendingNowAdapter.items.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(obj, "list[position]");
                    trendingNowAdapter.selectedItem = (ProductListResponse.ResponseCollection) obj;
                    TrendingNowAdapter trendingNowAdapter2 = (TrendingNowAdapter) this.owner;
                    Fragment fragment = trendingNowAdapter2.fragment;
                    Intent intent = new Intent(trendingNowAdapter2.context, ProductDetailsActivity.class);
                    PrefKeys.getKEY_PRODUCT_ID();
                    // The details screen is started from the adapter's fragment with request code
                    // 1006, so the result returns to that fragment; FROM_TRENDING set to true
                    // travels beside the product id under KEY_PRODUCT_ID.
                    fragment.startActivityForResult(intent.putExtra("KEY_PRODUCT_ID", TrendingNowAdapter.getSelectedItem((TrendingNowAdapter) this.owner).getId()).putExtra("FROM_TRENDING", true), 1006);
                    return;
                }
                return;
            case 1:
                if (ProductUtils.Helpers.isNetworkAvailable(((TrendingNowAdapter) this.owner).context, true)) {
                    // Signed-out users are sent to SignInActivity, and no wish-list call is made.
                    if (!ActivityHelper.isLoggedIn(((TrendingNowAdapter) this.owner).context)) {
                        Context context = ((TrendingNowAdapter) this.owner).context;
                        context.startActivity(new Intent(context, SignInActivity.class));
                        return;
                    }
                    TrendingNowAdapter trendingNowAdapter = (TrendingNowAdapter) this.owner;
                    Object obj2 = trendingNowAdapter.items.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(obj2, "list.get(position)");
                    trendingNowAdapter.selectedItem = (ProductListResponse.ResponseCollection) obj2;
                    ((TrendingNowAdapter) this.owner).callback.reset();
                    // isItemSavedToWishList decides the call: false adds the product, and true
                    // removes it, passing the id, 0, the context and the adapter.
                    if (!TrendingNowAdapter.getSelectedItem((TrendingNowAdapter) this.owner).isItemSavedToWishList()) {
                        CartApi.Companion companion2 = CartApi.Companion;
                        int id = TrendingNowAdapter.getSelectedItem((TrendingNowAdapter) this.owner).getId();
                        TrendingNowAdapter trendingNowAdapter2 = (TrendingNowAdapter) this.owner;
                        companion2.addToWishList(id, trendingNowAdapter2.context, trendingNowAdapter2);
                        return;
                    }
                    CartApi.Companion companion3 = CartApi.Companion;
                    int id2 = TrendingNowAdapter.getSelectedItem((TrendingNowAdapter) this.owner).getId();
                    TrendingNowAdapter trendingNowAdapter3 = (TrendingNowAdapter) this.owner;
                    companion3.removeFromWishList(id2, 0, trendingNowAdapter3.context, trendingNowAdapter3);
                    return;
                }
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public TrendingProductClickListener(int mode, int position, Object obj) {
        this.mode = mode;
        this.position = position;
        this.owner = obj;
    }
}
