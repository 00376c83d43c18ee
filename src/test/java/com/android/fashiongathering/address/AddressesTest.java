/*
 * Robolectric tests for the address screens: the My Addresses list, the add and edit form, the
 * checkout address picker and the map-based add flow. Each test resets the shop with Shop.setUp
 * and signs a customer in. Most tests also seed addresses straight through the server API with
 * addAddress before opening a screen. Screens are driven by clicks, spinner selections and
 * popup-menu callbacks. Activities they start are picked up with Harness.follow, and results are
 * handed back by calling receiveResult on the caller's shadow. Outcomes are checked on screen and
 * again against the server listing read through addresses and address.
 */
package com.android.fashiongathering.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.fashiongathering.address.map.MapActivity;
import com.android.fashiongathering.cart.CheckoutActivity;
import com.fashiongathering.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen shows every row
public class AddressesTest {
    /**
     * Application context used to sign customers in before any screen is built.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Resets the shop before each test, so one test's addresses don't show up in another.
        Shop.setUp();
    }

    @Test
    public void addAddressFromMyAddressesChecksTheFieldsAndSavesIt() throws Exception {
        // Seeded under the token of a separately created customer, before the tested customer
        // signs in.
        addAddress(Shop.newCustomer().token, "Someone Else", 2, 4);
        String token = Shop.signIn(app).token;
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // Another customer's address is not listed.
        assertTrue(Harness.await(() -> list.findViewById(ViewIds.tvNoDataFound).getVisibility() == View.VISIBLE, 8000));

        list.findViewById(ViewIds.tvAddAddress).performClick();
        // The click starts the form, and Harness.follow hands back that started activity so the
        // test can fill it in.
        AddNewAddressActivity form = (AddNewAddressActivity) Harness.follow(list, 5000);
        Spinner governorates = form.findViewById(ViewIds.spinner_governate);
        Spinner cities = form.findViewById(ViewIds.spinner_city);
        EditText mobile = form.findViewById(ViewIds.edt_mobileNo);
        // The form is ready once all seven governorates are in the spinner and the mobile field
        // holds its dial-code prefix.
        assertTrue(Harness.await(() -> governorates.getAdapter() != null && governorates.getAdapter().getCount() == 7
                && mobile.getText().toString().equals("+965 - "), 8000));
        ((EditText) form.findViewById(ViewIds.edt_name)).setText("Home Buyer");
        mobile.append("55512345");
        governorates.setSelection(2); // Hawalli
        // Picking a governorate loads its cities; for governorate position 2 the list has two
        // entries.
        assertTrue(Harness.await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2, 8000));
        cities.setSelection(1); // Jabriya
        // The city must be laid out as the selection, not only set, before the form is filled
        // further.
        assertTrue(Harness.await(() -> selected(cities, 1), 8000));
        form.findViewById(ViewIds.radio_btn_house).performClick();
        ((EditText) form.findViewById(ViewIds.edt_house)).setText("12");

        // The street is required.
        form.findViewById(ViewIds.tvSubmit).performClick();
        // Submitting without a street is refused with a toast, and the form stays open.
        assertEquals(form.getString(R.string.sel_street), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(ViewIds.edt_street)).setText("Main");
        form.findViewById(ViewIds.tvSubmit).performClick();
        // With the street filled in, the save goes through and the form finishes.
        assertTrue(Harness.await(form::isFinishing, 8000));
        // The form returns the saved address under Address_DATA; governorate position 2 with city
        // position 1 comes back as CityId 5.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        GetAddressResponse.ResponseCollection saved = (GetAddressResponse.ResponseCollection)
                shadowOf(form).getResultIntent().getSerializableExtra("Address_DATA");
        assertEquals("Home Buyer", saved.getName());
        assertEquals(5, (int) saved.getCityId());
        assertTrue(saved.getIsdefault()); // the first address is the default
        // The field showed "+965 - 55512345", but the server copy keeps only the digits typed
        // after the prefix.
        assertEquals("55512345", address(token, saved.getId()).get("MobileNo").getAsString());

        // Hands the form's result to the list, as the platform would on return, and the list then
        // shows the new row.
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(Harness.await(() -> rows(list) == 1 && Harness.texts(list).contains("Home Buyer"), 8000));
    }

    @Test
    public void editFromTheRowMenuPrefillsTheFormAndSavesTheChange() throws Exception {
        String token = Shop.signIn(app).token;
        // Seeded with governorate 2 and city 5, the same pair the add test picks from the
        // spinners.
        int id = addAddress(token, "Edit Me", 2, 5);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        assertTrue(Harness.await(() -> rows(list) == 1, 8000));

        // The Update entry of the row menu opens the form in edit mode for this address.
        choose(row(list, "Edit Me"), R.id.itemUpdate);
        AddNewAddressActivity form = (AddNewAddressActivity) Harness.follow(list, 5000);
        assertEquals(form.getString(R.string.edit_address), ((TextView) form.findViewById(ViewIds.tvHeader)).getText().toString());
        // The stored MobileNo 55500011 from addAddress is shown after the dial-code prefix.
        assertEquals("+965 - 55500011", ((EditText) form.findViewById(ViewIds.edt_mobileNo)).getText().toString());
        Spinner cities = form.findViewById(ViewIds.spinner_city);
        // The saved governorate and city are selected once their lists load.
        assertTrue(Harness.await(() -> selected(form.findViewById(ViewIds.spinner_governate), 2)
                && cities.getAdapter() != null && cities.getAdapter().getCount() == 2 && selected(cities, 1), 8000));

        ((EditText) form.findViewById(ViewIds.edt_street)).setText("New Street");
        form.findViewById(ViewIds.tvSubmit).performClick();
        assertTrue(Harness.await(form::isFinishing, 8000));
        // There is still one address, so saving an edit updates the existing record instead of
        // adding another.
        assertEquals(1, addresses(token).size());
        // The street change reached the server, and the city stayed at 5.
        assertEquals("New Street", address(token, id).get("StreetName").getAsString());
        assertEquals(5, address(token, id).get("CityId").getAsInt());
    }

    @Test
    public void deletingTheDefaultMovesTheDefaultToTheNextAddress() throws Exception {
        String token = Shop.signIn(app).token;
        // The first saved address becomes the default; the second is saved after it.
        int first = addAddress(token, "First Home", 1, 1);
        int second = addAddress(token, "Second Home", 2, 4);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        assertTrue(Harness.await(() -> rows(list) == 2, 8000));

        choose(row(list, "First Home"), R.id.itemDelete);
        // The list reloads from the server, where the next address is now the default.
        assertTrue(Harness.await(() -> rows(list) == 1 && row(list, "Second Home") != null
                && row(list, "Second Home").findViewById(ViewIds.tvDefault).getVisibility() == View.VISIBLE, 8000));
        // address returns null once the id is missing from the listing.
        assertNull(address(token, first));
        assertTrue(address(token, second).get("IsDefault").getAsBoolean());
        // The count header follows the reload and reads "1 SAVED ADDRESSES".
        assertTrue(Harness.await(() -> Harness.texts(list).contains("1 SAVED ADDRESSES"), 8000));
    }

    @Test
    public void setDefaultFromTheRowMenuMovesTheDefault() throws Exception {
        String token = Shop.signIn(app).token;
        int first = addAddress(token, "First Home", 1, 1);
        int second = addAddress(token, "Second Home", 2, 4);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        assertTrue(Harness.await(() -> rows(list) == 2, 8000));
        // The default address's menu has no "set default" entry.
        row(list, "First Home").findViewById(ViewIds.ivMore).performClick();
        // Opening the menu on the default row builds the popup; its set-default entry exists but
        // is hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.itemSetDefault).isVisible());

        // On the other row the entry is available, and choosing it moves the default badge to that
        // row.
        choose(row(list, "Second Home"), R.id.itemSetDefault);
        assertTrue(Harness.await(() -> row(list, "Second Home") != null
                && row(list, "Second Home").findViewById(ViewIds.tvDefault).getVisibility() == View.VISIBLE
                && row(list, "First Home").findViewById(ViewIds.tvDefault).getVisibility() == View.GONE, 8000));
        // The server agrees: the second address is now the default and the first no longer is.
        assertTrue(address(token, second).get("IsDefault").getAsBoolean());
        assertFalse(address(token, first).get("IsDefault").getAsBoolean());
    }

    @Test
    public void checkoutPickerReturnsTheChosenAddress() throws Exception {
        String token = Shop.signIn(app).token;
        int first = addAddress(token, "First Home", 1, 1);
        int second = addAddress(token, "Second Home", 2, 4);
        // As CheckoutActivity starts it: the current address id under "selected_address".
        Activity picker = Robolectric.buildActivity(AddressListingActivity.class,
                new Intent(app, AddressListingActivity.class).putExtra("selected_address", first)).setup().get();
        // Both saved addresses are listed, and the header counts them.
        assertTrue(Harness.await(() -> rows(picker) == 2, 8000));
        assertTrue(Harness.texts(picker).contains("2 SAVED ADDRESSES"));
        // The row whose id matches selected_address starts ticked.
        assertTrue(((RadioButton) row(picker, "First Home").findViewById(ViewIds.rb_check_address)).isChecked());
        // "Deliver here" goes on to checkout with the ticked address.
        picker.findViewById(ViewIds.tvDeliverHere).performClick();
        // Deliver here starts checkout directly rather than returning a result, and the ticked
        // address travels under SelectedAddress.
        Intent checkout = shadowOf(picker).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(first, ((GetAddressResponse.ResponseCollection) checkout.getSerializableExtra("SelectedAddress")).getId());

        // Ticking another row returns at once: the picker finishes with RESULT_OK and that
        // address.
        row(picker, "Second Home").findViewById(ViewIds.rb_check_address).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        GetAddressResponse.ResponseCollection chosen = (GetAddressResponse.ResponseCollection)
                shadowOf(picker).getResultIntent().getSerializableExtra("Address_DATA");
        assertEquals(second, chosen.getId());
    }

    @Test
    public void checkoutPickerEditsAnAddressAndReturnsTheEditedOne() throws Exception {
        String token = Shop.signIn(app).token;
        int id = addAddress(token, "Only Home", 2, 5);
        Activity picker = Robolectric.buildActivity(AddressListingActivity.class,
                new Intent(app, AddressListingActivity.class).putExtra("selected_address", id)).setup().get();
        assertTrue(Harness.await(() -> rows(picker) == 1, 8000));

        // The row's edit link opens the same form used for adding, filled in with this address.
        row(picker, "Only Home").findViewById(ViewIds.tv_edit).performClick();
        AddNewAddressActivity form = (AddNewAddressActivity) Harness.follow(picker, 5000);
        Spinner cities = form.findViewById(ViewIds.spinner_city);
        // The test waits for the saved city to be selected before it renames and submits.
        assertTrue(Harness.await(() -> cities.getAdapter() != null && selected(cities, 1), 8000));
        ((EditText) form.findViewById(ViewIds.edt_name)).setText("Renamed Home");
        form.findViewById(ViewIds.tvSubmit).performClick();
        assertTrue(Harness.await(form::isFinishing, 8000));

        // Once the form's result is fed back, the picker finishes at once and passes on the edited
        // address as its own result.
        shadowOf(picker).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(picker.isFinishing());
        GetAddressResponse.ResponseCollection chosen = (GetAddressResponse.ResponseCollection)
                shadowOf(picker).getResultIntent().getSerializableExtra("Address_DATA");
        assertEquals(id, chosen.getId());
        assertEquals("Renamed Home", chosen.getName());
    }

    @Test
    public void unstartedMapFlowPicksAPlaceAndSavesTheAddress() throws Exception {
        // AddAddressActivity has no starter in the app; it is started here as a caller would.
        String token = Shop.signIn(app).token;
        ShadowGeocoder.setIsPresent(false); // a device without a geocoder service (the host's waits out a timeout)
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Tapping the location field opens the place list.
        form.findViewById(ViewIds.view1).performClick();
        PlaceListActivity places = (PlaceListActivity) Harness.follow(form, 5000);
        ExpandableListView countries = places.findViewById(ViewIds.expandableListView);
        // Three top-level rows are expected before any of them is expanded.
        assertTrue(Harness.await(() -> countries.getChildCount() == 3, 8000));
        countries.performItemClick(countries.getChildAt(0), 0, 0); // Kuwait: its governorates load
        // Expanding the first row adds one child, a nested ExpandableListView at index 1, which
        // must hold more than one governorate group.
        assertTrue(Harness.await(() -> countries.getChildCount() == 4
                && ((ExpandableListView) countries.getChildAt(1)).getExpandableListAdapter().getGroupCount() > 1, 8000));
        // The governorates sit in a list inside the country list, so the next clicks go to that
        // nested view.
        ExpandableListView governorates = (ExpandableListView) countries.getChildAt(1);
        governorates.performItemClick(governorates.getChildAt(1), 1, 1); // Hawalli: its cities load
        // The expanded governorate brings the nested list to eight children, with the chosen
        // city's row at index 3.
        assertTrue(Harness.await(() -> governorates.getChildCount() == 8, 8000));
        governorates.getChildAt(3).findViewById(R.id.eventsListEventRowText).performClick(); // Jabriya

        // Choosing a city opens the map, and the chosen names are joined by ", " in its
        // LOC_FOR_MAP extra.
        MapActivity map = (MapActivity) Harness.follow(places, 5000);
        assertEquals("Kuwait, Hawalli, Jabriya", map.getIntent().getStringExtra("LOC_FOR_MAP"));
        assertTrue(Harness.await(map::getMarkerPlaced, 5000)); // the map shows nothing; the pin is at the default place
        map.findViewById(R.id.placeedt).performClick(); // place search: the user cancels
        // The search is started for a result, but no result is ever delivered, just as when the
        // user cancels.
        assertNotNull(shadowOf(map).getNextStartedActivityForResult());
        map.findViewById(R.id.btn_proceed).performClick();
        // A condition that never holds turns this into a plain 300 ms wait, so the proceed tap has
        // time to show its sheet; the return value is ignored.
        Harness.await(() -> false, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvContinue).performClick();
        // Continue with empty fields keeps the sheet open and shows the street error.
        assertEquals(map.getString(R.string.please_enter_street), ((TextView) sheet.findViewById(R.id.tvErrorMessage)).getText().toString());
        for (int id : new int[]{R.id.streetEdt, R.id.jaddaEdt, R.id.houseBuildingEdt, R.id.floorEdt, R.id.apartmentOfficeEdt})
            ((EditText) sheet.findViewById(id)).setText("4");
        sheet.findViewById(R.id.tvContinue).performClick();
        // With every field filled, Continue finishes the map.
        assertTrue(map.isFinishing());

        // Results go back one step at a time, from the map to the place list and then to the form;
        // the place list finishes as soon as it gets the map's result.
        shadowOf(places).receiveResult(map.getIntent(), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertTrue(places.isFinishing());
        shadowOf(form).receiveResult(places.getIntent(), Activity.RESULT_OK, shadowOf(places).getResultIntent());
        // The delivery address joins the five fields, each followed by ", ", so "4" five times
        // gives "4, 4, 4, 4, 4, ".
        assertEquals("4, 4, 4, 4, 4, ", ((EditText) form.findViewById(ViewIds.edDeliveryAddress)).getText().toString());
        ((EditText) form.findViewById(ViewIds.nameEdt)).setText("Map Home");
        ((EditText) form.findViewById(ViewIds.edtMobileNo)).setText("55512345");
        form.findViewById(ViewIds.tvSubmit).performClick();
        assertTrue(Harness.await(form::isFinishing, 8000));
        // The new address is the only one on the server, so it is at index 0.
        JsonObject saved = addresses(token).get(0).getAsJsonObject();
        assertEquals("Map Home", saved.get("Name").getAsString());
        // The city picked in the place list is saved as CityId 5, the same value the form's
        // spinners give.
        assertEquals(5, saved.get("CityId").getAsInt());
        // The value is compared as text, using Java's string form of the double.
        assertEquals(String.valueOf(29.280646), saved.get("Latitude").getAsString());
    }

    /** Saves a house address in Kuwait for the customer, through the server; returns its id. */
    private static int addAddress(String token, String name, int governorateId, int cityId) throws Exception {
        // Built by concatenation, so name goes into the JSON as given; every seeded address gets
        // the same mobile, street, block and house number, and IsDefault false.
        String json = "{\"Name\":\"" + name + "\",\"DialCode\":\"+965\",\"MobileNo\":\"55500011\",\"Country_FK_Id\":112,"
                + "\"Governorate_Fk_Id\":" + governorateId + ",\"City_Fk_Id\":" + cityId + ",\"StreetName\":\"Old Street\","
                + "\"Block\":\"3\",\"Jadda\":\"\",\"HouseNo\":\"7\",\"Type\":1,\"Address\":\"3 Old Street  7 \",\"IsDefault\":false}";
        // The reply's ResponseCollection holds the saved address first, and its Id is what later
        // lookups use.
        return Shop.post("api/home/AddAddress", json, token).getAsJsonArray("ResponseCollection").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /** The customer's addresses as the server lists them. */
    private static JsonArray addresses(String token) throws Exception {
        JsonObject reply = Shop.get("api/home/GetAddressListing", token);
        // A reply without an array ResponseCollection counts as no addresses, so an empty listing
        // gives size 0.
        return reply.has("ResponseCollection") && reply.get("ResponseCollection").isJsonArray()
                ? reply.getAsJsonArray("ResponseCollection") : new JsonArray();
    }

    private static JsonObject address(String token, int id) throws Exception {
        // The listing is fetched from the server on every pass and the ids are compared; the first
        // match is returned.
        for (int i = 0; i < addresses(token).size(); i++) {
            JsonObject a = addresses(token).get(i).getAsJsonObject();
            if (a.get("Id").getAsInt() == id)
                return a;
        }
        return null;
    }

    private static int rows(Activity activity) {
        RecyclerView rv = activity.findViewById(ViewIds.rcvMyAddressList);
        // Gives -1 while the list is hidden or has no adapter, so a wait for a row count can't
        // pass before the list is shown, while 0 would mean shown but empty.
        return rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null ? rv.getChildCount() : -1;
    }

    /** The list row showing this name. */
    private static View row(Activity activity, String name) {
        RecyclerView rv = activity.findViewById(ViewIds.rcvMyAddressList);
        // Only rows currently bound as children are searched; the tall-screen qualifier keeps
        // every row among them.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Matches the whole name text exactly.
            if (name.equals(((TextView) row.findViewById(ViewIds.tvUserName)).getText().toString()))
                return row;
        }
        return null;
    }

    /** The spinner has laid out this row as its selection, which it then reports, as on a device. */
    private static boolean selected(Spinner spinner, int position) {
        // A selection that is set but not yet laid out fails this check, so a wait on it keeps
        // polling until the selected view exists.
        return spinner.getSelectedItemPosition() == position && !spinner.isLayoutRequested() && spinner.getSelectedView() != null;
    }

    /** Opens the row's menu and picks an entry, as a tap does. */
    private static void choose(View row, int itemId) {
        // Fails with a clear assertion when no row shows the name, instead of a
        // NullPointerException on the next line.
        assertNotNull(row);
        row.findViewById(ViewIds.ivMore).performClick();
        // The popup opened by the more icon is the latest one Robolectric has tracked.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = menu.getMenu().findItem(itemId);
        // Calls the listener the app registered on the popup directly, passing the item found by
        // id.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
    }
}
