/*
 * Checks the signed-in user's order list: paging, the status filter, opening an order's details,
 * and the notification count when details are opened from a push. setUp resets the shop and signs
 * in, and order places orders through the server's checkout endpoint with the user's token. rows
 * reads the list adapter, and the tests wait on its orders list for each load to land.
 */
package com.android.fashiongathering.my_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.imageloader.ViewIds;
import app.order.OrderListAdapter;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {
    private ShopState state;
    private Context app;

    @Before
    public void setUp() throws Exception {
        state = Shop.setUp();
        app = RuntimeEnvironment.getApplication();
        // Signing in first is needed because order posts with this user's token and the screens
        // list that user's orders.
        Shop.signIn(app);
    }

    /** Orders these sizes for pick-up, cash on delivery, through the server's checkout; returns the order id. */
    private int order(int... itemDetailsIds) throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int id : itemDetailsIds) {
            // Each size also goes into the app's cart, while the checkout body names the same
            // sizes. For ids 1002 and 1004 the builder holds
            // {"ItemDetails_Fk_Id":1002,"Qty":1},{"ItemDetails_Fk_Id":1004,"Qty":1}; the comma is
            // skipped only before the first entry.
            Shop.addToCart(app, id);
            lines.append(lines.length() == 0 ? "" : ",").append("{\"ItemDetails_Fk_Id\":").append(id).append(",\"Qty\":1}");
        }
        // The order id is read from Response.OrderId of the checkout reply.
        return Shop.post("api/item/CheckoutItem", "{\"PaymentTypeId\":\"3\",\"IsPickupCustomer\":true,\"PickUpLocationId\":1,\"OrderDetailList\":["
                + lines + "]}", Shop.token(app)).getAsJsonObject("Response").get("OrderId").getAsInt();
    }

    private static OrderListAdapter rows(Activity a) {
        return (OrderListAdapter) ((RecyclerView) a.findViewById(ViewIds.rcvMyOrderList)).getAdapter();
    }

    @Test
    public void ordersComeTenAPageAndARowOpensItsDetails() throws Exception {
        // One order of eleven sizes: the first load stops at ten rows and scrolling brings the
        // eleventh.
        int orderId = order(1002, 1004, 1005, 1008, 1009, 1010, 1017, 1020, 1021, 1022, 1024);
        Activity orders = Harness.start(new Intent(app, MyOrdersActivity.class));
        assertTrue(Harness.await(() -> rows(orders).orders.size() == 10, 10000));
        RecyclerView list = orders.findViewById(ViewIds.rcvMyOrderList);
        RecyclerView timeline = Harness.row(list, 0).findViewById(ViewIds.recyclerView);
        // The first row's status timeline has one entry fewer than the server's list of order
        // statuses.
        assertEquals(state.data.orderStatuses.size() - 1, timeline.getAdapter().getItemCount());

        // Position 9 is the last row of the first page; reaching it asks for page 2.
        list.scrollToPosition(9);
        assertTrue(Harness.await(() -> rows(orders).orders.size() == 11, 10000));
        // The third page is empty: the list stays as it is.
        list.scrollToPosition(10);
        // The condition never holds, so this only gives a request for page 3 time to come back
        // before the count is checked.
        Harness.await(() -> false, 1000);
        assertEquals(11, rows(orders).orders.size());
        assertFalse(orders.findViewById(ViewIds.tvNoDataFound).isShown());

        list.scrollToPosition(0);
        Harness.row(list, 0).performClick();
        Activity details = Harness.follow(orders, 5000);
        assertTrue(details instanceof OrderDetailsActivity);
        TextView id = details.findViewById(ViewIds.tvOrderID);
        assertTrue(Harness.await(() -> id.getText().toString().trim().equals(String.valueOf(orderId)), 10000));
        // The details list one cart row for each of the eleven sizes ordered.
        assertEquals(11, ((RecyclerView) details.findViewById(ViewIds.rec_item_cart)).getAdapter().getItemCount());
    }

    @Test
    public void theStatusFilterShowsOnlyThatStatus() throws Exception {
        int delivered = order(1030);
        order(1031);
        // Only the first order gets status 5; the second keeps the status checkout gave it.
        state.setOrderStatus(delivered, 5);
        MyOrdersActivity orders = (MyOrdersActivity) Harness.start(new Intent(app, MyOrdersActivity.class));
        // Both the adapter and the activity's own order list must be filled before the filter can
        // act on them.
        assertTrue(Harness.await(() -> rows(orders).orders.size() == 2 && !orders.getOrders().isEmpty(), 10000));

        orders.findViewById(ViewIds.ivFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The row at index 4 of the filter sheet is expected to keep only the order set to status
        // 5 above.
        Harness.row(sheet.findViewById(ViewIds.filter_recyclerview), 4).performClick();
        assertTrue(Harness.await(() -> rows(orders).orders.size() == 1, 10000));
        assertEquals(delivered, rows(orders).orders.get(0).getOrderId());

        orders.findViewById(ViewIds.ivFilter).performClick();
        // Clear all drops the filter, so both orders come back.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.txt_clearall).performClick();
        assertTrue(Harness.await(() -> rows(orders).orders.size() == 2, 10000));
    }

    @Test
    public void openedFromAPushItLowersTheNotificationCount() throws Exception {
        int orderId = order(1041);
        // The count is stored as a string; opening from a push lowers it by one, from "3" to "2".
        ActivityHelper.savePreference(app, "NOTIFICATION_COUNT", "3");
        Activity details = Harness.start(new Intent(app, OrderDetailsActivity.class).putExtra("ORDERID", orderId)
                .putExtra("isFromNotification", true));
        // No wait is needed here: the decrement has already happened by the time the activity has
        // started.
        assertEquals("2", ActivityHelper.getFromPrefs(app, "NOTIFICATION_COUNT"));
        TextView id = details.findViewById(ViewIds.tvOrderID);
        assertTrue(Harness.await(() -> id.getText().toString().contains(String.valueOf(orderId)), 10000));
    }
}
