/*
 * One Robolectric test of the filter round trip on the offers list. The list starts the filter
 * screen for a result; the test starts that intent itself, taps inside it, and hands the result
 * back with receiveResult, because Robolectric does not deliver it. The same request object is
 * needed for the hand-back, so each pass opens the filter again. The list's label counts the
 * active choices and the list narrows with them.
 */
package com.android.fashiongathering.filter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.fashiongathering.products.Browse;
import com.android.fashiongathering.products.ProductListActivity;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Before
    public void setUp() throws Exception {
        // Only the server set-up matters here; its state is not read.
        Shop.setUp();
    }

    /** Taps the list's Filter button and starts the filter screen it asks for. */
    private static ShadowActivity.IntentForResult openFilter(Activity list) {
        list.findViewById(ViewIds.llFilter).performClick();
        // Records the started intent and request code, which receiveResult later needs.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    /** Taps a button of the filter screen and hands its result back to the list. */
    private static void finish(Activity list, ShadowActivity.IntentForResult request, Activity filter, int button) {
        filter.findViewById(button).performClick();
        assertTrue(filter.isFinishing());
        // The request's intent tells Robolectric which pending request this result answers, so the
        // list's result handling runs with the filter's code and data.
        shadowOf(list).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    private static String label(Activity list) {
        return ((TextView) list.findViewById(ViewIds.tvFilter)).getText().toString();
    }

    @Test
    public void brandAndPriceNarrowTheListAndResetClearsThem() {
        // The dashboard's offers list: seven products.
        Activity list = Harness.start(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("KEY_SORTING", "OFR"));
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 7));

        // The first heading (Brand) opens with the brands of the offers: 1, 2, 4, 5, 6. Tick Desert Rose (2).
        ShadowActivity.IntentForResult request = openFilter(list);
        Activity filter = Harness.start(request.intent);
        // Five headings, and under the first heading the five brands of the offers.
        assertTrue(Browse.awaitRows(filter, ViewIds.rcvFilterLIst, 5));
        assertTrue(Browse.awaitRows(filter, ViewIds.rcvItemsFilterLIst, 5));
        // Row 1 is the second brand, and the tap goes to its checkbox view.
        Browse.tap(filter, ViewIds.rcvItemsFilterLIst, 1, ViewIds.cbll);
        finish(list, request, filter, ViewIds.tvDone);
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 2));
        assertEquals("Filter (1)", label(list));

        // Price 10 to 30 KD keeps only the 19 KD product of the two.
        request = openFilter(list);
        Activity priced = Harness.start(request.intent);
        assertTrue(Browse.awaitRows(priced, ViewIds.rcvFilterLIst, 5));
        // The fifth heading, index 4, is Price; its panel is awaited before the seekbar is set.
        Browse.tap(priced, ViewIds.rcvFilterLIst, 4);
        assertTrue(Harness.await(() -> Browse.shown(priced, ViewIds.rlPrice)
                && ((TextView) priced.findViewById(ViewIds.tvTitle)).getText().toString().startsWith("Price"), 10000));
        ((CrystalRangeSeekbar) priced.findViewById(ViewIds.seekbar)).setMinStartValue(10).setMaxStartValue(30).apply();
        finish(list, request, priced, ViewIds.tvDone);
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 1));
        assertEquals("Filter (2)", label(list));

        // Reset clears every choice and the whole list comes back.
        request = openFilter(list);
        Activity reset = Harness.start(request.intent);
        assertTrue(Browse.awaitRows(reset, ViewIds.rcvFilterLIst, 5));
        // Reset is tapped with nothing chosen on this screen and still clears the earlier choices.
        finish(list, request, reset, ViewIds.tvReset);
        assertTrue(Browse.awaitRows(list, ViewIds.rcvProductList, 7));
        // With no choices the label loses its count, e.g. "Filter (2)" becomes "Filter".
        assertEquals("Filter", label(list));
    }
}
