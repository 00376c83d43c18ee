/*
 * Robolectric tests for the shopping bag: adding from product details, the guest and signed-in
 * cart screens, quantity limits, removal, moving to the wishlist and the checkout gate. Tests seed
 * lines through Shop, open CartActivity with openCart and tap row controls. They then check the
 * screen against server state: the carts map for a signed-in customer, or guestCarts keyed by the
 * device's Android id for a guest. Totals are compared with the total the server itself reports,
 * and the CART_COUNT preference is checked alongside.
 */
package com.android.fashiongathering.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.products.ProductDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.imageloader.ViewIds;
import app.prefs.ProductUtils;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {
    private Context context;
    private ShopState state;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        state = Shop.signedOut(context);
        // Removes any guest cart stored for this device id, so guest tests start with an empty
        // bag.
        state.guestCarts.remove(ProductUtils.Helpers.getAndroidId(context));
    }

    /**
     * lines is the expected row count; both the adapter count and the bound rows must match it
     * before any row is touched.
     */
    private CartActivity openCart(int lines) {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(ViewIds.rcvCartList);
        assertTrue(Harness.await(() -> list.getAdapter().getItemCount() == lines && list.getChildCount() == lines, 10000));
        // The quantity and checkout buttons ignore taps in the first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return cart;
    }

    private static View row(Activity cart, int position, int id) {
        RecyclerView list = cart.findViewById(ViewIds.rcvCartList);
        // Goes through findViewHolderForAdapterPosition, so the position must be bound on screen;
        // an unbound one fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String serverTotal() {
        JsonObject reply;
        try {
            // Asks the server for the first page of up to 20 lines, under this device's session id
            // and the current token.
            reply = Shop.post("api/item/GetCartItems", "{\"DeviceSessionId\":\"" + ProductUtils.Helpers.getAndroidId(context)
                + "\",\"PageNo\":1,\"RecordPerPage\":\"20\"}", Shop.token(context));
        } catch (Exception e) {
            // Rethrown unchecked so the call can sit inside a wait condition.
            throw new IllegalStateException(e);
        }
        // Formatted like the screen's label, with three decimals and " KD", so 12.5 becomes
        // "12.500 KD".
        return String.format("%.3f KD", reply.getAsJsonObject("Response").getAsJsonObject("CartAddreesAndAmount").get("TotalAmount").getAsDouble());
    }

    private List<ShopState.CartLine> guestCart() {
        // Null until a guest line has been added for this device.
        return state.guestCarts.get(ProductUtils.Helpers.getAndroidId(context));
    }

    @Test
    public void addToBagFromTheDetailsSheetPutsOneUnitInTheCart() throws Exception {
        int customer = Shop.signIn(context).id;
        Activity details = Harness.start(new Intent(context, ProductDetailsActivity.class).putExtra("KEY_PRODUCT_ID", 103));
        assertTrue(Harness.await(() -> details.findViewById(ViewIds.rlAddToBag).getVisibility() == View.VISIBLE, 10000));
        details.findViewById(ViewIds.rlAddToBag).performClick();
        // The add-to-bag tap opens a size sheet as a dialog, and a size must be picked before the
        // sheet's own add button is used.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView sizes = sheet.findViewById(ViewIds.rec_size);
        assertTrue(Harness.await(() -> sizes.getChildCount() > 0, 5000));
        sizes.getChildAt(0).performClick();
        sheet.findViewById(ViewIds.rlAddToBag_Bottom).performClick();
        // CART_COUNT turning to "1" marks the add as finished before the server line is read.
        assertTrue(Harness.await(() -> "1".equals(ActivityHelper.getFromPrefs(context, "CART_COUNT")), 5000));
        ShopState.CartLine line = state.carts.get(customer).get(0);
        // The first size listed for product 103 is the variant 1008, added with quantity 1.
        assertEquals(1008, line.itemDetailsId);
        assertEquals(1, line.qty);
    }

    @Test
    public void guestCartShowsTheLinesAndTotalsAndChangesQuantities() throws Exception {
        Shop.addToCart(context, 1001);
        Shop.addToCart(context, 1007); // the last one in stock
        CartActivity cart = openCart(2);
        // The header shows the line count in brackets.
        assertTrue(text(cart, ViewIds.tvHeader).endsWith("(2)"));
        // The screen's total must equal the server's own total in the same format.
        assertEquals(serverTotal(), text(cart, ViewIds.tvTotalPrice));
        assertEquals("2", ActivityHelper.getFromPrefs(cart, "CART_COUNT"));

        row(cart, 0, ViewIds.plusQuantity).performClick();
        // The plus tap reaches the server, where the guest line's quantity becomes 2; then the
        // screen total must catch up with the server's.
        assertTrue(Harness.await(() -> guestCart().get(0).qty == 2, 5000));
        assertTrue(Harness.await(() -> text(cart, ViewIds.tvTotalPrice).equals(serverTotal()), 5000));
        assertEquals("2", ((TextView) row(cart, 0, ViewIds.selectedQuantity)).getText().toString());

        // Past the stock: refused on the screen, nothing sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(cart, 1, ViewIds.plusQuantity).performClick();
        // The second line holds the last unit in stock, so plus is refused with an availability
        // toast and the server quantity stays 1.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Available quantity"));
        assertEquals(1, guestCart().get(1).qty);

        row(cart, 1, ViewIds.minusQuantity).performClick();
        // Minus at quantity 1 is refused as well.
        assertEquals("Quantity must be at least 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingTheLastLineShowsTheEmptyBag() throws Exception {
        Shop.addToCart(context, 1020);
        CartActivity cart = openCart(1);
        // Removing the only line empties the guest cart on the server and shows the empty-bag
        // text.
        row(cart, 0, ViewIds.remove_cart).performClick();
        assertTrue(Harness.await(() -> guestCart().isEmpty() && cart.findViewById(ViewIds.tvNoDataFound).getVisibility() == View.VISIBLE, 5000));
        // Checkout is hidden, and CART_COUNT drops to "0".
        assertEquals(View.GONE, cart.findViewById(ViewIds.tvCheckout).getVisibility());
        assertEquals("0", ActivityHelper.getFromPrefs(cart, "CART_COUNT"));
    }

    @Test
    public void anOutOfStockLineBlocksCheckout() throws Exception {
        int customer = Shop.signIn(context).id;
        Shop.addToCart(context, 1004);
        state.carts.get(customer).get(0).qty = 3; // only 2 left: someone bought while it sat in the bag
        CartActivity cart = openCart(1);
        // A line asking for more units than are in stock shows Out of Stock in place of its price.
        assertEquals("Out of Stock", ((TextView) row(cart, 0, ViewIds.tvProductPrice)).getText().toString());
        // The line it can't supply adds nothing to the total.
        assertTrue(Harness.await(() -> text(cart, ViewIds.tvTotalPrice).equals("0.000 KD"), 5000));

        // Checkout is refused with a dialog asking to remove out-of-stock lines, and no activity
        // is started.
        cart.findViewById(ViewIds.tvCheckout).performClick();
        assertEquals(context.getString(com.fashiongathering.R.string.remove_items_outof_stock),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void signedInCheckoutOpensCheckout() throws Exception {
        Shop.signIn(context);
        Shop.addToCart(context, 1008);
        CartActivity cart = openCart(1);
        cart.findViewById(ViewIds.tvCheckout).performClick();
        // When signed in, checkout is started for a result with request code 12.
        ShadowActivity.IntentForResult next = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(CheckoutActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(12, next.requestCode);
    }

    @Test
    public void signedOutCheckoutSignsInFirstThenOpensCheckout() throws Exception {
        Shop.addToCart(context, 1016);
        CartActivity cart = openCart(1);
        cart.findViewById(ViewIds.tvCheckout).performClick();
        // When signed out, checkout first starts sign-in for a result with request code 1004.
        ShadowActivity.IntentForResult signIn = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(1004, signIn.requestCode);

        // Signed in with no more lines than before: straight on to checkout.
        Shop.signIn(cart);
        ActivityHelper.savePreference(cart, "PREV_CART_COUNT", "1");
        ActivityHelper.savePreference(cart, "CART_COUNT", "1");
        // A RESULT_OK with no data for the sign-in request must lead straight to CheckoutActivity.
        shadowOf(cart).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moveToWishlistTakesTheLineOutOfTheBag() throws Exception {
        int customer = Shop.signIn(context).id;
        Shop.addToCart(context, 1012);
        Shop.addToCart(context, 1021);
        CartActivity cart = openCart(2);
        // Moving the first line to the wishlist takes it out of the cart, so both the server cart
        // and the list must drop to one line.
        row(cart, 0, ViewIds.move_to_wishlist).performClick();
        assertTrue(Harness.await(() -> state.carts.get(customer).size() == 1
                && ((RecyclerView) cart.findViewById(ViewIds.rcvCartList)).getChildCount() == 1, 5000));
        // The moved line's product is now in the customer's wishlist.
        assertTrue(state.wishlists.get(customer).contains(104));
        assertTrue(text(cart, ViewIds.tvHeader).endsWith("(1)"));
        // The cart stays open with the remaining line.
        assertFalse(cart.isFinishing());
    }
}
