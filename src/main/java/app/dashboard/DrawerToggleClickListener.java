/*
 * Opens the home screen's navigation drawer from the start edge when a view is clicked, but only
 * when the activity's canOpenDrawer check, called with true, allows it; otherwise the click does
 * nothing.
 */
package app.dashboard;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.imageloader.ViewIds;

import com.android.fashiongathering.dashboard.HomeActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
  public final HomeActivity activity;

  @Override
  public final void onClick(View view) {
    if (activity.canOpenDrawer(true)) {
      // 8388611 is Gravity.START
      ((DrawerLayout) activity.findCachedViewById(ViewIds.drawerLayout)).openDrawer(8388611);
    }
  }

  public DrawerToggleClickListener(HomeActivity activity) {
    this.activity = activity;
  }
}
