/*
 * Drives the home screen's search tab under Robolectric against the shop that Shop.setUp prepares,
 * checking live suggestions, leaving the tab, and the search key. setUp opens HomeActivity on the
 * search tab and keeps its search box for each test. Tests type into that box, read lists through
 * Browse, and pick up the screen the app starts with Harness.follow.
 */
package app.search;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.fashiongathering.dashboard.HomeActivity;
import com.android.fashiongathering.products.Browse;
import com.android.fashiongathering.products.ProductListActivity;
import com.fashiongathering.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.db.AppDatabaseHelper;
import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private HomeActivity home;
    private EditText box;

    @Before
    public void setUp() throws Exception {
        Shop.setUp();
        // The home screen with its search tab chosen, as the bottom navigation does.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectNavigationItem(R.id.navigation_search);
        // Runs the queued main-thread work so the search tab's views exist before the search box
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        box = home.findViewById(ViewIds.txt_search);
        while (shadowOf(home).getNextStartedActivity() != null) ;
    }

    @Test
    public void suggestionsStartAtThreeCharactersAndABrandOpensItsProducts() {
        // The category grid shows the three groups.
        assertTrue(Browse.awaitRows(home, ViewIds.rcvCategoryList, 3));
        box.setText("ro");
        // The condition never holds, so this only lets up to 500 ms pass, giving a two-letter term
        // time to (not) bring up suggestions.
        Harness.await(() -> false, 500);
        assertFalse(Browse.shown(home, ViewIds.rcvSearchItemList));

        box.setText("ros");
        // Desert Rose in Brands, then the Rose Midi Dress.
        assertTrue(Harness.await(() -> Browse.shown(home, ViewIds.rcvSearchItemList)
                && Browse.rows(home, ViewIds.rcvSearchItemList) == 2, 10000));
        // While suggestions show, the category grid is hidden in their place.
        assertFalse(Browse.shown(home, ViewIds.rcvCategoryList));
        // Tapping the text of row 0, the brand, is what opens its product list.
        Browse.tap(home, ViewIds.rcvSearchItemList, 0, ViewIds.txtSearch);
        Activity products = Harness.follow(home, 5000);
        assertTrue(products instanceof ProductListActivity);
        assertTrue(Browse.awaitRows(products, ViewIds.rcvProductList, 2));
    }

    @Test
    public void leavingTheSearchTabKeepsTheHomeScreenRunning() {
        home.findViewById(R.id.navigation_wishlist).performClick();
        // Once another tab is chosen, the search box is gone from the view tree.
        assertTrue(Harness.await(() -> home.findViewById(ViewIds.txt_search) == null, 5000));
        assertFalse(home.isFinishing());
    }

    @Test
    public void theSearchKeyStoresTheTermAndOpensTheResults() {
        box.setText("rose");
        // The IME search action is what both saves the term and starts the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SQLiteDatabase db = new AppDatabaseHelper(home, null).getReadableDatabase();
        // Reads the last keyword row, so the newest stored term must be the one just searched.
        try (Cursor rows = db.rawQuery("SELECT keyword FROM SEARCH_KEYWORD", null)) {
            assertTrue(rows.moveToLast());
            assertEquals("rose", rows.getString(0));
        }
        Activity results = Harness.follow(home, 5000);
        assertTrue(results instanceof ProductListActivity);
        // Rose in a name, a brand or a description: three products.
        assertTrue(Browse.awaitRows(results, ViewIds.rcvProductList, 3));
        assertTrue(Harness.texts(results).contains("Search Results"));
        // Sorting searches again (the search takes no order): the same three products, not the shop's list.
        results.findViewById(ViewIds.llSort).performClick();
        assertTrue(Browse.shown(results, ViewIds.llSortItems));
        // Choosing a price order must still show only the three matching products.
        results.findViewById(ViewIds.tvPriceLowToHigh).performClick();
        assertTrue(Browse.awaitRows(results, ViewIds.rcvProductList, 3));
    }
}
