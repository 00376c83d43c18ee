/*
 * Exercises the custom order flow under Robolectric against the test shop: measuring for a custom
 * size, picking a standard size, paging the request list, and taking an approved request to
 * checkout. setUp keeps the ShopState and signs the app in, so the server calls and screens act
 * for that customer. product fetches an item as the details screen holds it and is passed in under
 * KEY_CUSTOM_REQUEST; request saves a standard-size request through the server. lastRequest reads
 * the newest request back from the shared ShopState, which is how tests check what the screens
 * sent.
 */
package com.android.fashiongathering.customOrder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.fashiongathering.cart.CheckoutActivity;
import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth;
import com.android.fashiongathering.products.Browse;
import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.android.fashiongathering.utils.CustomTabLayout;
import com.android.fashiongathering.utils.WrapContentViewPager;
import com.fashiongathering.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cart.select.PaymentMethodAdapter;
import app.imageloader.ViewIds;
import app.listing.ui.CustomOrderAdapter;
import app.listing.ui.ProductPagerAdapter;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomOrderTest {
    private ShopState state;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // The returned state is the shop's own record, read later to see saved requests.
        state = Shop.setUp();
        app = RuntimeEnvironment.getApplication();
        Shop.signIn(app);
    }

    /** The product as the details screen holds it (GetItemDetails), which it passes on under KEY_CUSTOM_REQUEST. */
    private static ProductDetailResponse product(int itemId) throws Exception {
        // For item 104 the body is {"ItemId":104}; the reply's JSON is turned back into the
        // response type with Gson.
        return new Gson().fromJson(Shop.post("api/item/GetItemDetails", "{\"ItemId\":" + itemId + "}", null).toString(), ProductDetailResponse.class);
    }

    /**
     * Returns the last request the map's iteration yields, or null when no request exists.
     */
    private ShopState.CustomRequest lastRequest() {
        ShopState.CustomRequest last = null;
        for (ShopState.CustomRequest c : state.customRequests.values()) last = c;
        return last;
    }

    @Test
    public void measurementsAreCheckedAndSavedAsACustomRequest() throws Exception {
        Activity screen = Harness.start(new Intent(app, CustomSizeRequestActivity.class).putExtra("KEY_CUSTOM_REQUEST", product(104)));
        RecyclerView fields = screen.findViewById(ViewIds.rv_size_custom_list);
        // The screen is ready once its adapter holds five measurement fields.
        assertTrue(Harness.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() == 5, 10000));
        View send = screen.findViewById(ViewIds.btn_placeorder);
        send.performClick();
        assertEquals(app.getString(R.string.enter_details), ShadowToast.getTextOfLatestToast());
        // Fills the first four fields with 90, 91, 92 and 93, leaving the last empty.
        for (int i = 0; i < 4; i++)
            ((EditText) Harness.row(fields, i).findViewById(ViewIds.size_edited_text)).setText(String.valueOf(90 + i));
        EditText last = Harness.row(fields, 4).findViewById(ViewIds.size_edited_text);
        last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X)); // not a number: the field takes none
        assertEquals("", last.getText().toString());
        send.performClick();
        assertEquals(app.getString(R.string.please_enter_all_fields), ShadowToast.getTextOfLatestToast());
        // A zero value passes the empty check but fails the greater-than-zero check.
        last.setText("0");
        send.performClick();
        assertEquals(app.getString(R.string.size_value_should_be_grater_than_zero), ShadowToast.getTextOfLatestToast());

        last.setText("140");
        send.performClick();
        // A showing dialog marks that the save reply has come back.
        assertTrue(Harness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShopState.CustomRequest saved = lastRequest();
        assertTrue(saved.customSize);
        assertEquals("140", saved.measurements.get(5));
        // Confirming the dialog closes the measurement screen.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_ok).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void severalSizesOfferTheStandardAndCustomTabs() throws Exception {
        CustomRequestActivity screen = (CustomRequestActivity) Harness.start(new Intent(app, CustomRequestActivity.class)
                .putExtra("KEY_CUSTOM_REQUEST", product(102)));
        CustomTabLayout tabs = screen.findViewById(ViewIds.ctl_tabStrip);
        // The two tabs are standard sizes and custom measurements.
        assertEquals(2, tabs.getTabCount());
        ProductPagerAdapter pages = (ProductPagerAdapter) ((WrapContentViewPager) screen.findViewById(ViewIds.ctl_tabStripViewpager)).getAdapter();
        // The first page's fragment and its view are created later, so the test waits for both
        // before using them.
        assertTrue(Harness.await(() -> pages.getFragmentCache().get(0) != null && pages.getFragmentCache().get(0).getView() != null, 5000));
        View standard = pages.getFragmentCache().get(0).getView();
        standard.findViewById(ViewIds.btn_placeorder).performClick();
        // Placing an order with no size chosen only shows a toast.
        assertEquals(app.getString(R.string.please_select_size), ShadowToast.getTextOfLatestToast());

        // Selects the second size row before placing the order.
        Harness.row(standard.findViewById(ViewIds.rv_size_list), 1).performClick();
        standard.findViewById(ViewIds.btn_placeorder).performClick();
        assertTrue(Harness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertFalse(lastRequest().customSize);
        // The saved request carries the item details id of the tapped size, not a custom flag.
        assertEquals(1006, lastRequest().itemDetailsId);
    }

    /** A standard-size request for item 102, through the server; it is approved as the shop's staff would. */
    private int request() throws Exception {
        Shop.post("api/item/SaveCustomRequest", "{\"Item_Fk_Id\":102,\"Size_Fk_Id\":2,\"IsCustomSize\":false}", Shop.token(app));
        // The new request is the last one in the state, so its id is the transaction id the
        // listing opens.
        return lastRequest().id;
    }

    private Activity openDetails(int transId) {
        Activity list = Harness.start(new Intent(app, CustomOrderlistingActivity.class));
        RecyclerView rows = list.findViewById(ViewIds.rcv_custom_listing);
        assertTrue(Harness.await(() -> rows.getAdapter().getItemCount() > 0, 10000));
        Harness.row(rows, 0).performClick();
        Activity details = Harness.follow(list, 5000);
        // The tapped row must pass its request id on to the details screen.
        assertEquals(transId, details.getIntent().getIntExtra("KEY_TRANSACTION_ID", 0));
        // The container shows from the start; the reply has bound the request once the item's name shows.
        assertTrue(Harness.await(() -> ((TextView) details.findViewById(ViewIds.tvItemName)).length() > 0, 10000));
        return details;
    }

    @Test
    public void laterPagesAddToTheListAndOneNotAskedForOfflineIsAskedForAgain() throws Exception {
        // Fifteen requests fill the first page.
        for (int i = 0; i < 15; i++) request();
        Activity list = Harness.start(new Intent(app, CustomOrderlistingActivity.class));
        RecyclerView rows = list.findViewById(ViewIds.rcv_custom_listing);
        assertTrue(Browse.awaitRows(list, ViewIds.rcv_custom_listing, 15));
        // A full first page asks for page 2, which is empty: the fifteen rows stay, without the no-data layout.
        rows.scrollToPosition(14);
        Harness.await(() -> false, 300);
        // Waits for the load-more footer to go away, which means the page 2 reply has been
        // handled.
        assertTrue(Harness.await(() -> !Browse.shown(list, ViewIds.loadItemsLayout_recyclerView), 10000));
        // The adapter's flag shows page 2 was in fact asked for.
        assertTrue(((CustomOrderAdapter) rows.getAdapter()).loadMoreRequested);
        assertFalse(Browse.shown(list, ViewIds.tvNoDataFound));
        assertEquals(15, Browse.rows(list, ViewIds.rcv_custom_listing));

        // A sixteenth request gives page 2 one row to return.
        request();
        Activity again = Harness.start(new Intent(app, CustomOrderlistingActivity.class));
        RecyclerView sixteen = again.findViewById(ViewIds.rcv_custom_listing);
        assertTrue(Browse.awaitRows(again, ViewIds.rcv_custom_listing, 15));
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the page request is not sent and a toast asks to check the
        // connection.
        shadowOf(network).setActiveNetworkInfo(null);
        sixteen.scrollToPosition(14);
        assertTrue(Harness.await(() -> app.getString(R.string.check_your_internet_connection_or_try_again).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Restores the network that was active before.
        shadowOf(network).setActiveNetworkInfo(connected);
        // Scrolling to the top and back gives the list a new scroll to its last row, so the
        // missing page is asked for again.
        sixteen.scrollToPosition(0);
        Harness.await(() -> false, 200);
        sixteen.scrollToPosition(14);
        // The sixteenth row appears only once the retried page has loaded.
        assertTrue(Browse.awaitRows(again, ViewIds.rcv_custom_listing, 16));
    }

    @Test
    public void anApprovedRequestGoesToTheCartAndToCheckout() throws Exception {
        int transId = request();
        Activity details = openDetails(transId);
        View addToBag = details.findViewById(ViewIds.btn_placeorder);
        // An approved request shows the add-to-bag button.
        assertTrue(addToBag.isShown());
        addToBag.performClick();

        Activity checkout = Harness.follow(details, 10000);
        assertTrue(checkout instanceof CheckoutActivity);
        // Checkout is told it serves a custom request, which changes what it shows.
        assertTrue(checkout.getIntent().getBooleanExtra("KEY_CUSTOM_REQUEST", false));
        RecyclerView methods = checkout.findViewById(ViewIds.rcv_payment_method);
        assertTrue(Harness.await(() -> checkout.findViewById(ViewIds.scroll_view).isShown() && methods.getAdapter().getItemCount() > 0, 10000));
        List<Integer> ids = new ArrayList<>();
        // Collects the ids of the payment methods the checkout adapter offers.
        for (ResponseCollectionPayMeth m : ((PaymentMethodAdapter) methods.getAdapter()).paymentMethods) ids.add(m.id);
        assertFalse(ids.contains(3));
        // The cart view stays hidden in this checkout.
        assertFalse(checkout.findViewById(ViewIds.view_Cart).isShown());
    }

    @Test
    public void anUnapprovedRequestCannotGoToTheCart() throws Exception {
        int transId = request();
        // Marks the request as not approved, with a price of 0 and a reason.
        state.reviewCustomRequest(transId, false, 0, "Not possible in this fabric.");
        Activity details = openDetails(transId);
        assertFalse(details.findViewById(ViewIds.btn_placeorder).isShown());
        // Even a direct server call to add it to the cart must not answer with a ResponseStatus of
        // 1.
        assertNotEquals(1, Shop.post("api/item/AddToCartCustom", "{\"ItemDetailsId\":1006,\"Price\":\"89\",\"Qty\":1,\"CustomRequestId\":"
                + transId + "}", Shop.token(app)).get("ResponseStatus").getAsInt());
    }
}
