/*
 * Drives the sign-in flows end to end: the number check that leads to the password or OTP screen,
 * account creation, password reset through an OTP, and cancelled Facebook and Google sign-in.
 * Shop.setUp gives each test a ShopState, which the tests read for the OTPs sent and the accounts
 * held. checkNumber opens the sign-in screen, waits for the dial-code spinner to fill, then types
 * and sends the number. next then hands over the screen that was started. Results are checked
 * through the stored TOKEN_ID, MOBILE_NUMBER and USER_NAME preferences, through toasts, and
 * through whether a screen finishes.
 */
package com.android.fashiongathering.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.*;

import com.android.fashiongathering.dashboard.HomeActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;
import shopserver.ShopState;

import static com.android.fashiongathering.login.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ShopState state;

    @Before
    public void setUp() throws Exception {
        // The state is kept per test so later steps can read the OTP last sent to a number and the
        // account recorded for it.
        state = Shop.setUp();
    }

    /** The sign-in screen with its dial codes loaded and the number typed and sent. */
    private static Activity checkNumber(String mobile) {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The number is only typed once the spinner has entries; sending earlier would race the
        // dial-code request.
        assertTrue(Harness.await(() -> ((Spinner) signIn.findViewById(ViewIds.spn_sub_category)).getCount() > 0, 10000));
        type(signIn, ViewIds.edEmailId, mobile);
        click(signIn, ViewIds.tvLogin);
        return signIn;
    }

    @Test
    public void knownNumberAsksThePasswordAndSignInStoresTheSession() throws Exception {
        // Each test uses a number of its own, so accounts registered by other tests cannot change
        // which screen follows the check.
        String mobile = Shop.newMobile();
        Shop.register(mobile, "secret1");
        Activity password = next(checkNumber(mobile), SignInPasswordActivity.class);
        type(password, ViewIds.edPassword, "secret1");
        click(password, ViewIds.tvLogin);
        // The password screen finishing marks a completed sign-in; only after that are the stored
        // values read.
        assertTrue(Harness.await(password::isFinishing, 10000));
        assertFalse(pref(password, "TOKEN_ID").isEmpty());
        assertEquals(mobile, pref(password, "MOBILE_NUMBER"));
        assertEquals("Sara", pref(password, "USER_NAME"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNothing() throws Exception {
        String mobile = Shop.newMobile();
        Shop.register(mobile, "secret1");
        Activity screen = signIn(mobile, "wrong-one");
        assertTrue(Harness.await(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // After the refused password the token stays empty and the screen stays open.
        assertEquals("", pref(screen, "TOKEN_ID"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unknownNumberVerifiesItsOtpAndCreatesTheAccount() throws Exception {
        String mobile = Shop.newMobile();
        Activity otp = next(checkNumber(mobile), OtpActivity.class);
        type(otp, ViewIds.edOtp, state.lastOtp(mobile));
        click(otp, ViewIds.tvLogin);
        Activity create = next(otp, CreateAccountActivity.class);
        assertTrue(((TextView) create.findViewById(ViewIds.et_mobile_number)).getText().toString().endsWith(mobile));
        type(create, ViewIds.et_name, "Noor");
        type(create, ViewIds.et_email, "n" + mobile + "@example.com");
        type(create, ViewIds.et_password, "secret1");
        type(create, ViewIds.et_confirm_password, "secret1");
        ((CheckBox) create.findViewById(ViewIds.ch_agree)).setChecked(true);
        click(create, ViewIds.tv_register);
        assertTrue(Harness.await(create::isFinishing, 10000));
        assertFalse(pref(create, "TOKEN_ID").isEmpty());
        assertEquals("Noor", pref(create, "USER_NAME"));
        assertTrue(state.account(mobile).registered);
    }

    @Test
    public void wrongOtpIsRefusedAndTheResentCodeVerifies() throws Exception {
        String mobile = Shop.newMobile();
        // follow takes whatever screen the number check started; for an unregistered number that
        // is the OTP screen.
        Activity otp = Harness.follow(checkNumber(mobile), 10000);
        String first = state.lastOtp(mobile);
        // The typed code is always the other of two fixed codes, so it never matches. If the sent
        // code is "1111", "2222" is typed; for any other code, "1111" is typed.
        type(otp, ViewIds.edOtp, first.equals("1111") ? "2222" : "1111");
        click(otp, ViewIds.tvLogin);
        assertTrue(Harness.await(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        // A refused code must start no further screen.
        assertNull(shadowOf(otp).getNextStartedActivity());

        TextView timer = otp.findViewById(ViewIds.tvTimer);
        Spanned text = (Spanned) timer.getText();
        // The log size is taken before the resend, so the wait below proves a new code went out
        // rather than seeing the first one.
        int sent = state.otpLog.size();
        // The resend link is the first clickable span in the timer text; calling its onClick does
        // what a tap on the link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(timer);
        assertTrue(Harness.await(() -> state.otpLog.size() > sent, 5000));
        type(otp, ViewIds.edOtp, state.lastOtp(mobile));
        click(otp, ViewIds.tvLogin);
        next(otp, CreateAccountActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetThroughTheOtpAndTheNewOneSignsIn() throws Exception {
        String mobile = Shop.newMobile();
        Shop.register(mobile, "secret1");
        // Opens the password screen directly with the number, its type value and the dial code as
        // extras, so this test skips the number check.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SignInPasswordActivity.class)
                .putExtra("KEY_EMAIL", mobile).putExtra("LOGIN_VALUETYPE", 2).putExtra("DIAL_CODE", Shop.dialCode());
        Activity password = Harness.start(start);
        click(password, ViewIds.txt_forgetpass);
        Activity forget = next(password, ForgetPasswordActivity.class);
        click(forget, ViewIds.tvSendOtp);
        Activity otp = next(forget, OtpActivity.class);
        type(otp, ViewIds.edOtp, state.lastOtp(mobile));
        click(otp, ViewIds.tvLogin);
        Activity set = next(otp, SetPasswordActivity.class);
        type(set, ViewIds.edt_pass, "newpass1");
        type(set, ViewIds.edt_con_pass, "newpass1");
        click(set, ViewIds.tvChangePassword);
        Activity again = next(set, SignInPasswordActivity.class);
        type(again, ViewIds.edPassword, "newpass1");
        click(again, ViewIds.tvLogin);
        Activity home = next(again, HomeActivity.class);
        assertFalse(pref(again, "TOKEN_ID").isEmpty());
    }

    @Test
    public void cancelledFacebookAndGoogleSignInLeaveTheUserSignedOut() {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(signIn);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(signIn, ViewIds.fbLogin);
        ShadowActivity.IntentForResult facebook = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(signIn, ViewIds.gPlusLogin);
        ShadowActivity.IntentForResult google = shadow.getNextStartedActivityForResult();
        // The two sign-in requests must use different request codes, or their results could not be
        // told apart.
        assertNotEquals(facebook.requestCode, google.requestCode);
        shadow.receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // The condition never holds, so this call only lets time pass for any screen the cancelled
        // results might start.
        Harness.await(() -> false, 500);
        // Only the two sign-in screens were asked for; none of the app's screens opened.
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; )
            assertNull(next.getComponent());
        // Neither cancelled result stored a token or closed the sign-in screen.
        assertEquals("", pref(signIn, "TOKEN_ID"));
        assertFalse(signIn.isFinishing());
    }
}
