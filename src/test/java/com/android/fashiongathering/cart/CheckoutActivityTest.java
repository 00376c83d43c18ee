/*
 * Robolectric tests that drive the checkout screen against the shop server's ShopState. Each test
 * signs in, fills the cart through Shop, opens CheckoutActivity and waits for the scroll view and
 * both lists to fill. It then taps a delivery option, a payment method and the order button, and
 * checks the next screen, the saved preferences and what the server recorded. open must follow the
 * cart setup, because it waits for non-empty lists. pickUpAndPay needs the lists that open waited
 * for. payOnThePage holds the card path shared by the paid and cancelled tests.
 */
package com.android.fashiongathering.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.fashiongathering.activity.payment.PaymentWebViewNewActivity;
import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth;
import com.fashiongathering.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cart.select.PaymentMethodAdapter;
import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    /**
     * ShopState from Shop.setUp, kept so that tests can read back the orders, payments and
     * accounts the server recorded.
     */
    private ShopState state;
    private Context app;

    @Before
    public void setUp() throws Exception {
        state = Shop.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens checkout as the cart's checkout button does and waits for the lines, methods and pick-up points. */
    private CheckoutActivity open() {
        // Harness.await returns false if the condition is not met within 10000 ms, and the
        // assertion then fails the test instead of letting it tap an empty list.
        CheckoutActivity a = (CheckoutActivity) Harness.start(new Intent(app, CheckoutActivity.class));
        RecyclerView methods = a.findViewById(ViewIds.rcv_payment_method), points = a.findViewById(ViewIds.rcv_pickuplocation);
        assertTrue(Harness.await(() -> a.findViewById(ViewIds.scroll_view).isShown() && methods.getAdapter().getItemCount() > 0
                && points.getAdapter().getItemCount() > 0, 10000));
        return a;
    }

    /**
     * Gives the method ids in adapter order. That order maps an id to its row position, and the
     * tests compare it to the set of methods offered.
     */
    private static List<Integer> methodIds(CheckoutActivity a) {
        List<Integer> ids = new ArrayList<>();
        for (ResponseCollectionPayMeth m : ((PaymentMethodAdapter) ((RecyclerView) a.findViewById(ViewIds.rcv_payment_method)).getAdapter()).paymentMethods)
            ids.add(m.id);
        return ids;
    }

    /** Pick-up at the first point, the given method, then the order button. */
    private void pickUpAndPay(CheckoutActivity a, int methodId) {
        // Pick-up is chosen first, so the payment list holds the methods offered for pick-up when
        // the row below is tapped.
        a.findViewById(ViewIds.option_pick_up).performClick();
        Harness.row(a.findViewById(ViewIds.rcv_pickuplocation), 0).performClick();
        // The row position is the id's index in adapter order, e.g. id 3 is position 2 when the
        // list is 1, 2, 3.
        Harness.row(a.findViewById(ViewIds.rcv_payment_method), methodIds(a).indexOf(methodId)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        a.findViewById(ViewIds.tvCheckOut).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cashOrderGoesToThankYouAndEmptiesTheCart() throws Exception {
        Shop.signIn(app);
        Shop.addToCart(app, 1039);
        CheckoutActivity checkout = open();
        // Read before ordering, so the screen's amount can be compared with the total the server
        // stores.
        String payable = text(checkout, ViewIds.payable_amount_txt);
        // Method 3 is the one the assertions below expect to find as the order's payment type.
        pickUpAndPay(checkout, 3);

        Activity thanks = Harness.follow(checkout, 10000);
        assertTrue(thanks instanceof ThankYouActivity);
        // The order id reaches the thank-you screen only through the ORDERID extra, and the
        // default 0 is used if the extra is absent.
        int orderId = thanks.getIntent().getIntExtra("ORDERID", 0);
        ShopState.Order order = state.order(orderId);
        assertEquals(3, order.paymentTypeId);
        assertTrue(order.pickup);
        // The amount is shown with three decimals and " KD", e.g. a total of 18.5 gives "18.500
        // KD".
        assertEquals(String.format("%.3f KD", order.total), payable);
        assertTrue(Harness.await(() -> text(thanks, ViewIds.tvTransactionId).contains(String.valueOf(orderId)), 5000));
        assertTrue(Harness.texts(thanks).contains(app.getString(R.string.your_order_completed_successfully)));
        // Placing the order resets the saved cart count to "0".
        assertEquals("0", ActivityHelper.getFromPrefs(app, "CART_COUNT"));
    }

    /** Places a card order and follows the payment page's link with the given id to the thank-you screen. */
    private Activity payOnThePage(String link, boolean paid) throws Exception {
        Shop.signIn(app);
        Shop.addToCart(app, 1016);
        CheckoutActivity checkout = open();
        pickUpAndPay(checkout, 2);
        PaymentWebViewNewActivity page = (PaymentWebViewNewActivity) Harness.follow(checkout, 10000);
        assertNotNull(page);
        // The URL must end in payment/ and digits, and group 1 is the order id, e.g.
        // ".../payment/57" gives 57.
        Matcher m = Pattern.compile("payment/(\\d+)$").matcher(page.url);
        assertTrue(page.url, m.find() && page.url.startsWith(Harness.server().baseUrl()));
        int orderId = Integer.parseInt(m.group(1));
        // Only the paid case marks the payment settled before the page is read; the cancelled case
        // leaves it unsettled.
        if (paid)
            state.settlePayment(orderId, true);
        // Captures the href of the anchor whose id equals link in the HTML the server returns for
        // this order's payment page.
        Matcher href = Pattern.compile("id=\"" + link + "\" href=\"([^\"]+)\"").matcher(Shop.page("payment/" + orderId));
        assertTrue(href.find());

        // The page goes to the shop's result URL; the client sees it as the page does.
        WebView web = page.findViewById(ViewIds.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        web.loadUrl(href.group(1));
        // Robolectric's WebView does not fetch pages, so the client's callback is called by hand
        // with the URL the page would load.
        client.onLoadResource(web, href.group(1));
        Activity thanks = Harness.follow(page, 5000);
        assertTrue(thanks instanceof ThankYouActivity);
        assertEquals(orderId, thanks.getIntent().getIntExtra("ORDERID", 0));
        // The payment screen finishes itself once it hands over to the thank-you screen.
        assertTrue(page.isFinishing());
        return thanks;
    }

    @Test
    public void paidWebPaymentEndsOnThankYou() throws Exception {
        Activity thanks = payOnThePage("pay", true);
        assertTrue(Harness.texts(thanks).contains(app.getString(R.string.thank_you_for_your_order)));
        assertEquals("0", ActivityHelper.getFromPrefs(app, "CART_COUNT"));
    }

    @Test
    public void cancelledWebPaymentShowsTheFailure() throws Exception {
        // A cancelled payment still ends on ThankYouActivity, and that screen shows the failure
        // text instead.
        Activity thanks = payOnThePage("cancel", false);
        assertTrue(Harness.texts(thanks).contains(app.getString(R.string.your_payment_failed)));
    }

    @Test
    public void outsideKuwaitOnlyTheCardIsOffered() throws Exception {
        Shop.signIn(app);
        // The address has CountryId 191 rather than the Kuwait id used below (112), which is what
        // limits the methods once delivery is picked.
        Shop.post("api/home/AddAddress", "{\"Name\":\"Test Buyer\",\"MobileNo\":\"512345678\",\"CountryId\":191,\"Address\":\"Olaya St\",\"Type\":1}", Shop.token(app));
        Shop.addToCart(app, 1001);
        CheckoutActivity checkout = open();
        // Before delivery is picked, all three methods are listed; delivery to this address leaves
        // only method 2.
        assertEquals(List.of(1, 2, 3), methodIds(checkout));
        checkout.findViewById(ViewIds.option_delivery).performClick();
        assertEquals(List.of(2), methodIds(checkout));
    }

    @Test
    public void deliveryAddsTheChargeAndPickUpDoesNot() throws Exception {
        Shop.signIn(app);
        // A Kuwait address with governorate 1, the case in which the server adds a delivery
        // charge.
        Shop.post("api/home/AddAddress", "{\"Name\":\"Test Buyer\",\"MobileNo\":\"61234567\",\"CountryId\":112,\"Governorate_Fk_Id\":1,\"Address\":\"Block 1\",\"Type\":1}", Shop.token(app));
        Shop.addToCart(app, 1016);
        CheckoutActivity checkout = open();
        checkout.findViewById(ViewIds.option_delivery).performClick();
        // 19.500 is the 18.500 pick-up amount plus the 1.000 delivery charge asserted next.
        assertEquals("19.500 KD", text(checkout, ViewIds.payable_amount_txt));
        assertEquals("1.000 KD", text(checkout, ViewIds.delivery_amount_txt));
        checkout.findViewById(ViewIds.option_pick_up).performClick();
        assertEquals("18.500 KD", text(checkout, ViewIds.payable_amount_txt));
        assertFalse(checkout.findViewById(ViewIds.deliveryChargeLayout).isShown());
    }

    @Test
    public void missingMobileAsksForItBeforeTheOrder() throws Exception {
        // A social sign-in account starts with no mobile number, which makes checkout ask for one.
        Shop.signInSocial(app);
        Shop.addToCart(app, 1040);
        CheckoutActivity checkout = open();
        pickUpAndPay(checkout, 3);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText mobile = sheet.findViewById(ViewIds.et_mobile_number);
        // The field is prefilled with the dial code prefix alone, and Continue with only that
        // prefix is refused with the toast.
        assertEquals("+965 - ", mobile.getText().toString());
        sheet.findViewById(ViewIds.tv_Continue).performClick();
        assertEquals(app.getString(R.string.please_enter_mobile_no), ShadowToast.getTextOfLatestToast());

        // The number after the prefix is stored both in the preferences and on the server's
        // account, without the "+965 - " part.
        mobile.setText("+965 - 65551234");
        sheet.findViewById(ViewIds.tv_Continue).performClick();
        Activity thanks = Harness.follow(checkout, 10000);
        assertTrue(thanks instanceof ThankYouActivity);
        assertEquals("65551234", ActivityHelper.getFromPrefs(app, "MOBILE_NUMBER"));
        assertEquals("65551234", state.account(ActivityHelper.getFromPrefs(app, "EMAIL_ID")).mobile);
    }

    @Test
    public void anEmptyCartOffersNoOrderButton() throws Exception {
        Shop.signIn(app);
        // open() is not used here because it also waits for the scroll view and the pick-up list,
        // which this empty-cart case does not need.
        CheckoutActivity checkout = (CheckoutActivity) Harness.start(new Intent(app, CheckoutActivity.class));
        RecyclerView methods = checkout.findViewById(ViewIds.rcv_payment_method);
        assertTrue(Harness.await(() -> methods.getAdapter().getItemCount() > 0, 10000));
        // The condition is never true, so this just keeps the loop running for about 500 ms to let
        // late layout changes land; the result is ignored.
        Harness.await(() -> false, 500);
        assertFalse(checkout.findViewById(ViewIds.bottom_layout).isShown());
        assertFalse(checkout.findViewById(ViewIds.tvCheckOut).isShown());
    }
}
