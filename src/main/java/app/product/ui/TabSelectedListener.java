package app.product.ui;

import com.android.fashiongathering.products.ProductDetailsActivity;
import com.fashiongathering.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Restyles tabs as the selection changes. Methods a and b apply two different colors, and c leaves
 * the tab as it is.
 */
public final class TabSelectedListener implements TabLayout.d {
    public final ProductDetailsActivity activity;

    public TabSelectedListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.g tab) {

    }

    @Override
    public void a(TabLayout.g tab) {
            activity.styleTab(tab, R.color.black_shade_1_12per);

    }

    @Override
    public void b(TabLayout.g tab) {
        activity.styleTab(tab, R.color.colorBlack);

    }
}
