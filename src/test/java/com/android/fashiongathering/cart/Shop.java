package com.android.fashiongathering.cart;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.prefs.ProductUtils;
import common.util.ActivityHelper;
import host.Harness;

/** Test set-up through the stand-in server's own endpoints: the message table, a signed-in customer, cart lines, saved items. */
public final class Shop {
    private Shop() {
    }

    /** The device's Android id, which the guest cart is kept under (Robolectric's device has none). */
    public static String device(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return ProductUtils.Helpers.getAndroidId(context);
    }

    /** Saves the message table as the splash screen does on a first start. */
    public static void saveTable() throws Exception {
        File dir = new File("data/data/com.fashiongathering/responsecode");
        dir.mkdirs();
        Files.write(new File(dir, "rescode.text").toPath(), call("GET", "api/master/GetResponseMeassageList", null, "")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** Registers a new customer and stores the session as the sign-in screen does; returns the customer's id. */
    public static int signIn(Context context) throws Exception {
        String mobile = "6" + String.format("%07d", System.nanoTime() % 10_000_000);
        JsonObject reply = post("api/accounts/CustomerCreateAccount",
                "{\"Name\":\"Test Buyer\",\"MobileNo\":\"" + mobile + "\",\"Password\":\"secret1\"}", "");
        String token = reply.getAsJsonObject("Response").get("TokenId").getAsString();
        ActivityHelper.savePreference(context, "TOKEN_ID", token);
        ActivityHelper.savePreference(context, "CART_COUNT", "0");
        return reply.getAsJsonObject("Response").get("Id").getAsInt();
    }

    /** Puts one unit of a size in the cart of the app's session (the customer's when a token is stored). */
    public static JsonObject addToCart(Context context, int itemDetailsId) throws Exception {
        return post("api/item/AddToCart", "{\"ItemDetailsId\":" + itemDetailsId + ",\"Qty\":1,\"DeviceSessionId\":\""
                + ProductUtils.Helpers.getAndroidId(context) + "\"}", ActivityHelper.getFromPrefs(context, "TOKEN_ID"));
    }

    public static JsonObject addToWishList(Context context, int itemDetailsId) throws Exception {
        return post("api/item/AddToWishList", "{\"ItemDetails_Fk_Id\":" + itemDetailsId + "}",
                ActivityHelper.getFromPrefs(context, "TOKEN_ID"));
    }

    public static JsonObject post(String path, String json, String token) throws Exception {
        return JsonParser.parseString(call("POST", path, json, token)).getAsJsonObject();
    }

    private static String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Harness.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("AUTHORIZATION", token.isEmpty() ? "" : "Bearer " + token);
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
