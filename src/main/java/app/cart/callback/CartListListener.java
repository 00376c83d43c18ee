/*
 * Callback contract that hands a loaded list of cart items to its receiver.
 */
package app.cart.callback;

import com.android.fashiongathering.cart.CartListResponse;

import java.util.ArrayList;

public interface CartListListener {
    void onCartListLoaded(ArrayList<CartListResponse.CartItem> cartItemArrayList);
}
