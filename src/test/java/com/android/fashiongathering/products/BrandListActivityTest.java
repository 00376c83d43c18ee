/*
 * Tests the all-brands and all-categories lists, which both use the rv_brandlist list. open picks
 * the list kind through the TYPE extra. Tapping a row leads to ProductListActivity, whose rows are
 * then counted. Steps shared with other browse tests come from Browse.
 */
package com.android.fashiongathering.products;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.android.fashiongathering.cart.CartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrandListActivityTest {
    @Before
    public void setUp() throws Exception {
        Shop.setUp();
    }

    private static Activity open(String type) {
        return Harness.start(new Intent(RuntimeEnvironment.getApplication(), BrandListActivity.class)
                .putExtra("TITLE", "All").putExtra("TYPE", type));
    }

    @Test
    public void allBrandsSearchAndATapListsThatBrandsProducts() {
        Activity brands = open("BRANDLIST");
        // All six brands load before the search; typing "desert" narrows the list to one.
        assertTrue(Browse.awaitRows(brands, ViewIds.rv_brandlist, 6));
        ((EditText) brands.findViewById(ViewIds.txt_search)).setText("desert");
        assertTrue(Browse.awaitRows(brands, ViewIds.rv_brandlist, 1));

        Browse.tap(brands, ViewIds.rv_brandlist, 0);
        // follow returns the screen the tap started, here the brand's product list.
        Activity products = Harness.follow(brands, 5000);
        assertTrue(products instanceof ProductListActivity);
        // Desert Rose has two products.
        assertTrue(Browse.awaitRows(products, ViewIds.rcvProductList, 2));
        assertTrue(Harness.texts(products).contains("Desert Rose"));

        brands.findViewById(ViewIds.ivCartContainer).performClick();
        // The cart icon's intent is read from the shadow without starting the cart screen.
        assertEquals(CartActivity.class.getName(), shadowOf(brands).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allCategoriesTapOpensTheGroupWithItsCategories() {
        Activity groups = open("CATEGORYLIST");
        // The three groups are rows of the same list that holds brands in the test above.
        assertTrue(Browse.awaitRows(groups, ViewIds.rv_brandlist, 3));
        Browse.tap(groups, ViewIds.rv_brandlist, 0);
        Activity products = Harness.follow(groups, 5000);
        assertTrue(products instanceof ProductListActivity);
        // Women: seven products in three categories.
        assertTrue(Browse.awaitRows(products, ViewIds.rcvProductList, 7));
        assertTrue(Browse.awaitRows(products, ViewIds.rvCategoryList, 3));
    }
}
