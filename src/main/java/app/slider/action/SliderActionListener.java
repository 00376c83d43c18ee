package app.slider.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.cart.remote.CartApi;
import b.g.a.c.r.b_2;
import com.android.fashiongathering.cart.CartActivity;
import com.android.fashiongathering.products.imageslider.ImageSliderActivity;

import s.s.c.h;

/**
 * Click handler for a slider action: with showDialog it adds the current item to the cart,
 * otherwise it opens the cart screen.
 */
public final class SliderActionListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Nothing happens unless validate(true) passes, so neither branch runs on an invalid
        // selection.
        if (activity.validate(true)) {
            if (showDialog) {
                activity.progressBar = activity.getProgressBar();
                // The dialog is dismissed before the add-to-cart request starts, so it is never
                // visible while the request runs.
                dialog.dismiss();
                CartApi.Companion companion = CartApi.companion;
                Integer itemId = activity.getItemDetailId2();
                // A missing item id ends the click with an exception instead of sending a cart
                // request without an id.
                if (itemId == null) {
                    h.a();
                    throw null;
                }
                companion.addToCart(itemId, activity.salesPrice, activity, activity, 0);
            } else {
                Activity activity = this.activity;
                activity.startActivity(new Intent(this.activity, CartActivity.class));
            }
        }
    }

    public SliderActionListener(ImageSliderActivity activity, boolean showDialog, b_2 dialog) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.dialog = dialog;
    }

    public final ImageSliderActivity activity;
    public final boolean showDialog;
    public final b_2 dialog;
}
