/*
 * Handles a dialog button press by dismissing the activity's dialog, finishing the activity and
 * opening the home screen through the cart adapter's context, then cancelling the dialog itself.
 */
package app.cart.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.fashiongathering.dashboard.HomeActivity;

import app.listener.BaseActivity;
import common.util.ActivityHelper;

public final class HomeRedirectListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;

    public final CartAdapter cartAdapter;

    public HomeRedirectListener(CartAdapter cartAdapter, BaseActivity activity) {
        this.cartAdapter = cartAdapter;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.dismissDialog();
        this.activity.finish();
        Activity context = this.cartAdapter.context;
        context.startActivity(new Intent(context, HomeActivity.class));
        // Cancelling comes last, and any exception it throws is swallowed, so the home screen
        // still opens.
        try {
            dialog.cancel();
        } catch (Exception ignored) {
        }

    }
}
