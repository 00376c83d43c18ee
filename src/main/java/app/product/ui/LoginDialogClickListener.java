/*
 * The handler ignores the which argument, so every dialog button wired to it behaves the same way.
 */
package app.product.ui;

import android.content.DialogInterface;

import app.listener.BaseActivity;

import common.util.ActivityHelper;

/**
 * Dialog button that calls ActivityHelper.clearSession, finishes the activity, then cancels the dialog.
 */
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public LoginDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityHelper.clearSession(activity);
        activity.finish();
        // A failure while cancelling is swallowed, so the session clear and finish already done
        // still stand.
        try {
            dialog.cancel();
        } catch (Exception e) {

        }
    }
}
