// Part of the stand-in for the shop's backend server (which can't be had here):
// the request view every route handler gets, the reply envelope the app's BaseResponse reads,
// and the message ids of the response-message table in shop-data.json.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class Routes {
    // Message ids (rows of "messages" in shop-data.json).
    static final int OK = 1, BAD_LOGIN = 2, NO_ACCOUNT = 3, OTP_SENT = 4, BAD_OTP = 5, OTP_OK = 6, USER_EXISTS = 7,
            CREATED = 8, EXPIRED = 9, ADDED_CART = 10, OUT_OF_STOCK = 11, QTY_NA = 12, REMOVED_CART = 13,
            ADDED_WISH = 14, REMOVED_WISH = 15, MOVED_WISH = 16, NO_RECORDS = 17, ADDR_SAVED = 18,
            ADDR_UPDATED = 19, ADDR_DELETED = 20, ADDR_DEFAULT = 21, ORDER_PLACED = 22, CART_EMPTY = 23,
            PW_CHANGED = 24, OLD_PW_BAD = 25, PW_RESET = 26, PROFILE_OK = 27, REVIEW_OK = 28, CONTACT_OK = 29,
            CUSTOM_OK = 30, DEVICE_OK = 31, INVALID = 32, IN_CART = 33, NO_ITEM = 34, NO_ORDER = 35, LOGIN_OK = 36,
            VERIFY_FIRST = 37, EMAIL_EXISTS = 38, QTY_UPDATED = 39, PAY_NA = 40, NOT_APPROVED = 41,
            LOGIN_NEEDED = 42, NO_ADDRESS = 43, OTP_EXPIRED = 44;
    static final int[] ALL_MESSAGES = {OK, BAD_LOGIN, NO_ACCOUNT, OTP_SENT, BAD_OTP, OTP_OK, USER_EXISTS, CREATED, EXPIRED,
            ADDED_CART, OUT_OF_STOCK, QTY_NA, REMOVED_CART, ADDED_WISH, REMOVED_WISH, MOVED_WISH, NO_RECORDS, ADDR_SAVED,
            ADDR_UPDATED, ADDR_DELETED, ADDR_DEFAULT, ORDER_PLACED, CART_EMPTY, PW_CHANGED, OLD_PW_BAD, PW_RESET,
            PROFILE_OK, REVIEW_OK, CONTACT_OK, CUSTOM_OK, DEVICE_OK, INVALID, IN_CART, NO_ITEM, NO_ORDER, LOGIN_OK,
            VERIFY_FIRST, EMAIL_EXISTS, QTY_UPDATED, PAY_NA, NOT_APPROVED, LOGIN_NEEDED, NO_ADDRESS, OTP_EXPIRED};

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (HTML page, image, redirect). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final String location;

        Raw(int status, String contentType, byte[] body, String location) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.location = location;
        }

        static Raw html(int status, String html) {
            return new Raw(status, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
        }
    }

    /** One uploaded part of a multipart form. */
    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    enum Auth { NONE, VALID, REFUSED }

    /** What a handler sees of a request. */
    static final class Req {
        String method, path, base, token = "";
        int lang = 1;
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        Map<String, Part> parts = new HashMap<>();
        Auth auth = Auth.NONE;
        ShopState.Account acct;

        /** A field of the JSON body, a multipart text part or a query parameter (names ignore case). */
        String s(String key) {
            JsonElement e = Json.get(body, key);
            if (e != null && !e.isJsonNull()) return Json.str(e);
            for (Map.Entry<String, Part> p : parts.entrySet()) {
                if (p.getKey().equalsIgnoreCase(key) && p.getValue().fileName == null) return p.getValue().text();
            }
            for (Map.Entry<String, String> q : query.entrySet()) if (q.getKey().equalsIgnoreCase(key)) return q.getValue();
            return null;
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null ? def : v;
        }

        String trim(String key) {
            String v = s(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            Integer v = Json.toInt(s(key));
            return v == null ? def : v;
        }

        double d(String key, double def) {
            Double v = Json.toDbl(s(key));
            return v == null ? def : v;
        }

        boolean b(String key) {
            Boolean v = Json.toBool(s(key));
            return v != null && v;
        }

        JsonArray arr(String key) {
            JsonElement e = Json.get(body, key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** A comma list of positive ids ("3,7", "5, 8", "0" and "null" give nothing). */
        List<Integer> ids(String key) {
            List<Integer> out = new ArrayList<>();
            String v = s(key);
            if (v == null) return out;
            for (String p : v.split(",")) {
                Integer n = Json.toInt(p);
                if (n != null && n > 0) out.add(n);
            }
            return out;
        }

        int page() {
            int p = i("PageNo", 0);
            if (p <= 0) p = i("CurrentPage", 1);
            return Math.max(1, p);
        }

        int pageSize(int def) {
            int n = i("RecordPerPage", 0);
            if (n <= 0) n = i("RecordsPerPage", 0);
            return n > 0 ? n : def;
        }

        Part file(String name) {
            for (Part p : parts.values()) if (p.fileName != null && (name == null || p.name.equalsIgnoreCase(name))) return p;
            return null;
        }
    }

    final ShopState st;

    Routes(ShopState st) {
        this.st = st;
    }

    abstract void register(Map<String, Route> m);

    /** The envelope of every JSON answer: BaseResponse's fields. */
    JsonObject reply(Req r, int status, int msg) {
        ShopState.Settings s = st.data.settings;
        return Json.obj("MessageId", msg, "ResponseStatus", status, "ResponseMessage", st.message(msg, r.lang),
                "AppVersion", s.appVersion, "AndroidVersion", s.androidVersion, "IOSVersion", s.iosVersion);
    }

    JsonObject ok(Req r, int msg) {
        return reply(r, 1, msg);
    }

    JsonObject fail(Req r, int msg) {
        return reply(r, 0, msg);
    }

    /** Status 3: the token was refused, or a call that needs a customer came without one. */
    JsonObject expired(Req r) {
        return reply(r, 3, r.auth == Auth.REFUSED ? EXPIRED : LOGIN_NEEDED);
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        return Json.put(o, key, value);
    }

    /** A list answer: status 1 with the collection (message "no records" when empty). */
    JsonObject list(Req r, List<?> items) {
        return with(ok(r, items.isEmpty() ? NO_RECORDS : OK), "ResponseCollection", items);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    String img(Req r, String name) {
        return name == null || name.isEmpty() ? "" : r.base + "img/" + name + ".png";
    }

    String imgSized(Req r, String name, String size) {
        return name == null || name.isEmpty() ? "" : img(r, name) + "?s=" + size;
    }

    String cmsBase(Req r) {
        return r.base.endsWith("/") ? r.base.substring(0, r.base.length() - 1) : r.base;
    }
}
