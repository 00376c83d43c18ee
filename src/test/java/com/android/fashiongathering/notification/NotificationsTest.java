/*
 * Tests the notification list and push handling under Robolectric against the shop that Shop.setUp
 * prepares. One test registers and signs in a customer, then opens the list and checks rows, the
 * badge count and the device token. The other feeds pushes to MyFirebaseMessagingService through
 * push, which returns the intent each posted notification would open, and checks the count and
 * token the service stores.
 */
package com.android.fashiongathering.notification;

import android.app.*;
import android.content.*;

import androidx.recyclerview.widget.RecyclerView;

import com.android.fashiongathering.customOrder.CustomOrderDetailActivity;
import com.android.fashiongathering.dashboard.HomeActivity;
import com.android.fashiongathering.my_order.OrderDetailsActivity;
import com.android.fashiongathering.notification.activity.NotificationListActivity;
import com.android.fashiongathering.pushnotification.MyFirebaseMessagingService;
import com.google.firebase.messaging.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;

import static com.android.fashiongathering.login.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Before
    public void setUp() throws Exception {
        Shop.setUp();
    }

    @Test
    public void theListShowsTheCustomersNotificationsAndClearsTheCount() throws Exception {
        // A fresh mobile number gives a customer with no earlier state on the shop.
        String mobile = Shop.newMobile();
        Shop.register(mobile, "secret1");
        signIn(mobile, "secret1");
        Context app = RuntimeEnvironment.getApplication();
        // A nonzero count is stored first so the reset to "0" on opening can be seen.
        ActivityHelper.savePreference(app, "NOTIFICATION_COUNT", "4");
        // Signing in stored the device token; the list is opened as on a device that has none stored yet.
        assertTrue(Harness.await(() -> !pref(app, "DEVICE_TOKEN").isEmpty(), 10000));
        ActivityHelper.savePreference(app, "DEVICE_TOKEN", "");
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        // The count is already "0" once the list has been set up.
        assertEquals("0", pref(list, "NOTIFICATION_COUNT"));
        RecyclerView rows = list.findViewById(ViewIds.rv_notification_list);
        assertTrue(Harness.await(() -> rows.getAdapter().getItemCount() > 0, 10000));
        assertTrue(Harness.texts(list).contains("Welcome, Sara"));
        // The token the list fetched is stored for the next calls.
        assertTrue(Harness.await(() -> !pref(list, "DEVICE_TOKEN").isEmpty(), 10000));
    }

    /** Delivers one push as Firebase would and returns the screen its notification opens. */
    private static Intent push(MyFirebaseMessagingService service, String action, String actionId) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Copies the notifications present before the push, so the ones it adds can be told apart.
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        service.onMessageReceived(new RemoteMessage.Builder("fg@fcm").addData("action", action).addData("actionid", actionId)
                .addData("title", "Order update").addData("message", "Your order is on its way").build());
        List<Notification> added = new ArrayList<>(shadowOf(manager).getAllNotifications());
        // Leaves only notifications the push added; exactly one must remain.
        added.removeAll(before);
        assertEquals(1, added.size());
        Notification shown = added.get(0);
        assertEquals("Order update", shown.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent of the notification's PendingIntent names the screen it opens.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void eachPushActionOpensItsScreenAndRaisesTheCount() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Action "1" opens the home screen; the action id "0" plays no part in the check.
        assertEquals(HomeActivity.class.getName(), push(service, "1", "0").getComponent().getClassName());
        Intent order = push(service, "2", "42");
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // Action "2" passes its action id on as ORDERID.
        assertEquals(42, order.getIntExtra("ORDERID", 0));
        Intent custom = push(service, "3", "7");
        assertEquals(CustomOrderDetailActivity.class.getName(), custom.getComponent().getClassName());
        // Action "3" passes its action id on as KEY_TRANSACTION_ID.
        assertEquals(7, custom.getIntExtra("KEY_TRANSACTION_ID", 0));
        // Action "9" opens the notification list.
        assertEquals(NotificationListActivity.class.getName(), push(service, "9", "0").getComponent().getClassName());
        assertEquals("3", pref(service, "NOTIFICATION_COUNT"));

        // A new token is stored under DEVICE_TOKEN and the app is subscribed to the
        // OnlyAndroidUser topic.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", pref(service, "DEVICE_TOKEN"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("OnlyAndroidUser"));
    }
}
