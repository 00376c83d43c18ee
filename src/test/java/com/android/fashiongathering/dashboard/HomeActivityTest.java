/*
 * Robolectric tests of the home screen against the shop server's ShopState, starting signed out.
 * They check that the rows and pagers match state.data, and that taps on rows and in the drawer
 * start the right screens. They also cover push-token registration, the ten-brand page, the forced
 * update and the end of a session the server rejects. Tests that change state.data put it back:
 * tearDown resets androidVersion, and the brand test removes its extra brands in a finally block.
 * loadedHome waits for all five rows, and row lays a list out by hand so its view holders exist.
 */
package com.android.fashiongathering.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.android.fashiongathering.products.ProductDetailsActivity;
import com.android.fashiongathering.products.ProductListActivity;
import com.fashiongathering.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: its rows, the drawer, the push registration and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Context context;
    private ShopState state;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Leaves the app signed out and returns the server state the tests read and change.
        state = Shop.signedOut(context);
    }

    @After
    public void tearDown() {
        // Puts the version back to 1 after each test, below the app's own version as the update
        // test implies, so later tests get no update alert.
        state.data.settings.androidVersion = 1;
    }

    private static int count(HomeActivity home, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(list)).getAdapter();
        // A list without an adapter counts as 0, so the waits can poll before the server's data
        // has arrived.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(HomeActivity home, int list, int position) {
        RecyclerView view = home.findViewById(list);
        // Nothing is laid out under Robolectric, so the list is measured at 1080 wide and at most
        // 600 high, then laid out. Without this, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private HomeActivity loadedHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The test fails unless all five server-fed rows hold items within 15 seconds.
        assertTrue(Harness.await(() -> count(home, ViewIds.rcvBrandsList) > 0 && count(home, ViewIds.rcvCategoryList) > 0
                && count(home, ViewIds.rcvWhatsNewList) > 0 && count(home, ViewIds.rcvTrendingNowList) > 0
                && count(home, ViewIds.rcvOffersList) > 0, 15000));
        return home;
    }

    @Test
    public void homeShowsEveryRowFromTheServerAndOpensWhatIsTapped() {
        HomeActivity home = loadedHome();
        assertEquals(state.data.brands.size(), count(home, ViewIds.rcvBrandsList));
        assertEquals(state.data.groups.size(), count(home, ViewIds.rcvCategoryList));
        assertTrue(Harness.await(() -> ((ViewPager) home.findViewById(ViewIds.viewpagerImages)).getAdapter() != null
                && ((ViewPager) home.findViewById(ViewIds.viewpagerPromotionsImages)).getAdapter() != null, 5000));
        assertEquals(state.data.banners.size(), ((ViewPager) home.findViewById(ViewIds.viewpagerImages)).getAdapter().getCount());
        assertEquals(state.data.promotions.size(), ((ViewPager) home.findViewById(ViewIds.viewpagerPromotionsImages)).getAdapter().getCount());

        row(home, ViewIds.rcvBrandsList, 0).performClick();
        Intent brand = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), brand.getComponent().getClassName());
        assertTrue(brand.hasExtra("KEY_BRAND_ID"));

        row(home, ViewIds.rcvTrendingNowList, 0).performClick();
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getIntExtra("KEY_PRODUCT_ID", 0) > 0);

        home.findViewById(ViewIds.tvViewAllOffers).performClick();
        // View all offers opens the product list sorted by the "OFR" key.
        assertEquals("OFR", shadowOf(home).getNextStartedActivity().getStringExtra("KEY_SORTING"));
    }

    @Test
    public void theDrawerListsGroupsAndOpensAGroupOrACategory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Toolbar toolbar = home.findViewById(ViewIds.toolbar);
        // Taps each ImageButton child of the toolbar, which includes its navigation button, to
        // open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        DrawerLayout drawer = home.findViewById(ViewIds.drawerLayout);
        // Nothing draws under Robolectric, so the drawer's slide is stepped here as drawing steps it.
        assertTrue(Harness.await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(android.view.Gravity.START);
        }, 5000));

        ExpandableListView list = home.findViewById(ViewIds.expandableListView);
        assertTrue(Harness.await(() -> list.getExpandableListAdapter() != null, 10000));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(state.data.groups.size(), adapter.getGroupCount());

        // Flat position 0 is group 0; tapping the group opens its product list directly, carrying
        // the group's id and name.
        list.performItemClick(adapter.getGroupView(0, false, null, list), 0, 0);
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(String.valueOf(state.data.groups.get(0).id), group.getStringExtra("KEY_GROUP_ID"));
        assertEquals(adapter.getGroup(0), group.getStringExtra("KEY_GROUP_NAME"));

        list.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child, the row just under the group
        // row.
        list.performItemClick(adapter.getChildView(0, 0, false, null, list), 1, 0);
        Intent category = shadowOf(home).getNextStartedActivity();
        assertTrue(category.hasExtra("KEY_CATEGORY_ID"));
        assertEquals(String.valueOf(state.data.groups.get(0).id), category.getStringExtra("KEY_GROUP_ID"));

        home.findViewById(ViewIds.ivDrawerBack).performClick();
        assertTrue(Harness.await(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerVisible(android.view.Gravity.START);
        }, 5000));
    }

    @Test
    public void homeRegistersTheDeviceTokenForPushes() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until a token is saved locally and the server holds a device under that same
        // token.
        assertTrue(Harness.await(() -> !ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN").isEmpty()
                && state.devices.containsKey(ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN")), 10000));
        // The device is stored on the server with type id 2.
        assertEquals(2, state.devices.get(ActivityHelper.getFromPrefs(context, "DEVICE_TOKEN")).typeId);
    }

    @Test
    public void brandsComeAsOnePageOfTen() {
        int before = state.data.brands.size();
        // Adds twelve brands with ids 900 to 911, so there are more than a page's worth.
        for (int i = 0; i < 12; i++) {
            ShopState.Brand b = new ShopState.Brand();
            b.id = 900 + i;
            b.nameEn = b.nameAr = "Extra " + i;
            state.data.brands.add(b);
        }
        try {
            // The home row still holds only ten brands, however many the server has.
            assertEquals(10, count(loadedHome(), ViewIds.rcvBrandsList));
        } finally {
            // Runs even if the assertion fails, so the other tests see the original brand list.
            state.data.brands.subList(before, state.data.brands.size()).clear();
        }
    }

    @Test
    public void onlyAServerVersionAboveTheAppsForcesTheUpdate() {
        // A server version of 8 is not above the app's, so no alert appears; 9 is, and it brings
        // the update alert.
        state.data.settings.androidVersion = 8;
        loadedHome();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        state.data.settings.androidVersion = 9;
        HomeActivity home = loadedHome();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.please_update_the_app), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the Play Store details page for the app.
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void status3FromACallShowsTheDialogAndEndsTheSession() {
        // A token the server does not know, so the wishlist tap below gets status 3 back.
        ActivityHelper.savePreference(context, "TOKEN_ID", "a-token-the-server-no-longer-knows");
        ActivityHelper.savePreference(context, "USER_NAME", "Old Buyer");
        HomeActivity home = loadedHome();
        row(home, ViewIds.rcvTrendingNowList, 0).findViewById(ViewIds.ivWishList).performClick();
        assertTrue(Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Answering the alert clears the token and name to "", finishes home and starts a fresh
        // HomeActivity.
        assertEquals("", ActivityHelper.getFromPrefs(context, "TOKEN_ID"));
        assertEquals("", ActivityHelper.getFromPrefs(context, "USER_NAME"));
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
