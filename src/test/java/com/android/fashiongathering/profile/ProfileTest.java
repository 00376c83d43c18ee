/*
 * Robolectric tests of the profile editor and the password change screen, run against the local
 * shop server that Shop.setUp starts and that holds its accounts in a shared ShopState. Each test
 * starts with a newly registered mobile number signed in with "secret1", so no two tests share an
 * account. editProfile fills the same form for three of the tests. Every outcome is checked twice:
 * once in the app's stored preferences and once in the server's own account record. Harness.await
 * keeps the main looper running, so the app's server replies and dialog callbacks arrive while a
 * test waits.
 */
package com.android.fashiongathering.profile;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.*;

import com.android.fashiongathering.activity.ChangePasswordActivity;
import com.android.fashiongathering.dashboard.HomeActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;
import com.google.gson.JsonObject;

import static com.android.fashiongathering.login.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The server's live state, used to read back what the app actually sent.
     */
    private ShopState state;
    /**
     * Comes from Shop.newMobile, whose counter is seeded from System.nanoTime, so each test
     * registers a number no other test uses.
     */
    private String mobile;

    @Before
    public void setUp() throws Exception {
        state = Shop.setUp();
        mobile = Shop.newMobile();
        // Shop.register walks the number check, the OTP and account creation, and stores the name
        // "Sara"; the refused-token test relies on that name staying unchanged.
        Shop.register(mobile, "secret1");
        signIn(mobile, "secret1");
    }

    /** Fills in name, gender and (through the date picker) the date of birth. */
    private static Activity editProfile() {
        Activity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        type(edit, ViewIds.edtUserName, "Sara Ali");
        ((Spinner) edit.findViewById(ViewIds.spnGender)).setSelection(2);
        click(edit, ViewIds.edtDob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March: the field shows 05/03/2001 and
        // the saved preference is 2001-03-05.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date reaches the field through the dialog's callback, so the looper has to run
        // before the text can be compared.
        assertTrue(Harness.await(() -> "05/03/2001".equals(((EditText) edit.findViewById(ViewIds.edtDob)).getText().toString()), 2000));
        return edit;
    }

    @Test
    public void savingTheProfileRewritesTheStoredKeys() {
        Activity edit = editProfile();
        click(edit, ViewIds.tvSave);
        // The screen finishing is taken as the sign that the save call was answered.
        assertTrue(Harness.await(edit::isFinishing, 10000));
        assertEquals("Sara Ali", pref(edit, "USER_NAME"));
        assertEquals("2", pref(edit, "USER_GENDER"));
        assertEquals("2001-03-05", pref(edit, "USER_DOB"));
        ShopState.Account account = state.account(mobile);
        assertEquals("Sara Ali", account.name);
        // No photo was picked, so the server keeps an empty image path.
        assertEquals("", account.profileImage);
    }

    @Test
    public void aPhotoFromTheGalleryGoesWithTheProfileAsItsFile() throws Exception {
        Activity edit = editProfile();
        // The storage permission is granted beforehand, so clicking the profile image is expected
        // to lead straight to the pick request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A gallery app is registered for ACTION_PICK on external images, so the pick intent has a
        // handler in Robolectric's package manager.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        // A real 40x30 PNG is written so the returned file URI points at an image the activity can
        // read.
        File photo = new File(edit.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(edit, ViewIds.ivUserProfile);
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(4444, chooser.requestCode);
        // The picked file's URI is handed back as the result of the request that was just started.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // profileFile is filled in asynchronously after the result arrives, so the test waits for
        // it before saving.
        assertTrue(Harness.await(() -> ((EditProfileActivity) edit).profileFile != null, 10000));

        click(edit, ViewIds.tvSave);
        assertTrue(Harness.await(edit::isFinishing, 10000));
        assertFalse(state.account(mobile).profileImage.isEmpty());
        // The stored image is expected to be a server path under uploads/.
        assertTrue(pref(edit, "USER_IMAGE").contains("uploads/"));
    }

    @Test
    public void aRefusedTokenEndsTheSessionAndGoesHome() throws Exception {
        // Signing in elsewhere and changing the password there signs this device out.
        JsonObject other = Shop.post("api/accounts/CustomerLogin", "{\"Email\":\"" + mobile + "\",\"Password\":\"secret1\"}", null);
        // This token belongs to the second session, not to the one this device holds.
        String token = other.getAsJsonObject("Response").get("TokenId").getAsString();
        Shop.post("api/accounts/CustomerChangePassword", "{\"OldPassword\":\"secret1\",\"NewPassword\":\"secret2\"}", token);

        Activity edit = editProfile();
        // The latest alert dialog is captured before Save is clicked and then passed to
        // answerAlert.
        Dialog picker = ShadowAlertDialog.getLatestAlertDialog();
        click(edit, ViewIds.tvSave);
        answerAlert(picker);
        assertTrue(Harness.await(edit::isFinishing, 2000));
        // A refused token is expected to clear TOKEN_ID to an empty string and open HomeActivity.
        assertEquals("", pref(edit, "TOKEN_ID"));
        assertEquals(HomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The server refused the save, so the registered name is still in place.
        assertEquals("Sara", state.account(mobile).name);
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndTheNewOneSignsIn() throws Exception {
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, ViewIds.edOldPassword, "not-mine");
        type(change, ViewIds.edNewPassword, "secret9");
        // New and confirm match, so the wrong old password is the only failing check.
        type(change, ViewIds.edConfirmPassword, "secret9");
        click(change, ViewIds.tvChangePassword);
        assertTrue(Harness.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        // The toast alone is not enough; the server's password must also be unchanged.
        assertEquals("secret1", state.account(mobile).password);

        type(change, ViewIds.edOldPassword, "secret1");
        click(change, ViewIds.tvChangePassword);
        answerAlert(null);
        assertTrue(Harness.await(change::isFinishing, 2000));

        // Clearing the local session makes the next signIn a real sign-in with "secret9", so a
        // non-empty token proves the new password was accepted.
        ActivityHelper.clearSession(change);
        assertFalse(pref(signIn(mobile, "secret9"), "TOKEN_ID").isEmpty());
    }
}
