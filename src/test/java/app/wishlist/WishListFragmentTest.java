/*
 * Robolectric tests that drive the wishlist through the home screen's wishlist tab and the product
 * details heart. Each test starts signed out against the shop state from Shop.signedOut, then
 * signs in or seeds entries through Shop as needed. It clicks views and waits with Harness.await
 * for the asynchronous loads to finish. Assertions check both the screen and the server-side
 * wishlists map, which is keyed by customer id. Started activities are read from the Robolectric
 * shadow instead of being launched.
 */
package app.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.fashiongathering.dashboard.HomeActivity;
import com.android.fashiongathering.login.SignInActivity;
import com.android.fashiongathering.products.ProductDetailsActivity;
import com.fashiongathering.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WishListFragmentTest {
    private Context context;
    private ShopState state;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        state = Shop.signedOut(context);
    }

    /** The home screen with its wishlist tab chosen, as the bottom navigation does. */
    private ActivityController<HomeActivity> openWishlistTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().selectNavigationItem(R.id.navigation_wishlist);
        // Selecting the tab posts work to the main looper; idling runs that work, so the tab's
        // list exists before callers look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(Activity home) {
        return home.findViewById(ViewIds.rcvWishList);
    }

    @Test
    public void theTabListsSavedItemsOpensOneAndRemovesOne() throws Exception {
        int customer = Shop.signIn(context).id;
        Shop.addToWishList(context, 1001);
        Shop.addToWishList(context, 1016);
        HomeActivity home = openWishlistTab().get();
        // Both seeded entries must be bound as rows before any row is clicked.
        assertTrue(Harness.await(() -> list(home).getChildCount() == 2, 10000));

        // Newest first: the blouse.
        list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ivItem).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The newest entry, seeded as 1016, opens product id 106.
        assertEquals(106, details.getIntExtra("KEY_PRODUCT_ID", 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list(home).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvRemove).performClick();
        // Passes only when the screen and the customer's server wishlist both hold exactly one
        // entry.
        assertTrue(Harness.await(() -> list(home).getChildCount() == 1 && state.wishlists.get(customer).size() == 1, 5000));
        // The remaining entry is the older one, seeded as 1001.
        assertTrue(state.wishlists.get(customer).contains(101));
        // The label is the count, one space, then the saved_items text.
        assertEquals("1 " + home.getString(R.string.saved_items),
                ((TextView) home.findViewById(ViewIds.tvTotalSaveItems)).getText().toString());
    }

    @Test
    public void theDetailsHeartSavesThenRemovesTheItem() throws Exception {
        int customer = Shop.signIn(context).id;
        ProductDetailsActivity details = (ProductDetailsActivity) Harness.start(
                new Intent(context, ProductDetailsActivity.class).putExtra("KEY_PRODUCT_ID", 102));
        // The heart is clicked only once the product has loaded as not saved, so the first click
        // adds it.
        assertTrue(Harness.await(() -> details.getItemId() == 102 && !details.isWishlisted(), 10000));
        details.findViewById(ViewIds.ivwishlist).performClick();
        assertTrue(Harness.await(() -> details.isWishlisted(), 5000));
        assertTrue(state.wishlists.get(customer).contains(102));
        // A second click toggles the item back off.
        details.findViewById(ViewIds.ivwishlist).performClick();
        assertTrue(Harness.await(() -> state.wishlists.get(customer).isEmpty(), 5000));
    }

    @Test
    public void signedOutTheDetailsHeartOpensSignIn() throws Exception {
        ProductDetailsActivity details = (ProductDetailsActivity) Harness.start(
                new Intent(context, ProductDetailsActivity.class).putExtra("KEY_PRODUCT_ID", 102));
        assertTrue(Harness.await(() -> details.getItemId() == 102, 10000));
        details.findViewById(ViewIds.ivwishlist).performClick();
        // While signed out, the heart starts sign-in.
        assertEquals(SignInActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheTabAsksForSignInAndListsAfterIt() throws Exception {
        ActivityController<HomeActivity> controller = openWishlistTab();
        HomeActivity home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.tvSignInRequired).getVisibility());
        home.findViewById(ViewIds.btn_signin).performClick();
        // Pausing keeps the lifecycle as it is on a device while sign-in is on top, so the resume
        // below is a real return.
        controller.pause();
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());

        // Sign-in and the new entry are made before the result arrives, as if done on the sign-in
        // screen.
        Shop.signIn(home);
        Shop.addToWishList(home, 1005);
        // A RESULT_OK with no data is delivered, then the screen resumes; the tab must then list
        // the one entry seeded after sign-in and hide the prompt.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, null);
        controller.resume();
        assertTrue(Harness.await(() -> list(home).getChildCount() == 1, 10000));
        assertEquals(View.GONE, home.findViewById(ViewIds.tvSignInRequired).getVisibility());
    }
}
