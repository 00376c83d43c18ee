package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * The app's one helper for stored preferences, the app language, the cart count, toasts and the
 * signed-in session. Every alias the screens import (app.util, n.w, shared.*, util.*, ...) is this
 * class.
 */
public final class ActivityHelper {

    /**
     * Every key lives in this one private file, opened through the application context, so a value
     * reads the same from any screen.
     */
    private static final String PREFS = "FashionGathering";
    private static final String KEY_LANGUAGE = "LANGUAGE";
    /** The keys of a signed-in session; clearSession removes them all. */
    private static final String[] SESSION_KEYS = {"TOKEN_ID", "USER_NAME", "EMAIL_ID", "MOBILE_NUMBER",
            "USER_DOB", "USER_GENDER", "USER_IMAGE", "LOGIN_WITH", "LOGIN_TYPE", "COUNTRY_CODE", "COUNTRY_ID",
            "CART_COUNT", "PREV_CART_COUNT", "NOTIFICATION_COUNT"};

    /**
     * Held in memory only. It is null until init or setLanguage runs, and getLanguage reports that
     * as "".
     */
    private static String language;

    private ActivityHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public static String getFromPrefs(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void savePreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Sets the language ("en" or "ar") that applyLanguage stores and applies. */
    public static void setLanguage(String code) {
        language = code;
    }

    public static String getLanguage() {
        return language == null ? "" : language;
    }

    public static boolean isArabic() {
        return "ar".equalsIgnoreCase(language);
    }

    /** Loads the stored language and applies it to the context's resources. */
    public static void init(Context context) {
        // A fresh install has no stored language, so this reads "" and updateLocale leaves the
        // system locale in place.
        language = getFromPrefs(context, KEY_LANGUAGE);
        updateLocale(context);
    }

    /** Stores the language set by setLanguage and applies it to the context's resources. */
    public static void applyLanguage(Context context) {
        // Only an unset language skips the save. An empty string is still stored.
        if (language != null)
            savePreference(context, KEY_LANGUAGE, language);
        updateLocale(context);
    }

    private static void updateLocale(Context context) {
        if (TextUtils.isEmpty(language))
            return;
        Locale locale = new Locale(language);
        // Also becomes the JVM default, so formatting through Locale.getDefault follows the app
        // language.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // The application context's resources get the same configuration, so strings fetched
        // through it match the screen's.
        if (context != context.getApplicationContext())
            context.getApplicationContext().getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static int getCartCount(Context context) {
        String count = getFromPrefs(context, "CART_COUNT");
        // Empty or missing reads as 0. A non-numeric stored value throws NumberFormatException.
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    /** Adds delta (negative to take away) to the stored cart count. */
    public static void addToCartCount(Context context, int delta) {
        // Clamped at zero: a count of 2 with delta -5 stores 0.
        savePreference(context, "CART_COUNT", String.valueOf(Math.max(0, getCartCount(context) + delta)));
    }

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getFromPrefs(context, "TOKEN_ID"));
    }

    /** Signs out: removes the token and every user key of the session. */
    public static void clearSession(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // The language and the device's push token are not session keys, so they survive sign-out.
        for (String key : SESSION_KEYS)
            editor.remove(key);
        editor.apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An offer percentage without trailing zeros: "20.00" gives "20". */
    public static String formatOffer(String offer) {
        try {
            // "20.50" gives "20.5". Text that is not a number, or null, comes back unchanged.
            return new BigDecimal(offer).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return offer;
        }
    }
}
