/*
 * Handles clicks for CustomOrderDetailActivity based on the action code given at construction: 0
 * closes the activity, and 1 sends the loaded order to the cart.
 */
package com.android.fashiongathering.customOrder;

import android.view.View;

import app.cart.remote.CartApi;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CustomOrderDetailActivity) this.target).finish();
                break;

            case 1:
                CustomOrderDetailActivity activity = (CustomOrderDetailActivity) this.target;
                // The progress view is stored on the activity so that its onSubCategorySelected
                // and onClose can cancel it later.
                activity.progressBar = activity.showProgress();
                CartApi.Companion.addToCartAlt(activity.getItemDetailsId(), String.valueOf(activity.getPrice()), activity, activity, activity.getCustomRequestId());
                break;

            default:
                // Any other action code throws a NullPointerException when the view is clicked.
                throw null;
        }

    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

}
