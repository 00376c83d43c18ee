/*
 * Tests the product list screen: the ways it is opened, each sort order, paging, and the group's
 * category dropdown. open turns key/value strings into intent extras. ids reads the item ids from
 * the list adapter, and serverIds posts to GetItemList to get the order the server itself returns.
 * A test that adds items to the server catalogue records them in added, and tearDown removes them
 * afterwards so later tests see the catalogue unchanged.
 */
package com.android.fashiongathering.products;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.fashiongathering.cart.CartActivity;
import com.android.fashiongathering.notification.activity.NotificationListActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.imageloader.ViewIds;
import app.product.ui.ProductListAdapter;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    /**
     * Items put into the server data by the current test, so tearDown can take exactly these back
     * out.
     */
    private final List<ShopState.Item> added = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Shop.setUp();
    }

    @After
    public void tearDown() throws Exception {
        ShopState state = Harness.server().state();
        // The removal holds the state's lock, as the additions did.
        synchronized (state) {
            state.data.items.removeAll(added);
        }
    }

    static Activity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class);
        // Extras come in key/value pairs; an odd count would index past the end of the array.
        // open("KEY_SORTING", "WSN") puts one extra.
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        return Harness.start(intent);
    }

    static List<Integer> ids(Activity activity) {
        List<Integer> out = new ArrayList<>();
        RecyclerView list = activity.findViewById(ViewIds.rcvProductList);
        // Ids come in adapter order, so two lists are equal only when the order matches too.
        for (ProductListResponse.ResponseCollection item : ((ProductListAdapter) list.getAdapter()).items)
            out.add(item.getId());
        return out;
    }

    /** The ids the server lists for these GetItemList fields. */
    static List<Integer> serverIds(String json) throws Exception {
        List<Integer> out = new ArrayList<>();
        // The request sends no token; each entry of ResponseCollection contributes its Id.
        for (JsonElement row : Shop.post("api/item/GetItemList", json, null).getAsJsonArray("ResponseCollection"))
            out.add(row.getAsJsonObject().get("Id").getAsInt());
        return out;
    }

    @Test
    public void listsProductsForEachWayItIsOpened() {
        // Dashboard "view all" of the new arrivals: six new products.
        Activity list = open("KEY_SORTING", "WSN");
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 6));
        assertTrue(Harness.texts(list).contains("What's New"));
        // A promotion (group 1, category 11 Dresses): three products.
        list = open("KEY_OFFERS_CATEGORY_ID", "11", "KEY_OFFERS_BRAND_ID", "0", "KEY_OFFERS_GROUP_ID", "1", "KEY_GROUP_NAME", "Offers");
        // Brand id "0" goes with the group and category ids of the offer.
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 3));
        // Similar items of product 101: the other two dresses.
        Intent similar = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("KEY_SIMILAR", true)
                .putExtra("KEY_SIMILAR_CATEGORY_ID", "11").putExtra("KEY_SIMILAR_GROUP_ID", "1")
                .putExtra("KEY_SIMILAR_ITEM_ID", "101").putExtra("KEY_GROUP_NAME", "Similar items");
        Activity similarList = Harness.start(similar);
        // The similar list must have two rows and must leave out item 101 itself.
        assertTrue(Harness.await(() -> ids(similarList).size() == 2 && !ids(similarList).contains(101), 10000));
        // A drawer category: group 1 with category 12 (Abayas) chosen.
        list = open("KEY_GROUP_ID", "1", "KEY_GROUP_NAME", "Women", "KEY_CATEGORY_ID", "12");
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 2));
        assertTrue(Harness.texts(list).contains("Abayas"));
    }

    @Test
    public void eachSortOrderIsTheServersOrder() throws Exception {
        Activity list = open("KEY_SORTING", "OFR");
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 7));
        // The two arrays are parallel: options[i] is the sort view whose server key is keys[i].
        int[] options = {ViewIds.tvPriceLowToHigh, ViewIds.tvPriceHightoLow, ViewIds.tvDiscount, ViewIds.tvWSN, ViewIds.tvRelevance};
        String[] keys = {"PLTH", "PHTL", "D", "WSN", "relevance"};
        for (int i = 0; i < keys.length; i++) {
            // Page 1 with 16 records per page covers all seven offers, so the whole expected list
            // fits in one page.
            List<Integer> expected = serverIds("{\"ItemType\":\"OFR\",\"Sorting\":\"" + keys[i] + "\",\"PageNo\":1,\"RecordPerPage\":\"16\"}");
            list.findViewById(ViewIds.llSort).performClick();
            // The sort options panel has to be open before an option can be tapped.
            assertTrue(Browse.shown(list, ViewIds.llSortItems));
            list.findViewById(options[i]).performClick();
            // keys[i] is the failure message, so a mismatch names the sort that went wrong.
            assertTrue(keys[i], Harness.await(() -> ids(list).equals(expected), 10000));
        }
    }

    @Test
    public void scrollingLoadsTheNextPageAndStopsAfterTheLast() throws Exception {
        // Ten more Women products: 17 in all, so page 2 holds one and page 3 none.
        ShopState state = Harness.server().state();
        synchronized (state) {
            for (int i = 0; i < 10; i++) {
                ShopState.Item item = new ShopState.Item();
                // Ids 900 to 909 are added to brand 1, group 1 and category 11, at prices 20 to
                // 29.
                item.id = 900 + i;
                item.nameEn = "Extra dress " + i;
                item.brandId = 1;
                item.groupId = 1;
                item.categoryId = 11;
                item.price = 20 + i;
                item.images.add("e17055-rose-midi-dress-1");
                added.add(item);
            }
            state.data.items.addAll(added);
        }
        Activity list = open("KEY_GROUP_ID", "1", "KEY_GROUP_NAME", "Women");
        // Sixteen rows make a full first page.
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 16));
        RecyclerView products = list.findViewById(ViewIds.rcvProductList);

        // Position 15 is the last row of page 1; reaching it loads page 2, which holds the one
        // remaining product.
        products.scrollToPosition(15);
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 17));
        products.scrollToPosition(16);
        Harness.await(() -> false, 300);
        // The loading row must go away once the empty page 3 has come back.
        assertTrue(Harness.await(() -> !Browse.shown(list, ViewIds.loadItemsLayout_recyclerView), 10000));
        assertEquals(17, Browse.rows(list, ViewIds.rcvProductList));
        // The empty page 3 ended paging: scrolling to the end again asks for nothing.
        products.scrollToPosition(0);
        Harness.await(() -> false, 200);
        products.scrollToPosition(16);
        Harness.await(() -> false, 200);
        assertFalse(Browse.shown(list, ViewIds.loadItemsLayout_recyclerView));
        assertEquals(17, Browse.rows(list, ViewIds.rcvProductList));
    }

    @Test
    public void groupDropdownFiltersByCategoryAndTheBadgesOpenTheirScreens() {
        Activity list = open("KEY_GROUP_ID", "1", "KEY_GROUP_NAME", "Women");
        // The group loads seven products and three categories before the dropdown is opened.
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 7));
        assertTrue(Browse.awaitRows(list, ViewIds.rvCategoryList, 3));
        list.findViewById(ViewIds.llcategorySpineer).performClick();
        assertTrue(Browse.shown(list, ViewIds.llCategoryMine));
        // Only the name view of category row 1 is tapped, not the whole row.
        Browse.tap(list, ViewIds.rvCategoryList, 1, ViewIds.tvCAtegoryName);
        // Abayas: two products.
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 2));
        // Choosing a category closes the dropdown.
        assertFalse(Browse.shown(list, ViewIds.llCategoryMine));

        list.findViewById(ViewIds.ivNotificationContainer).performClick();
        // The notification and cart icons are checked through the intents they record, without
        // starting those screens.
        assertEquals(NotificationListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(ViewIds.ivCart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
