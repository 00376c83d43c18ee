/*
 * Robolectric tests that drive the real HomeActivity. setUp signs the shop out, and accountTab
 * builds a fresh home screen and shows the account tab. Each test then taps a row and reads the
 * intent started next from the activity's shadow. tearDown sets the language back to English and
 * stores it, both the static field in ActivityHelper and its saved value. That keeps a test that
 * picks Arabic from leaving later tests in Arabic.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.android.fashiongathering.activity.ChangePasswordActivity;
import com.android.fashiongathering.activity.WebViewActivity;
import com.android.fashiongathering.address.MyAddressActivity;
import com.android.fashiongathering.contact_us.ContactUsActivity;
import com.android.fashiongathering.customOrder.CustomOrderlistingActivity;
import com.android.fashiongathering.dashboard.HomeActivity;
import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.my_order.MyOrdersActivity;
import com.android.fashiongathering.notification.activity.NotificationListActivity;
import com.android.fashiongathering.profile.EditProfileActivity;
import com.fashiongathering.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account tab of the home screen: its rows, the info pages, the language and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    /**
     * Mirrors ActivityHelper's private SESSION_KEYS. The logout test checks each of these keys, so
     * a key added there but not here goes unchecked.
     */
    private static final String[] SESSION_KEYS = {"TOKEN_ID", "USER_NAME", "EMAIL_ID", "MOBILE_NUMBER", "USER_DOB",
            "USER_GENDER", "USER_IMAGE", "LOGIN_WITH", "LOGIN_TYPE", "COUNTRY_CODE", "COUNTRY_ID", "CART_COUNT",
            "PREV_CART_COUNT", "NOTIFICATION_COUNT"};
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Shop.signedOut(context);
    }

    @After
    public void tearDown() {
        ActivityHelper.setLanguage("en");
        ActivityHelper.applyLanguage(context);
    }

    /**
     * setup drives the activity through its lifecycle up to resumed. Idling the main looper then
     * runs work posted by the tab switch before any test looks up the account rows.
     */
    private static HomeActivity accountTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectNavigationItem(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * getNextStartedActivity takes the oldest intent started since the last call. If the tap
     * starts nothing it returns null, and getComponent then fails the test.
     */
    private static String tap(Activity home, int row) {
        home.findViewById(row).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsScreenAndSignInFirstWhenNeeded() throws Exception {
        HomeActivity home = accountTab();
        // Signed out, My orders leads to sign-in first, while Contact us opens its own screen.
        assertEquals(SignInActivity.class.getName(), tap(home, ViewIds.tvMyOrder));
        assertEquals(ContactUsActivity.class.getName(), tap(home, ViewIds.tvContactUs));

        Shop.signIn(context);
        // A new HomeActivity is built after signIn so the tab is created with the new session.
        home = accountTab();
        // LinkedHashMap keeps the rows in the listed order; each tap takes exactly one started
        // intent, so an extra start would shift every later check.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(ViewIds.rlProfile, EditProfileActivity.class);
        rows.put(ViewIds.ivNotification, NotificationListActivity.class);
        rows.put(ViewIds.tvMyOrder, MyOrdersActivity.class);
        rows.put(ViewIds.tvMyCustomOrder, CustomOrderlistingActivity.class);
        rows.put(ViewIds.tvMyAddress, MyAddressActivity.class);
        rows.put(ViewIds.tvChangePassword, ChangePasswordActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet())
            assertEquals(row.getValue().getName(), tap(home, row.getKey()));
    }

    @Test
    public void infoPagesOpenTheShopsCmsPage() throws Exception {
        HomeActivity home = accountTab();
        home.findViewById(ViewIds.tvPrivacyPolicy).performClick();
        Intent[] next = new Intent[1];
        // The CMS screen starts asynchronously, so this polls for up to 10000 ms. The one-element
        // array lets the lambda hand the intent out, since a lambda may only capture effectively
        // final locals.
        assertTrue(Harness.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 10000));
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(3, next[0].getIntExtra("CMS_CODE", 0));
        assertEquals(home.getString(R.string.privacy_policy), next[0].getStringExtra("HEADER_TITLE_KEY"));

        // The started page must load the test server's base URL plus the CMS path, with the same
        // CmsTypeId 3 and languageId=1.
        Activity page = Harness.start(next[0]);
        String url = shadowOf((WebView) page.findViewById(ViewIds.webView)).getLastLoadedUrl();
        assertEquals(Harness.server().baseUrl() + "CMS/CMS/MobileCMSPage?CmsTypeId=3&languageId=1", url);
    }

    @Test
    public void choosingArabicStoresItAndRestartsHome() {
        HomeActivity home = accountTab();
        home.findViewById(ViewIds.rlArabic).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Tested as a bit, so other flags may be set as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Stored: the next start loads Arabic.
        ActivityHelper.setLanguage("en");
        // The static is reset to en first, so isArabic can only turn true by reading the stored
        // value.
        ActivityHelper.init(context);
        assertTrue(ActivityHelper.isArabic());
    }

    @Test
    public void logoutClearsEverySessionKeyAndGoesHome() throws Exception {
        Shop.signIn(context);
        // Every session key except TOKEN_ID, which is left to Shop.signIn, is set to "1", so an
        // empty read after logout means the key was removed.
        for (String key : SESSION_KEYS)
            if (!key.equals("TOKEN_ID"))
                ActivityHelper.savePreference(context, key, "1");
        // A key outside the list, checked after logout to show that only listed keys are removed,
        // not the whole preference file.
        ActivityHelper.savePreference(context, "DEVICE_TOKEN", "device");
        HomeActivity home = accountTab();
        // Logout restarts HomeActivity rather than opening sign-in.
        assertEquals(HomeActivity.class.getName(), tap(home, ViewIds.tvLogout));
        // getFromPrefs gives "" for a missing key. The key is the assertion message, so a failure
        // names it.
        for (String key : SESSION_KEYS)
            assertEquals(key, "", ActivityHelper.getFromPrefs(context, key));
        // The device's push token is no session key.
        assertTrue(!ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN").isEmpty());
    }
}
