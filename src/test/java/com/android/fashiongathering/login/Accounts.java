package com.android.fashiongathering.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import host.Shop;

/** Shared steps of the account tests on the app's screens: typing, taps, the next screen, alerts, signing in. */
public final class Accounts {
    private Accounts() {
    }

    /** Signs in through the password screen, as the sign-in screen opens it for a known number. */
    public static Activity signIn(String mobile, String password) throws Exception {
        // These are the extras the sign-in screen passes for a registered number, with the shop's
        // dial code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInPasswordActivity.class)
                .putExtra("KEY_EMAIL", mobile).putExtra("LOGIN_VALUETYPE", 2).putExtra("DIAL_CODE", Shop.dialCode());
        Activity screen = Robolectric.buildActivity(SignInPasswordActivity.class, intent).setup().get();
        type(screen, ViewIds.edPassword, password);
        click(screen, ViewIds.tvLogin);
        // The wait's result is ignored. On a refused password the token stays empty and this
        // returns after 10 s, so callers check the outcome themselves.
        Harness.await(() -> !ActivityHelper.getFromPrefs(screen, "TOKEN_ID").isEmpty(), 10000);
        return screen;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Follows to the screen the activity started, which must be of the given type. */
    public static Activity next(Activity from, Class<? extends Activity> type) {
        Activity a = Harness.follow(from, 10000);
        // The message shows whatever was followed to, which may be null.
        if (!type.isInstance(a))
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + a);
        return a;
    }

    public static String pref(android.content.Context a, String key) {
        return ActivityHelper.getFromPrefs(a, key);
    }

    /** Waits for an alert other than the given dialog, and answers OK. */
    public static void answerAlert(android.app.Dialog shownBefore) {
        // Compares by identity with the dialog shown before, so an alert already on screen is not
        // answered again; pass null to take any alert.
        if (!Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != shownBefore, 10000))
            throw new AssertionError("no alert");
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }
}
