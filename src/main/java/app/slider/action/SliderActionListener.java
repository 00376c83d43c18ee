/*
 * Click handler for the image slider screen. When showDialog is true, it shows progress, closes
 * the bottom sheet, and calls CartApi.addToCart with the item id and the sale price. When
 * showDialog is false, it simply opens CartActivity.
 */
package app.slider.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.cart.remote.CartApi;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.android.fashiongathering.cart.CartActivity;
import com.android.fashiongathering.products.imageslider.ImageSliderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SliderActionListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Nothing happens unless checkConnection(true) passes, so neither branch runs offline.
        if (activity.checkConnection(true)) {
            if (showDialog) {
                // The progress view is stored on the activity through setProgressBar. The dialog
                // is used only on this branch, so a dialog is needed only when showDialog is true.
                activity.setProgressBar(activity.showProgress());
                dialog.dismiss();
                CartApi.Companion companion = CartApi.Companion;
                Integer itemId = activity.getItemDetailId();
                if (itemId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The activity is passed for two of the arguments, and 0 is passed as the last
                // argument.
                companion.addToCart(itemId, activity.getSalesPrice(), activity, activity, 0);
            } else {
                Activity activity = this.activity;
                activity.startActivity(new Intent(this.activity, CartActivity.class));
            }
        }
    }

    public SliderActionListener(ImageSliderActivity activity, boolean showDialog, BottomSheetDialog dialog) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.dialog = dialog;
    }

    public final ImageSliderActivity activity;
    public final boolean showDialog;
    public final BottomSheetDialog dialog;
}
