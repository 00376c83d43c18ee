/*
 * A Robolectric test that walks the contact form through its checks in order. It submits with
 * nothing filled, then with only a name, then with the whole form. The filled form must add one
 * entry to the server's contactMessages, and the screen must finish once the confirmation alert is
 * answered. Typing, taps and alert handling come from the static Accounts helpers.
 */
package com.android.fashiongathering.contact_us;

import android.app.*;
import android.content.DialogInterface;
import android.widget.*;

import com.fashiongathering.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

import app.imageloader.ViewIds;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static com.android.fashiongathering.login.Accounts.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    private ShopState state;

    @Before
    public void setUp() throws Exception {
        state = Shop.setUp();
    }

    @Test
    public void emptyFieldsAreRefusedAndTheFilledFormIsPosted() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        MaterialBetterSpinner enquiry = contact.findViewById(ViewIds.spnEnquiry);
        // The enquiry types arrive from the server, so the spinner's adapter is awaited before any
        // item can be picked.
        assertTrue(Harness.await(() -> enquiry.getAdapter() != null && enquiry.getAdapter().getCount() > 0, 10000));
        EditText mobile = contact.findViewById(ViewIds.edtMobileNo);
        // The mobile field fills in its dial-code prefix, ending in " - ", after start-up, and the
        // number is appended to it later.
        assertTrue(Harness.await(() -> mobile.getText().toString().endsWith(" - "), 10000));

        click(contact, ViewIds.tvSubmit);
        assertEquals(contact.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());

        type(contact, ViewIds.edtUserName, "Huda");
        click(contact, ViewIds.tvSubmit);
        assertEquals(contact.getString(R.string.select_enquiry_type), ShadowToast.getTextOfLatestToast());

        // No popup opens under the test, so the spinner's listener is called directly for position
        // 0, with a spare ListView as the parent.
        enquiry.getOnItemClickListener().onItemClick(new ListView(contact), enquiry, 0, 0);
        type(contact, ViewIds.edtEmailId, "huda@example.com");
        mobile.append("55123456");
        type(contact, ViewIds.edtMessage, "Where is my parcel?");
        int before = state.contactMessages.size();
        click(contact, ViewIds.tvSubmit);
        // Null makes any alert count, since none was shown before the submit.
        answerAlert(null);
        List<ShopState.ContactMessage> messages = state.contactMessages;
        assertEquals(before + 1, messages.size());
        assertEquals("Where is my parcel?", messages.get(messages.size() - 1).message);
        // The stored type id is the id of position 0 in the screen's governorates list, the entry
        // picked above, as a string.
        assertEquals(String.valueOf(contact.governorates.get(0).getId()), messages.get(messages.size() - 1).typeId);
        assertTrue(Harness.await(contact::isFinishing, 2000));
    }
}
