package app.dashboard;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.fashiongathering.dashboard.HomeActivity;

import n.b.k.c;

import s.s.c.h;

/**
 * Drawer toggle for the home screen that rejects a null drawer view before delegating.
 */
public final class HomeDrawerToggle extends c {
  @Override
  public void a(View drawerView) {
    // A null drawer view ends in h.a reporting the parameter name and then throw null, so the
    // super call never sees null.
    if (drawerView != null) {
      super.a(drawerView);
    } else {
      h.a("drawerView");
      throw null;
    }
  }

  @Override
  public void b(View drawerView) {
    if (drawerView != null) {
      super.b(drawerView);
    } else {
      h.a("drawerView");
      throw null;
    }
  }

  /**
   * The HomeActivity argument is not stored or used; only the remaining arguments reach the
   * superclass.
   */
  public HomeDrawerToggle(HomeActivity context, Activity activity, DrawerLayout drawerLayout,
      Toolbar toolbar, int openDrawerContentDescRes,
      int closeDrawerContentDescRes) {
    super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
  }
}
