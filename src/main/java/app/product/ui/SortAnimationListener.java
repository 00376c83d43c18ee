/*
 * Finishes closing the sort menu on the product list screen. When the animation ends, it hides the
 * sort item layout and its animation container and marks the sort menu as closed on the activity.
 * Start and repeat do nothing, so both views stay visible while the animation plays.
 */
package app.product.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.imageloader.ViewIds;

import com.android.fashiongathering.products.ProductListActivity;

public final class SortAnimationListener implements Animation.AnimationListener {
    public final ProductListActivity activity;

    public SortAnimationListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        LinearLayout llSortItems = (LinearLayout) activity.findCachedViewById(ViewIds.llSortItems);
        llSortItems.setVisibility(View.GONE);
        LinearLayout llShortAnimation = (LinearLayout) activity.findCachedViewById(ViewIds.llShortAnimation);
        llShortAnimation.setVisibility(View.GONE);
        activity.setSortMenuClosed(true);

    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
