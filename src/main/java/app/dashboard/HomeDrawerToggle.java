/*
 * Extends the AppCompat drawer toggle, which keeps a toolbar button in step with a DrawerLayout,
 * and adds only a non-null guard on the opened and closed callbacks before handing them to the
 * base class. Neither callback reaches the base class with a null view.
 */
package app.dashboard;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.fashiongathering.dashboard.HomeActivity;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.Objects;

public final class HomeDrawerToggle extends ActionBarDrawerToggle {
  @Override
  public void onDrawerOpened(View drawerView) {
    // A null drawer view ends in requireNonNull reporting the parameter name and then throw null, so the
    // super call never sees null.
    if (drawerView != null) {
      super.onDrawerOpened(drawerView);
    } else {
      Objects.requireNonNull(drawerView, "drawerView");
      throw null;
    }
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    if (drawerView != null) {
      super.onDrawerClosed(drawerView);
    } else {
      Objects.requireNonNull(drawerView, "drawerView");
      throw null;
    }
  }

  public HomeDrawerToggle(HomeActivity context, Activity activity, DrawerLayout drawerLayout,
      Toolbar toolbar, int openDrawerContentDescRes,
      int closeDrawerContentDescRes) {
    // The two int values are string resource ids that the base toggle uses for the accessibility
    // descriptions of the open and closed states.
    super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
  }
}
