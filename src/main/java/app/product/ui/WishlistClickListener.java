/*
 * Chooses between the two CartApi wishlist calls based on the item's isItemSavedToWishList flag,
 * passing the item id, the adapter's context and the adapter. Before either call, the item is
 * stored in both current_item and tappedWishlistItem on the adapter. This listener does not change
 * the flag itself.
 */
package app.product.ui;

import android.content.Intent;
import android.view.View;

import app.cart.remote.CartApi;

import com.android.fashiongathering.login.SignInActivity;

import common.util.ActivityHelper;

/**
 * Adds the tapped item to the wishlist or removes it. Users for whom ActivityHelper.isLoggedIn returns false go to the
 * sign-in screen instead.
 */
public final class WishlistClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final int position;

    public WishlistClickListener(ProductListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        // The login check runs first, so a signed-out tap neither records the item nor calls
        // CartApi.
        if (!ActivityHelper.isLoggedIn(adapter.context)) {
            adapter.context.startActivity(new Intent(adapter.context, SignInActivity.class));
            return;


        }
        adapter.current_item = adapter.items.get(position);
        adapter.tappedWishlistItem = adapter.current_item;
        if (adapter.current_item.isItemSavedToWishList()) {
            // The remove call also takes 0 after the id, while the add call takes only the id.
            CartApi.Companion
                    .removeFromWishList(
                            adapter.current_item.getId(),
                            0,
                            adapter.context, adapter
                    );
        } else {
            CartApi.Companion
                    .addToWishList(
                            adapter.current_item.getId(),
                            adapter.context, adapter
                    );
        }


    }
}
