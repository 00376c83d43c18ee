package com.android.fashiongathering.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import app.imageloader.ViewIds;
import common.util.ActivityHelper;
import host.Harness;
import shopserver.ShopServer;

/** Shared steps for the account tests: the saved message table, a registered customer, a signed-in app. */
public final class Accounts {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);
    public static ShopServer server;

    private Accounts() {
    }

    /** Starts the server, and saves the message table as the splash screen does. */
    public static void setUp() throws Exception {
        server = Harness.server();
        Harness.appFolder(false);
        // A device has its own id; Robolectric's has none until set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        File table = new File("data/data/com.fashiongathering/responsecode/rescode.text");
        if (!table.exists()) {
            table.getParentFile().mkdirs();
            Files.write(table.toPath(), call("GET", "api/master/GetResponseMeassageList", null, null).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A mobile number no other test uses. */
    public static String newMobile() {
        return String.valueOf(50000000 + NEXT.incrementAndGet());
    }

    /** The first dial code the server lists, as the sign-in spinner selects it. */
    public static String dialCode() throws Exception {
        return post("api/home/GetCountry", null, null).getAsJsonArray("ResponseCollection").get(0).getAsJsonObject().get("DialCode").getAsString();
    }

    /** Registers a customer with the server's own calls: check number, OTP, create account. */
    public static void register(String mobile, String password) throws Exception {
        String dial = dialCode();
        post("api/accounts/CustomerCheckEmail", "{\"Type\":1,\"UserId\":\"" + mobile + "\",\"DialCode\":\"" + dial + "\"}", null);
        JsonObject verified = post("api/accounts/VerifyCustomer", "{\"Type\":1,\"UserId\":\"" + mobile + "\",\"OTP\":\"" + server.state().lastOtp(mobile) + "\"}", null);
        int id = verified.getAsJsonObject("Response").get("Id").getAsInt();
        post("api/accounts/CustomerCreateAccount", "{\"Id\":" + id + ",\"Name\":\"Sara\",\"Email\":\"u" + mobile + "@example.com\",\"MobileNo\":\""
                + mobile + "\",\"Password\":\"" + password + "\"}", null);
    }

    /** Signs in through the password screen, as the sign-in screen opens it for a known number. */
    public static Activity signIn(String mobile, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInPasswordActivity.class)
                .putExtra("KEY_EMAIL", mobile).putExtra("LOGIN_VALUETYPE", 2).putExtra("DIAL_CODE", dialCode());
        Activity screen = Robolectric.buildActivity(SignInPasswordActivity.class, intent).setup().get();
        type(screen, ViewIds.edPassword, password);
        click(screen, ViewIds.tvLogin);
        Harness.await(() -> !ActivityHelper.getFromPrefs(screen, "TOKEN_ID").isEmpty(), 10000);
        return screen;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Follows to the screen the activity started, which must be of the given type. */
    public static Activity next(Activity from, Class<? extends Activity> type) {
        Activity a = Harness.follow(from, 10000);
        if (!type.isInstance(a))
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + a);
        return a;
    }

    public static String pref(android.content.Context a, String key) {
        return ActivityHelper.getFromPrefs(a, key);
    }

    /** Waits for an alert other than the given dialog, and answers OK. */
    public static void answerAlert(android.app.Dialog shownBefore) {
        if (!Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != shownBefore, 10000))
            throw new AssertionError("no alert");
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** A plain call to the server, as another device makes it. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        return JsonParser.parseString(call(json == null ? "GET" : "POST", path, json, token)).getAsJsonObject();
    }

    private static String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null)
            c.setRequestProperty("AUTHORIZATION", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString("UTF-8");
        }
    }
}
