/*
 * Handles two taps on an OffersAdapter row, chosen by mode, and does nothing when ProductUtils
 * reports no network. Mode 0 toggles the row's product in the wish list through CartApi and sends
 * signed-out users to SignInActivity instead. Mode 1 opens ProductDetailsActivity from the
 * adapter's fragment. Both store items[position] in the adapter's selectedItem and then read the
 * id back through OffersAdapter.getSelectedItem, so the store must come first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.drawer.adapter.OffersAdapter;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;
import app.cart.remote.CartApi;

import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.products.ProductDetailsActivity;
import com.android.fashiongathering.products.ProductListResponse;

import kotlin.jvm.internal.Intrinsics;

import common.util.ActivityHelper;

public final class ProductListClickListener implements View.OnClickListener {
    // 0: toggle the product in the wish list, 1: open the product details
    public final int mode;
    public final int position;
    /**
     * Must be an OffersAdapter, which supplies the context, items, fragment, callback and the
     * selectedItem slot.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (ProductUtils.Helpers.isNetworkAvailable(((OffersAdapter) this.owner).context, true)) {
                    // Signed out, the sign-in screen opens and no wish list call is made.
                    if (!ActivityHelper.isLoggedIn(((OffersAdapter) this.owner).context)) {
                        Context context = ((OffersAdapter) this.owner).context;
                        context.startActivity(new Intent(context, SignInActivity.class));
                        return;
                    }
                    OffersAdapter offersAdapter = (OffersAdapter) this.owner;
                    Object obj = offersAdapter.items.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(obj, "list.get(position)");
                    offersAdapter.selectedItem = (ProductListResponse.ResponseCollection) obj;
                    ((OffersAdapter) this.owner).callback.reset();
                    // The saved flag picks the call: an unsaved product goes to addToWishList and
                    // a saved one to removeFromWishList.
                    if (!OffersAdapter.getSelectedItem((OffersAdapter) this.owner).isItemSavedToWishList()) {
                        CartApi.Companion companion = CartApi.Companion;
                        int id = OffersAdapter.getSelectedItem((OffersAdapter) this.owner).getId();
                        OffersAdapter offersAdapter2 = (OffersAdapter) this.owner;
                        // The adapter itself is passed as the last argument of both CartApi calls.
                        companion.addToWishList(id, offersAdapter2.context, offersAdapter2);
                        return;
                    }
                    CartApi.Companion companion2 = CartApi.Companion;
                    int id2 = OffersAdapter.getSelectedItem((OffersAdapter) this.owner).getId();
                    OffersAdapter offersAdapter3 = (OffersAdapter) this.owner;
                    companion2.removeFromWishList(id2, 0, offersAdapter3.context, offersAdapter3);
                    return;
                }
                return;
            case 1:
                if (ProductUtils.Helpers.isNetworkAvailable(((OffersAdapter) this.owner).context, true)) {
                    OffersAdapter offersAdapter = (OffersAdapter) this.owner;
                    Object obj2 = offersAdapter.items.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(obj2, "list.get(position)");
                    offersAdapter.selectedItem = (ProductListResponse.ResponseCollection) obj2;
                    OffersAdapter offersAdapter2 = (OffersAdapter) this.owner;
                    Fragment fragment = offersAdapter2.fragment;
                    Intent intent = new Intent(offersAdapter2.context, ProductDetailsActivity.class);
                    PrefKeys.getKEY_PRODUCT_ID();
                    // The fragment, not the activity, starts the details screen with request code
                    // 1007 and the product id under KEY_PRODUCT_ID, so the result comes back to
                    // that fragment's onActivityResult.
                    fragment.startActivityForResult(intent.putExtra("KEY_PRODUCT_ID", OffersAdapter.getSelectedItem((OffersAdapter) this.owner).getId()), 1007);
                    return;
                }
                return;
            default:
                // Other mode values throw a NullPointerException.
                throw null;
        }
    }

    public ProductListClickListener(int mode, int position, Object obj) {
        this.mode = mode;
        this.position = position;
        this.owner = obj;
    }
}
