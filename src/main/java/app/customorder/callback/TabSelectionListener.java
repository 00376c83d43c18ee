/*
 * Restyles tabs as the selection changes: the newly selected tab gets colorBlack and the tab left
 * behind gets black_shade_1_12per through the activity's styleTab, while selecting the current tab
 * again changes nothing.
 */
package app.customorder.callback;

import com.android.fashiongathering.customOrder.CustomRequestActivity;
import com.fashiongathering.R;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CustomRequestActivity activity;

    public TabSelectionListener(CustomRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.styleTab(tab, R.color.black_shade_1_12per);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.styleTab(tab, R.color.colorBlack);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
