package host;

import android.content.Context;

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

import app.prefs.ProductUtils;
import common.util.ActivityHelper;
import shopserver.ShopState;

/**
 * The tests' set-up through the stand-in server's own calls, as another device (or an earlier
 * session of the app) makes them: the message table the splash saves, customers and their
 * sessions, cart and wishlist lines, plain calls.
 */
public final class Shop {
    /**
     * The seed spreads runs apart: a nanoTime ending in 437 gives 437000, so that run's first
     * newMobile() is "60437001".
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private Shop() {
    }

    /** A registered customer: the server's account id and session token. */
    public static final class Customer {
        public final int id;
        public final String token;
        private final JsonObject session;

        /**
         * Reads the "Response" object of a CustomerCreateAccount reply. Fails at once if Id or
         * TokenId is absent.
         */
        private Customer(JsonObject reply) {
            session = reply.getAsJsonObject("Response");
            id = session.get("Id").getAsInt();
            token = session.get("TokenId").getAsString();
        }
    }

    /** The server, the app's folder and the message table, as after a first start; returns the server's state. */
    public static ShopState setUp() throws Exception {
        // saveTable() fetches the table from this server, so the server is taken first.
        ShopState state = Harness.server().state();
        Harness.appFolder(false);
        saveTable();
        return state;
    }

    /** As setUp, with no session stored: the app signed out. */
    public static ShopState signedOut(Context context) throws Exception {
        ShopState state = setUp();
        ActivityHelper.clearSession(context);
        return state;
    }

    /** Saves the message table as the splash screen does on a first start. */
    public static void saveTable() throws Exception {
        // A relative path, so it resolves against the working directory of the test run.
        File table = new File("data/data/com.fashiongathering/responsecode/rescode.text");
        table.getParentFile().mkdirs();
        // The path is kept exactly as the server serves it. The reply is written as raw text, not
        // parsed.
        Files.write(table.toPath(), page("api/master/GetResponseMeassageList").getBytes(StandardCharsets.UTF_8));
    }

    /** A mobile number no other test uses. */
    public static String newMobile() {
        return String.valueOf(60000000 + NEXT.incrementAndGet());
    }

    /** The first dial code the server lists, as the sign-in spinner selects it. */
    public static String dialCode() throws Exception {
        return get("api/home/GetCountry", null).getAsJsonArray("ResponseCollection").get(0).getAsJsonObject().get("DialCode").getAsString();
    }

    /** Registers a customer as the sign-in screens do: check number, OTP, create account. */
    public static void register(String mobile, String password) throws Exception {
        String dial = dialCode();
        // VerifyCustomer needs the OTP the server recorded for this number, so the check call has
        // to come first.
        post("api/accounts/CustomerCheckEmail", "{\"Type\":1,\"UserId\":\"" + mobile + "\",\"DialCode\":\"" + dial + "\"}", null);
        JsonObject verified = post("api/accounts/VerifyCustomer", "{\"Type\":1,\"UserId\":\"" + mobile + "\",\"OTP\":\""
                + Harness.server().state().lastOtp(mobile) + "\"}", null);
        int id = verified.getAsJsonObject("Response").get("Id").getAsInt();
        // The mobile and password go into the JSON unescaped, so they must hold no quote or
        // backslash.
        post("api/accounts/CustomerCreateAccount", "{\"Id\":" + id + ",\"Name\":\"Sara\",\"Email\":\"u" + mobile + "@example.com\",\"MobileNo\":\""
                + mobile + "\",\"Password\":\"" + password + "\"}", null);
    }

    /** A new customer with a mobile number and e-mail (CustomerCreateAccount), not signed in on this device. */
    public static Customer newCustomer() throws Exception {
        String mobile = newMobile();
        // No Id is sent, unlike register(), so the account is made in this one call without an
        // OTP.
        return new Customer(post("api/accounts/CustomerCreateAccount", "{\"Name\":\"Test Buyer\",\"Email\":\"b" + mobile
                + "@example.com\",\"MobileNo\":\"" + mobile + "\",\"Password\":\"secret1\"}", null));
    }

    /** A new customer, signed in: the session stored as the sign-in screen stores it. */
    public static Customer signIn(Context context) throws Exception {
        return store(context, newCustomer());
    }

    /** A Facebook customer (login type 2) with no mobile number, signed in as the social sign-in stores it. */
    public static Customer signInSocial(Context context) throws Exception {
        String id = "fb" + NEXT.incrementAndGet();
        int account = post("api/accounts/VerifyCustomer", "{\"Type\":2,\"UserId\":\"" + id + "@example.com\"}", null)
                .getAsJsonObject("Response").get("Id").getAsInt();
        return store(context, new Customer(post("api/accounts/CustomerCreateAccount", "{\"Id\":" + account + ",\"Name\":\"Social Buyer\"}", null)));
    }

    /**
     * Every field read here must be in the reply. A missing one throws, and no preference after it
     * is saved.
     */
    private static Customer store(Context context, Customer customer) {
        JsonObject r = customer.session;
        ActivityHelper.savePreference(context, "TOKEN_ID", r.get("TokenId").getAsString());
        ActivityHelper.savePreference(context, "USER_NAME", r.get("Name").getAsString());
        ActivityHelper.savePreference(context, "EMAIL_ID", r.get("EmailId").getAsString());
        ActivityHelper.savePreference(context, "MOBILE_NUMBER", r.get("MobileNo").getAsString());
        ActivityHelper.savePreference(context, "LOGIN_WITH", r.get("LoginType").getAsString());
        ActivityHelper.savePreference(context, "COUNTRY_CODE", r.get("DialCode").getAsString());
        ActivityHelper.savePreference(context, "COUNTRY_ID", r.get("Country_Fk_Id").getAsString());
        ActivityHelper.savePreference(context, "CART_COUNT", r.get("CartCount").getAsString());
        return customer;
    }

    /** The session token the app holds (empty when signed out). */
    public static String token(Context context) {
        return ActivityHelper.getFromPrefs(context, "TOKEN_ID");
    }

    /** Puts one unit of a size in the cart of the app's session (the customer's when signed in), as the product screen does. */
    public static void addToCart(Context context, int itemDetailsId) throws Exception {
        // When signed out the token is empty, so no AUTHORIZATION header goes out and the line
        // belongs to the device id alone.
        post("api/item/AddToCart", "{\"ItemDetailsId\":" + itemDetailsId + ",\"Qty\":1,\"DeviceSessionId\":\""
                + ProductUtils.Helpers.getAndroidId(context) + "\"}", token(context));
        // Keeps the app's stored badge count in step with the server, as the product screen does
        // after its own call.
        ActivityHelper.addToCartCount(context, 1);
    }

    public static void addToWishList(Context context, int itemDetailsId) throws Exception {
        post("api/item/AddToWishList", "{\"ItemDetails_Fk_Id\":" + itemDetailsId + "}", token(context));
    }

    /** A plain call to the server, as another device makes it: a POST of the JSON with the session token (if any). */
    public static JsonObject post(String path, String json, String token) throws Exception {
        // A reply that is not a JSON object throws here rather than returning null.
        return JsonParser.parseString(call(path, json, token)).getAsJsonObject();
    }

    /** A GET of a JSON reply with the session token (if any). */
    public static JsonObject get(String path, String token) throws Exception {
        return JsonParser.parseString(call(path, null, token)).getAsJsonObject();
    }

    /** The text the server serves at this path to a GET without a session. */
    public static String page(String path) throws Exception {
        return call(path, null, null);
    }

    private static String call(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Harness.server().baseUrl() + path).openConnection();
        // A null body means GET. Any body, even "{}", makes the call a POST.
        c.setRequestMethod(json == null ? "GET" : "POST");
        c.setRequestProperty("Content-Type", "application/json");
        // An empty token counts as none, so the signed-out value from preferences sends no header.
        if (token != null && !token.isEmpty())
            c.setRequestProperty("AUTHORIZATION", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on a status of 400 or more, so a failed call fails the test
        // instead of returning the error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
