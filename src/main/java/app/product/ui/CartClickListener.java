/*
 * Handles a cart button in a bottom sheet on the product details screen. Nothing happens unless
 * checkLogin(true) returns true. When addedToCart is false, it dismisses the sheet and opens
 * CartActivity for a result. When addedToCart is true, it sets a progress view, dismisses the
 * sheet and asks CartApi to add the item, using the activity's item detail id and sale price.
 */
package app.product.ui;

import android.content.Intent;
import android.view.View;

import app.cart.remote.CartApi;

import com.android.fashiongathering.cart.CartActivity;
import com.android.fashiongathering.products.ProductDetailsActivity;

public final class CartClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final boolean addedToCart;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public CartClickListener(ProductDetailsActivity activity, boolean addedToCart, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.activity = activity;
        this.addedToCart = addedToCart;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        boolean isLogedIn = activity.checkLogin(true);
        if (isLogedIn) {
            if (!addedToCart) {
                Intent intent = new Intent(activity, CartActivity.class);
                sheet.dismiss();
                // The result of the cart screen comes back to the activity's onActivityResult
                // under request code 2001.
                activity.startActivityForResult(
                        intent,
                        2001
                );
            } else {
                activity.setProgressBar(activity.showProgress());
                sheet.dismiss();
                CartApi.Companion
                        .addToCart(
                                activity.getItemDetailId(),
                                activity.getSalesPrice(),
                                activity,
                                activity,
                                0
                        );
            }

        }

    }
}
