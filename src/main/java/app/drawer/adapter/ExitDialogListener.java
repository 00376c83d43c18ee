/*
 * Reacts to any dialog button by clearing the session, finishing the current activity, starting
 * HomeActivity from it and then cancelling the dialog.
 */
package app.drawer.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.listener.BaseActivity;

import com.android.fashiongathering.dashboard.HomeActivity;

import common.util.ActivityHelper;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
  public final BaseActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ActivityHelper.clearSession(activity);
    // finish only schedules the end of the activity, so startActivity on the same activity still
    // works on the next lines.
    this.activity.finish();
    Activity activity = this.activity;
    activity.startActivity(new Intent(activity, HomeActivity.class));
    // Any exception from cancelling the dialog is ignored; by this point HomeActivity has already
    // been started.
    try {
      dialog.cancel();
    } catch (Exception unused) {
    }
  }

  public ExitDialogListener(BaseActivity activity) {
    this.activity = activity;
  }
}
