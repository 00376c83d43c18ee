package app.drawer.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.base.BaseActivity;

import com.android.fashiongathering.dashboard.HomeActivity;

import n.w.w_2;

/**
 * Dialog button handler that finishes the activity and starts HomeActivity.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
  public final BaseActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Called with the activity before finishing it.
    w_2.h(activity);
    this.activity.finish();
    Activity activity = this.activity;
    activity.startActivity(new Intent(activity, HomeActivity.class));
    // Failures while cancelling the dialog are ignored, since the activity is already finishing.
    try {
      dialog.cancel();
    } catch (Exception unused) {
    }
  }

  public ExitConfirmListener(BaseActivity activity) {
    this.activity = activity;
  }
}
