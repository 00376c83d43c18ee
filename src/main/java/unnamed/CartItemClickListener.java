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

import n.w.w_2;
import s.s.c.h;

public final class CartItemClickListener implements View.OnClickListener {
    public final int id;
    public final int position;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        // id 0 loads the cart for the item, id 1 removes it; any other id throws a
        // NullPointerException.
        if (clickId != 0) {
            if (clickId != 1) {
                throw null;
            }
            int position = this.position;
            // Without a connection nothing happens; checkInternet(true) is called before the item
            // is read.
            if (((CartAdapter)this.target).context.checkInternet(true)) {
                CartAdapter adapter = (CartAdapter)this.target;
                Object obj = adapter.list.get(position);
                h.a(obj, "list.get(position)");
                // The selected item is stored on the adapter before the request so the listener
                // callback can find it.
                adapter.selectedItem = (CartListResponse.CartItem) obj;
                ((CartAdapter)this.target).progress.show();
                CartApi.Companion companion = CartApi.Companion;
                Integer cartItemId = CartAdapter.getSelectedItem((CartAdapter)this.target).getCartItemId();
                // A missing cart item id throws after the progress indicator has already been
                // shown.
                if (cartItemId != null) {
                    companion.removeFromCart(cartItemId, (Context) adapter.context, (ProductActionListener) adapter);
                } else {
                    h.a();
                    throw null;
                }
            }
        } else if (w_2.e(((CartAdapter)this.target).context)) {
            int position2 = this.position;
            if (((CartAdapter)this.target).context.checkInternet(true)) {
                CartAdapter adapter2 = (CartAdapter)this.target;
                Object obj2 = adapter2.list.get(position2);
                h.a(obj2, "list.get(position)");
                adapter2.selectedItem = (CartListResponse.CartItem) obj2;
                ((CartAdapter)this.target).progress.show();
                CartApi.Companion companion2 = CartApi.Companion;
                Integer cartItemId2 = CartAdapter.getSelectedItem((CartAdapter)this.target).getCartItemId();
                if (cartItemId2 != null) {
                    companion2.loadCart(cartItemId2, adapter2.context, adapter2);
                } else {
                    h.a();
                    throw null;
                }
            }
        } else {
            Activity activity = ((CartAdapter)this.target).context;
            activity.startActivity(new Intent(activity, SignInActivity.class));
        }
    }

    public CartItemClickListener(int i, int i2, Object obj) {
        this.id = i;
        this.position = i2;
        this.target = obj;
    }
}
