/*
 * Tests the product details screen. open starts it for an item id and waits until getItemDetail is
 * set, that is, until the details have loaded. The tests cover prices and sizes, deep links,
 * out-of-stock sizes, the image gallery, the size guide, reviews and sharing. Lists inside dialogs
 * and screens are given a forced layout by tapItem before their rows are used. Each test resets
 * the shop in setUp and uses its own device id, so the guest bag filled here is separate.
 */
package com.android.fashiongathering.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.android.fashiongathering.cart.CartActivity;
import com.android.fashiongathering.products.imageslider.ImageSliderActivity;
import com.android.fashiongathering.sizechart.SizeChartActivity;
import com.fashiongathering.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product details against the stand-in shop: item 101 is a 20% offer with size M out of stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        Shop.setUp();
        // A device of its own, so this guest bag is not the one the other tests fill.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d37a11c0ffee0006");
    }

    private static ProductDetailsActivity open(int itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("KEY_PRODUCT_ID", itemId);
        ProductDetailsActivity activity = (ProductDetailsActivity) Harness.start(intent);
        // Views filled from the loaded item are only read after this wait.
        assertTrue(Harness.await(() -> activity.getItemDetail() != null, 10000));
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity a, String text) {
        // Matches against trimmed texts, so padding in a view's text does not fail the check.
        return Harness.texts(a).stream().anyMatch(t -> t.trim().equals(text));
    }

    private static void tapItem(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void detailsShowOfferPriceSizesTabsAndASimilarItemOpensItsDetails() {
        ProductDetailsActivity details = open(101);
        assertTrue(shows(details, "Rose Midi Dress"));
        // The 20% offer in numbers: 32.500 KD × 0.8 = 26.000 KD. tvProductPrice shows the offer
        // price and tvdiscountProductPrice shows the full price, both with three decimals.
        assertEquals("26.000 KD", text(details, R.id.tvProductPrice));
        assertEquals("32.500 KD", text(details, R.id.tvdiscountProductPrice));
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.rcvSizeList)).getAdapter().getItemCount());
        assertEquals(2, ((TabLayout) details.findViewById(R.id.carDetailsTabs)).getTabCount());
        // Item 101 has no reviews, so the review list is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.rcv_reviews).getVisibility());

        RecyclerView similar = details.findViewById(R.id.rcvSimilarItems);
        // The similar items come from a request of their own, so their adapter is set after the
        // details have loaded.
        assertTrue(Harness.await(() -> similar.getAdapter() != null, 10000));
        tapItem(similar, 0);
        Activity next = Harness.follow(details, 5000);
        assertTrue(next instanceof ProductDetailsActivity);
        assertTrue(Harness.await(() -> ((ProductDetailsActivity) next).getItemDetail() != null, 10000));
        // Row 0 of the similar list is the gown, so the details screen opens its own kind of
        // screen again.
        assertEquals("Satin Evening Gown", text(next, R.id.tvProductName).trim());
    }

    @Test
    public void deepLinkOpensTheItemOfTheLastSegmentAndAnOutOfStockFreeSizeCannotBeAdded() {
        // Only the last path segment, 107, is taken as the item id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product/107"));
        // setClass sends the link straight to the details activity without intent resolution.
        link.setClass(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        ProductDetailsActivity details = (ProductDetailsActivity) Harness.start(link);
        assertTrue(Harness.await(() -> details.getItemDetail() != null, 10000));
        assertTrue(shows(details, "Cropped Knit Top"));
        assertEquals("Out of Stock", text(details, R.id.submit_btn));
        // With the only free size out of stock, the button shows "Out of Stock" and is disabled.
        assertFalse(details.findViewById(R.id.rlAddToBag).isEnabled());
    }

    @Test
    public void choosingAnOutOfStockSizeInTheSizeSheetDisablesAddToBag() {
        ProductDetailsActivity details = open(101);
        details.findViewById(R.id.rlAddToBag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapItem(sheet.findViewById(R.id.rec_size), 2); // M, qty 0
        // Choosing the empty size in the sheet changes the details screen's own button, not only
        // the sheet.
        assertEquals("Out of Stock", text(details, R.id.submit_btn));
        assertFalse(details.findViewById(R.id.rlAddToBag).isEnabled());
        tapItem(sheet.findViewById(R.id.rec_size), 1); // S
        // Switching to an in-stock size brings back "Add to Bag" on the sheet's button.
        assertEquals("Add to Bag", ((TextView) sheet.findViewById(R.id.submit_btn_btm)).getText().toString());
    }

    @Test
    public void tappingTheImageOpensTheFullScreenGalleryWhereASizeCanBeChosen() {
        ProductDetailsActivity details = open(101);
        ViewPager pager = details.findViewById(R.id.vpProductImages);
        // The first page of the pager holds the image view whose tap opens the gallery.
        pager.getChildAt(0).findViewById(R.id.ivItem).performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the recorded intent
        // is started by hand.
        Activity slider = Harness.start(started);
        assertTrue(((ViewPager) slider.findViewById(R.id.viewPage)).getAdapter().getCount() > 0);

        slider.findViewById(R.id.rlAddToBag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapItem(sheet.findViewById(R.id.rec_size), 0); // XS
        // Once a size is chosen, the sheet shows its bottom add button and the gallery's button
        // offers adding.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rlAddToBag_Bottom).getVisibility());
        assertEquals("Add to Bag", text(slider, R.id.submit_btn_img));

        // Added from the sheet, the button turns into "go to bag", which opens the bag.
        sheet.findViewById(R.id.rlAddToBag_Bottom).performClick();
        assertTrue(Harness.await(() -> "Go to Bag".equals(text(slider, R.id.submit_btn_img)), 10000));
        // A second tap on the same button now opens the bag.
        slider.findViewById(R.id.rlAddToBag).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sizeGuideLoadsTheSizeGuidePageOfTheItem() throws Exception {
        ProductDetailsActivity details = open(101);
        details.findViewById(R.id.tvSizeGuide).performClick();
        // The condition never holds; the wait lets the fragment transaction that shows the sheet
        // run, so it can be found by its tag.
        Harness.await(() -> false, 200);
        SizeChartActivity chart = (SizeChartActivity) details.getSupportFragmentManager().findFragmentByTag("sizeBottom");
        assertNotNull(chart);
        // The URL joins the server base URL, the item details id 1001 and languageId 1.
        String expected = Harness.server().baseUrl() + "CMS/CMS/MobileSizeGuide?ItemdetailsId=1001&languageId=1";
        assertEquals(expected, chart.url);
        WebView web = chart.getDialog().findViewById(R.id.webView);
        // The same URL must be both the fragment's field and the last URL the WebView loaded.
        assertEquals(expected, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aReviewIsRefusedUntilTextNameAndRatingAreGivenThenShowsAfterReload() {
        ProductDetailsActivity details = open(106);
        details.findViewById(R.id.txt_write_review).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View submit = sheet.findViewById(R.id.submit_review);
        // Each submit is refused with a toast naming the first missing field, in this order:
        // review text, then name, then rating.
        submit.performClick();
        assertEquals("Please write your review", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.txt_userreview)).setText("Lovely fabric");
        submit.performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.txt_userName)).setText("Huda");
        submit.performClick();
        assertEquals("Please give a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.findViewById(R.id.user_ratingbar)).setRating(4);
        submit.performClick();
        // The accepted review is confirmed with a toast once the server has answered.
        assertTrue(Harness.await(() -> "Thank you, your review has been submitted".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Opening the item again loads its reviews afresh from the server.
        ProductDetailsActivity again = open(106);
        RecyclerView reviews = again.findViewById(R.id.rcv_reviews);
        assertEquals(View.VISIBLE, reviews.getVisibility());
        // A forced layout makes the review rows bind, so their texts can be found.
        reviews.measure(0, 0);
        reviews.layout(0, 0, 1000, 1000);
        assertTrue(shows(again, "Lovely fabric"));
        assertTrue(shows(again, "Huda"));
    }

    @Test
    public void shareSendsTheProductAndViewAllOpensTheSimilarList() {
        ProductDetailsActivity details = open(101);
        details.findViewById(R.id.ivShare).performClick();
        // A one-slot array lets the lambda store the intent it reads, since a lambda cannot assign
        // a local variable.
        Intent[] chooser = new Intent[1];
        assertTrue(Harness.await(() -> (chooser[0] = shadowOf(details).getNextStartedActivity()) != null, 10000));
        // The share intent is a chooser, and the ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Rose Midi Dress"));

        details.findViewById(R.id.tvViewAllItems).performClick();
        Intent similar = shadowOf(details).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), similar.getComponent().getClassName());
        assertTrue(similar.hasExtra("KEY_SIMILAR"));
        // The category id goes out as the string "11", the form ProductListActivity reads for
        // similar items.
        assertEquals("11", similar.getStringExtra("KEY_SIMILAR_CATEGORY_ID"));
    }
}
