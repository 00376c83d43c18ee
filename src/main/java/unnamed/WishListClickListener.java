/*
 * Opens ProductDetailsActivity for a wish-list row in one of two ways. Mode 0 starts it plainly
 * from the adapter's activity with the selected item's id. Mode 1 starts it for a result from the
 * adapter's contentView, cast to WishListFragment, with request code 6001, so the result returns
 * to that fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.prefs.AppMarker;
import app.prefs.PrefKeys;
import app.wishlist.WishListFragment;
import app.wishlist.WishlistAdapter;

import com.android.fashiongathering.products.ProductDetailsActivity;
import com.android.fashiongathering.wishlist.WishListResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner must be a WishlistAdapter. Both modes first copy items[position] into its selectedItem field.
 */
public final class WishListClickListener implements View.OnClickListener {
    // 0: open the product details, 1: open them from the wish list screen for a result
    public final int mode;
    public final int position;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        AppMarker object2;
        switch (this.mode) {
            case 0:
                WishlistAdapter wishlistAdapter = (WishlistAdapter) this.owner;
                Object obj = wishlistAdapter.items.get(this.position);
                Intrinsics.checkExpressionValueIsNotNull(obj, "list.get(position)");
                wishlistAdapter.selectedItem = (WishListResponse.ResponseCollection) obj;
                Activity activity = ((WishlistAdapter) this.owner).activity;
                // A null activity ends in Intrinsics.throwNpe, which throws a
                // NullPointerException, and nothing opens.
                if (activity != null) {
                    Intent intent = new Intent(activity, ProductDetailsActivity.class);
                    PrefKeys.getKEY_PRODUCT_ID();
                    WishListResponse.ResponseCollection data = ((WishlistAdapter) this.owner).selectedItem;
                    // selectedItem was just set from items, and checkExpressionValueIsNotNull
                    // above already throws IllegalStateException for a null entry, so this check
                    // sees a value set a few lines earlier.
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // This uses startActivity, not startActivityForResult, so no result comes back
                    // on this path.
                    activity.startActivity(intent.putExtra("KEY_PRODUCT_ID", data.getItemId()));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                WishlistAdapter wishlistAdapter2 = (WishlistAdapter) this.owner;
                Object obj2 = wishlistAdapter2.items.get(this.position);
                Intrinsics.checkExpressionValueIsNotNull(obj2, "list.get(position)");
                wishlistAdapter2.selectedItem = (WishListResponse.ResponseCollection) obj2;
                WishlistAdapter wishlistAdapter3 = (WishlistAdapter) this.owner;
                object2 = wishlistAdapter3.contentView;
                // contentView must be set and must be a WishListFragment: null throws a
                // NullPointerException, and another type throws a ClassCastException at the cast
                // below.
                if (object2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intent intent2 = new Intent(((WishlistAdapter) this.owner).activity, ProductDetailsActivity.class);
                PrefKeys.getKEY_PRODUCT_ID();
                // The id is read straight from items, the same entry just stored in selectedItem.
                Intent intent3 = intent2.putExtra("KEY_PRODUCT_ID", ((WishlistAdapter) this.owner).items.get(this.position).getItemId());
                Intrinsics.checkExpressionValueIsNotNull(intent3, "Intent(\n                \u2026ist.get(position).itemId)");
                ((WishListFragment) object2).startActivityForResult(intent3, 6001);
                return;
            default:
                // Other mode values throw a NullPointerException.
                throw null;
        }
    }

    public WishListClickListener(int mode, int position, Object obj) {
        this.mode = mode;
        this.position = position;
        this.owner = obj;
    }
}
