package com.android.fashiongathering.my_order;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.ProductUtils;
import common.util.ActivityHelper;
import host.Harness;
import shopserver.ShopState;

/** Set-up for the checkout and order tests through the stand-in server's own routes: a signed-in customer and a filled cart. */
public final class Buyer {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private Buyer() {
    }

    /** The server, the app folder with the message table as the splash saves it, and the device's id. */
    public static ShopState setUp() throws Exception {
        ShopState state = Harness.server().state();
        Harness.appFolder(false);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        File table = new File("data/data/com.fashiongathering/responsecode/rescode.text");
        if (!table.exists()) {
            table.getParentFile().mkdirs();
            Files.write(table.toPath(), call("GET", "api/master/GetResponseMeassageList", null, "").getBytes(StandardCharsets.UTF_8));
        }
        return state;
    }

    /** Registers a customer with a mobile number and e-mail and stores the session as the sign-in screen does. */
    public static void signIn(Context context) throws Exception {
        String mobile = String.valueOf(60000000 + NEXT.incrementAndGet());
        store(context, post("api/accounts/CustomerCreateAccount", "{\"Name\":\"Test Buyer\",\"Email\":\"b" + mobile
                + "@example.com\",\"MobileNo\":\"" + mobile + "\",\"Password\":\"secret1\"}", ""));
    }

    /** A Facebook customer (login type 2) with no mobile number, signed in as the social sign-in stores it. */
    public static void signInSocial(Context context) throws Exception {
        String id = "fb" + NEXT.incrementAndGet();
        int account = post("api/accounts/VerifyCustomer", "{\"Type\":2,\"UserId\":\"" + id + "@example.com\"}", "")
                .getAsJsonObject("Response").get("Id").getAsInt();
        store(context, post("api/accounts/CustomerCreateAccount", "{\"Id\":" + account + ",\"Name\":\"Social Buyer\"}", ""));
    }

    private static void store(Context context, JsonObject reply) {
        JsonObject r = reply.getAsJsonObject("Response");
        ActivityHelper.savePreference(context, "TOKEN_ID", r.get("TokenId").getAsString());
        ActivityHelper.savePreference(context, "USER_NAME", r.get("Name").getAsString());
        ActivityHelper.savePreference(context, "EMAIL_ID", r.get("EmailId").getAsString());
        ActivityHelper.savePreference(context, "MOBILE_NUMBER", r.get("MobileNo").getAsString());
        ActivityHelper.savePreference(context, "LOGIN_WITH", r.get("LoginType").getAsString());
        ActivityHelper.savePreference(context, "COUNTRY_CODE", r.get("DialCode").getAsString());
        ActivityHelper.savePreference(context, "COUNTRY_ID", r.get("Country_Fk_Id").getAsString());
        ActivityHelper.savePreference(context, "CART_COUNT", r.get("CartCount").getAsString());
    }

    /** Puts one unit of a size in the signed-in customer's cart, as the product screen does. */
    public static void addToCart(Context context, int itemDetailsId) throws Exception {
        post("api/item/AddToCart", "{\"ItemDetailsId\":" + itemDetailsId + ",\"Qty\":1,\"DeviceSessionId\":\""
                + ProductUtils.Helpers.getAndroidId(context) + "\"}", token(context));
        ActivityHelper.addToCartCount(context, 1);
    }

    /** Orders these sizes for pick-up, cash on delivery, through the server's checkout; returns the order id. */
    public static int order(Context context, int... itemDetailsIds) throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int id : itemDetailsIds) {
            addToCart(context, id);
            lines.append(lines.length() == 0 ? "" : ",").append("{\"ItemDetails_Fk_Id\":").append(id).append(",\"Qty\":1}");
        }
        return post("api/item/CheckoutItem", "{\"PaymentTypeId\":\"3\",\"IsPickupCustomer\":true,\"PickUpLocationId\":1,\"OrderDetailList\":["
                + lines + "]}", token(context)).getAsJsonObject("Response").get("OrderId").getAsInt();
    }

    /** The row at this position of a list on screen, once laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        if (!Harness.await(() -> list.findViewHolderForAdapterPosition(position) != null, 3000))
            throw new AssertionError("no row " + position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String token(Context context) {
        return ActivityHelper.getFromPrefs(context, "TOKEN_ID");
    }

    public static JsonObject post(String path, String json, String token) throws Exception {
        return JsonParser.parseString(call("POST", path, json, token)).getAsJsonObject();
    }

    public static String get(String path) throws Exception {
        return call("GET", path, null, "");
    }

    private static String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Harness.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (!token.isEmpty())
            c.setRequestProperty("AUTHORIZATION", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
