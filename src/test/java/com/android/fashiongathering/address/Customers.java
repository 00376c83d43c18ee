package com.android.fashiongathering.address;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import common.util.ActivityHelper;
import host.Harness;

/** Set-up through the stand-in server's own calls: the message table, customers, their addresses. */
final class Customers {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private Customers() {
    }

    /** Saves the message table as the splash screen does on a first start. */
    static void saveTable() throws Exception {
        File table = new File("data/data/com.fashiongathering/responsecode/rescode.text");
        table.getParentFile().mkdirs();
        Files.write(table.toPath(), call("GET", "api/master/GetResponseMeassageList", null, "").getBytes(StandardCharsets.UTF_8));
    }

    /** Registers a customer (CustomerCreateAccount) and returns the session token. */
    static String register() throws Exception {
        JsonObject reply = JsonParser.parseString(call("POST", "api/accounts/CustomerCreateAccount",
                "{\"Name\":\"Address Tester\",\"MobileNo\":\"" + (60000000 + NEXT.incrementAndGet()) + "\",\"Password\":\"secret1\"}", ""))
                .getAsJsonObject();
        return reply.getAsJsonObject("Response").get("TokenId").getAsString();
    }

    /** Registers a customer and stores the session as the sign-in screen does. */
    static String signIn(Context context) throws Exception {
        String token = register();
        ActivityHelper.savePreference(context, "TOKEN_ID", token);
        ActivityHelper.savePreference(context, "USER_NAME", "Address Tester");
        return token;
    }

    /** Saves a house address in Kuwait for the customer; returns its id. */
    static int addAddress(String token, String name, int governorateId, int cityId) throws Exception {
        String json = "{\"Name\":\"" + name + "\",\"DialCode\":\"+965\",\"MobileNo\":\"55500011\",\"Country_FK_Id\":112,"
                + "\"Governorate_Fk_Id\":" + governorateId + ",\"City_Fk_Id\":" + cityId + ",\"StreetName\":\"Old Street\","
                + "\"Block\":\"3\",\"Jadda\":\"\",\"HouseNo\":\"7\",\"Type\":1,\"Address\":\"3 Old Street  7 \",\"IsDefault\":false}";
        return JsonParser.parseString(call("POST", "api/home/AddAddress", json, token)).getAsJsonObject()
                .getAsJsonArray("ResponseCollection").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /** The customer's addresses as the server lists them. */
    static JsonArray addresses(String token) throws Exception {
        JsonObject reply = JsonParser.parseString(call("GET", "api/home/GetAddressListing", null, token)).getAsJsonObject();
        return reply.has("ResponseCollection") && reply.get("ResponseCollection").isJsonArray()
                ? reply.getAsJsonArray("ResponseCollection") : new JsonArray();
    }

    static JsonObject address(String token, int id) throws Exception {
        for (int i = 0; i < addresses(token).size(); i++) {
            JsonObject a = addresses(token).get(i).getAsJsonObject();
            if (a.get("Id").getAsInt() == id)
                return a;
        }
        return null;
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
