/*
 * Handles a dialog button, whatever its which value, by clearing the session through
 * ActivityHelper, finishing the current activity, starting HomeActivity from it and finally
 * cancelling the dialog.
 */
package app.drawer.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.listener.BaseActivity;

import com.android.fashiongathering.dashboard.HomeActivity;

import common.util.ActivityHelper;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
  public final BaseActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ActivityHelper.clearSession(activity);
    // finish only schedules the activity's end, so the same activity can still start the next
    // screen below.
    this.activity.finish();
    Activity activity = this.activity;
    activity.startActivity(new Intent(activity, HomeActivity.class));
    // Cancelling runs after the new screen has started, and any exception it raises is swallowed.
    try {
      dialog.cancel();
    } catch (Exception unused) {
    }
  }

  public ExitConfirmListener(BaseActivity activity) {
    this.activity = activity;
  }
}
