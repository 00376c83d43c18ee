package app.product.ui;

import com.android.fashiongathering.products.ProductDetailsActivity;
import com.fashiongathering.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Restyles tabs as the selection changes. Unselected and selected apply two different colors, and reselected leaves
 * the tab as it is.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ProductDetailsActivity activity;

    public TabSelectedListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
            activity.setTabStyle(tab, R.color.black_shade_1_12per);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.setTabStyle(tab, R.color.colorBlack);

    }
}
