/*
 * Handles taps on a wishlist row's remove button. It ignores taps within one second of the last
 * accepted one and sends signed-out users to SignInActivity. Otherwise it selects the row's item
 * and asks CartApi to remove it, passing the adapter to receive the outcome.
 */
package app.wishlist;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.cart.remote.CartApi;

import com.android.fashiongathering.login.SignInActivity;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Ref;

/**
 * {@link View.OnClickListener} for the remove button of an item in {@link WishlistAdapter}.
 */
public final class WishlistClickListener implements View.OnClickListener {
    public final WishlistAdapter adapter;
    public final Ref.LongRef clickTime;
    public final int position;

    public WishlistClickListener(WishlistAdapter adapter, Ref.LongRef clickTime, int position) {
        this.adapter = adapter;
        this.clickTime = clickTime;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        // Preventing multiple clicks, using threshold of 1 second
        long currentTime = SystemClock.elapsedRealtime();
        // clickTime is shared with the bind that built this listener. For example, taps at 5000
        // and 5600 ms: the second is ignored because 600 is less than 1000.
        if (currentTime - clickTime.element < 1000) {
            return;
        }

        clickTime.element = SystemClock.elapsedRealtime();

        if (!ActivityHelper.isLoggedIn(adapter.activity)) {
            Activity activity = adapter.activity;
            activity.startActivity(new Intent(activity, SignInActivity.class));
            return;

        } else {

            // The adapter's onRefresh and onClose remove whatever selectedItem holds, so it is set
            // here, before the request that receives the adapter.
            adapter.selectedItem = adapter.items.get(position);
            adapter.countListener.reset();
            CartApi.Companion.removeFromWishList(0, adapter.selectedItem.getId(), adapter.activity, adapter);
        }

    }

}
