/*
 * Handles clicks on cart rows for a CartAdapter, choosing the action by id. With id 1 it calls
 * removeFromCart after a connection check. With id 0 and a logged-in user it calls loadCart after
 * the same check. With id 0 and no logged-in user it opens SignInActivity instead. Both network
 * paths first store the clicked list item in adapter.data and reset the adapter's progress, then
 * read the cart item id back from that field and pass the adapter as the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.cart.adapter.CartAdapter;
import app.product.ui.ProductActionListener;
import app.cart.remote.CartApi;

import com.android.fashiongathering.cart.CartListResponse;
import com.android.fashiongathering.login.SignInActivity;

import common.util.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 for the logged-in or sign-in path, 1 for the removeFromCart path; any
     * other value makes onClick throw.
     */
    public final int id;
    /**
     * Index of this row in the adapter's list, read only when a network path runs.
     */
    public final int position;
    /**
     * Held as Object and cast to CartAdapter at every use, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        if (clickId != 0) {
            if (clickId != 1) {
                // Any id other than 0 or 1 ends in a NullPointerException from throw null.
                throw null;
            }
            int position = this.position;
            // When checkConnection(true) returns false, the click does nothing further.
            if (((CartAdapter)this.target).context.checkConnection(true)) {
                CartAdapter adapter = (CartAdapter)this.target;
                Object obj = adapter.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "list.get(position)");
                // The item must be stored before the next lines, because the cart item id is read
                // back from adapter.data rather than from obj.
                adapter.data = (CartListResponse.CartItem) obj;
                ((CartAdapter)this.target).progress.reset();
                CartApi.Companion companion = CartApi.Companion;
                Integer cartItemId = ((CartAdapter)this.target).data.getCartItemId();
                if (cartItemId != null) {
                    // The adapter itself is passed as the ProductActionListener.
                    companion.removeFromCart(cartItemId, (Context) adapter.context, (ProductActionListener) adapter);
                } else {
                    // A null cart item id throws instead of sending a request, after the progress
                    // reset above has already run.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else if (ActivityHelper.isLoggedIn(((CartAdapter)this.target).context)) {
            // Same steps as the id 1 path, ending in loadCart instead of removeFromCart.
            int position2 = this.position;
            if (((CartAdapter)this.target).context.checkConnection(true)) {
                CartAdapter adapter2 = (CartAdapter)this.target;
                Object obj2 = adapter2.list.get(position2);
                Intrinsics.checkNotNullExpressionValue(obj2, "list.get(position)");
                adapter2.data = (CartListResponse.CartItem) obj2;
                ((CartAdapter)this.target).progress.reset();
                CartApi.Companion companion2 = CartApi.Companion;
                Integer cartItemId2 = ((CartAdapter)this.target).data.getCartItemId();
                if (cartItemId2 != null) {
                    companion2.loadCart(cartItemId2, adapter2.context, adapter2);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // When no user is logged in, SignInActivity opens without any connection check.
            Activity activity = ((CartAdapter)this.target).context;
            activity.startActivity(new Intent(activity, SignInActivity.class));
        }
    }

    /**
     * Arguments are stored unchanged: i is the action id, i2 the row position, and obj the
     * CartAdapter.
     */
    public CartItemClickListener(int i, int i2, Object obj) {
        this.id = i;
        this.position = i2;
        this.target = obj;
    }
}
