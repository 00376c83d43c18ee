// Part of the stand-in for the shop's backend server (which can't be had here):
// the seed data read from shop-data.json and everything the server keeps in memory
// (accounts, sessions, OTPs, carts, wishlists, addresses, orders, custom requests,
// reviews, notifications, devices, contact messages). Tests read it through ShopServer.state().
package shopserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class ShopState {

    // ---- seed data (field names are the keys of shop-data.json) ----

    public static class Named {
        public int id;
        public String nameEn, nameAr;

        public String name(int lang) {
            return lang == 2 && nameAr != null && !nameAr.isEmpty() ? nameAr : nameEn;
        }
    }

    public static final class Settings {
        public int androidVersion = 1, iosVersion = 1;
        public String appVersion = "1.0";
        public int deliveryDays = 3, preparingDays = 7;
        public double defaultDeliveryFee = 1.0;
        public int otpValidityMinutes = 10, passwordResetWindowMinutes = 15;
        public boolean autoApproveCustomRequests = true;
        public String paymentSuccessUrl = "https://shop.example/en/checkout/success/";
        public String paymentFailedUrl = "https://shop.example/en/checkout/failed/";
    }

    /** A row of the response-message table, spelled as the app reads it. */
    public static final class Message {
        public int Id;
        public String ResposeMessageEn, ResponseMessageAr;
    }

    public static final class Brand extends Named { public String logo; }
    public static final class Group extends Named { public String logo; public int customSizeTypeId; }
    public static final class Category extends Named { public int groupId; public String image; }
    public static final class SizeDef { public int id; public String name; public boolean freeSize; }
    public static final class Offer extends Named { public int type; public double value; }

    public static final class ItemSize {
        public int itemDetailsId, sizeId, qty;
        public double price; // 0 = the item's price
    }

    public static final class Item extends Named {
        public int brandId, groupId, categoryId, offerId;
        public double price;
        public boolean isNew, trending, canCustomRequest, sizeGuide;
        public String added = "2024-01-01";
        public String descriptionEn, descriptionAr, careEn, careAr;
        public List<String> images = new ArrayList<>();
        public List<ItemSize> sizes = new ArrayList<>();

        public String description(int lang) { return lang == 2 && descriptionAr != null ? descriptionAr : descriptionEn; }
        public String care(int lang) { return lang == 2 && careAr != null ? careAr : careEn; }
    }

    public static final class Banner { public int id; public String titleEn, titleAr, image, linkUrl = ""; }
    public static final class Promotion { public int id, brandId, groupId, categoryId, classId; public String image; }
    public static final class Country extends Named { public String code, dialCode; public double deliveryCharge; }
    public static final class Governorate extends Named { public int countryId; public double deliveryCharge; }
    public static final class City extends Named { public int governorateId; }
    public static final class PaymentMethod { public int id; public String titleEn, titleAr, logo; }
    public static final class PickupLocation extends Named { public String code, addressEn, addressAr; }
    public static final class Status extends Named { public String color; }
    public static final class CustomSizeType { public int id; public String image; public List<Named> parameters = new ArrayList<>(); }
    public static final class Filter extends Named { public String flag; public int type; }
    public static final class CmsPage { public int id; public String titleEn, titleAr, bodyEn, bodyAr; }
    public static final class Faq { public String qEn, aEn, qAr, aAr; }
    public static final class SizeGuide { public List<String> headers = new ArrayList<>(); public List<List<String>> rows = new ArrayList<>(); }
    public static final class Social { public String facebook = "", twitter = "", instagram = "", linkedIn = "", youtube = "", googlePlus = "", email = "", telegram = ""; }
    public static final class Notice { public int id, type = 1; public String titleEn, titleAr, descriptionEn, descriptionAr, sendDate; }

    public static final class Data {
        public Settings settings = new Settings();
        public List<Message> messages = new ArrayList<>();
        public List<Brand> brands = new ArrayList<>();
        public List<Group> groups = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<SizeDef> sizes = new ArrayList<>();
        public List<Offer> offers = new ArrayList<>();
        public List<Item> items = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<Promotion> promotions = new ArrayList<>();
        public List<Country> countries = new ArrayList<>();
        public List<Governorate> governorates = new ArrayList<>();
        public List<City> cities = new ArrayList<>();
        public List<PaymentMethod> paymentMethods = new ArrayList<>();
        public List<PickupLocation> pickupLocations = new ArrayList<>();
        public List<Status> orderStatuses = new ArrayList<>();
        public List<Status> customStatuses = new ArrayList<>();
        public List<CustomSizeType> customSizeTypes = new ArrayList<>();
        public List<Named> contactTypes = new ArrayList<>();
        public List<Filter> filters = new ArrayList<>();
        public Social socialLinks = new Social();
        public List<CmsPage> cmsPages = new ArrayList<>();
        public List<Faq> faq = new ArrayList<>();
        public SizeGuide sizeGuide = new SizeGuide();
        public List<Notice> notifications = new ArrayList<>();
    }

    // ---- in-memory state ----

    public static final class Account {
        public int id;
        public String dialCode = "", mobile = "", email = "", name = "", password;
        public String dob = "", gender = "", profileImage = "", socialId;
        public int countryId, loginType = 1, pwVersion;
        public boolean verified, registered;
        public long resetAllowedUntil;
    }

    public static final class Session { public String token; public int accountId, pwVersion; public long created; }
    public static final class Otp { public int accountId; public String code; public long issued; public String purpose; public boolean used; }

    public static final class CartLine {
        public int id, itemDetailsId, qty, customRequestId;
        public boolean custom;
        public double price; // custom lines: the quoted price
    }

    public static final class Address {
        public int id, accountId, type = 1, countryId, governorateId, cityId;
        public String name = "", email = "", dialCode = "", mobile = "", building = "", houseNo = "", street = "", block = "",
                apartment = "", floor = "", office = "", city = "", governorate = "", address = "", zipCode = "", jadda = "";
        public String latitude = "", longitude = "";
        public boolean isDefault;
    }

    public static final class OrderLine {
        public int itemId, itemDetailsId, brandId, qty, customRequestId;
        public String name = "", size = "", image = "";
        public double price;
        public boolean custom, customSize;
    }

    public static final class Order {
        public int id, accountId, statusId = 1, paymentTypeId, pickupLocationId, deliveryDays, addressId;
        public boolean pickup;
        public String date, paymentStatus = "Pending";
        public double subTotal, deliveryCharge, total, discount;
        public Address address; // snapshot, null for pick-up
        public List<OrderLine> lines = new ArrayList<>();
        public List<Integer> statusHistory = new ArrayList<>();
    }

    public static final class CustomRequest {
        public int id, accountId, itemId, itemDetailsId, sizeId, status, orderId;
        public boolean customSize, pickup;
        public String comment = "", designerComment = "", created;
        public double price;
        public Map<Integer, String> measurements = new LinkedHashMap<>();
    }

    public static final class Review {
        public int id, itemId, accountId, rating;
        public String name = "", title = "", text = "", date;
    }

    public static final class Notification {
        public int id, accountId, type = 1, actionId;
        public String titleEn = "", titleAr = "", descriptionEn = "", descriptionAr = "", sendDate;
        public boolean seen;
    }

    public static final class Device { public String token; public int typeId, accountId; public long updated; }
    public static final class ContactMessage { public int id, accountId, appType; public String typeId, name, email, mobile, message, date; }

    /** What the server would push through Firebase to a registered device. */
    public static final class Push { public String deviceToken, title, message, image = ""; public int action, actionId; }

    public final Data data;
    final Map<Integer, Message> messages = new HashMap<>();
    final Map<Integer, Item> itemById = new LinkedHashMap<>();
    final Map<Integer, Item> itemByDetailsId = new HashMap<>();
    final Map<Integer, ItemSize> sizeByDetailsId = new HashMap<>();

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<Integer, Otp> otps = new HashMap<>();
    public final List<String> otpLog = new ArrayList<>();
    public final Map<String, List<CartLine>> guestCarts = new HashMap<>();
    public final Map<Integer, List<CartLine>> carts = new HashMap<>();
    public final Map<Integer, List<CartLine>> customCarts = new HashMap<>();
    public final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    public final Map<Integer, Address> addresses = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, CustomRequest> customRequests = new LinkedHashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final List<ContactMessage> contactMessages = new ArrayList<>();
    public final List<Push> pushes = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextAccount = 1, nextLine = 1, nextAddress = 1, nextOrder = 1001, nextCustom = 501, nextReview = 1,
            nextNotification = 1001, nextContact = 1, nextUpload = 1;

    ShopState(Data data) {
        this.data = data;
        for (Message m : data.messages) messages.put(m.Id, m);
        for (Item it : data.items) {
            itemById.put(it.id, it);
            for (ItemSize s : it.sizes) {
                itemByDetailsId.put(s.itemDetailsId, it);
                sizeByDetailsId.put(s.itemDetailsId, s);
            }
        }
    }

    /** Reads the classpath resource /shop-data.json, else the file stubs/server/shop-data.json. */
    static ShopState load() throws IOException {
        String override = System.getProperty("shopserver.data");
        if (override != null && !override.isEmpty()) return fromReader(Files.newBufferedReader(Paths.get(override)));
        InputStream in = ShopState.class.getResourceAsStream("/shop-data.json");
        if (in != null) return fromReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Path file = Paths.get("stubs", "server", "shop-data.json");
        if (Files.exists(file)) return fromReader(Files.newBufferedReader(file, StandardCharsets.UTF_8));
        throw new IOException("shop-data.json not found on the classpath nor at " + file.toAbsolutePath());
    }

    private static ShopState fromReader(Reader r) throws IOException {
        try (Reader reader = r) {
            return new ShopState(Json.GSON.fromJson(reader, Data.class));
        }
    }

    // ---- read access for tests ----

    /** The last OTP issued for a mobile number ("12345678", "+96512345678" or "+965 12345678"), or null; still given once used. */
    public synchronized String lastOtp(String mobile) {
        Account a = findAccount(mobile, null);
        Otp o = a == null ? null : otps.get(a.id);
        return o == null ? null : o.code;
    }

    public synchronized Account account(String mobileOrEmail) {
        return findAccount(mobileOrEmail, null);
    }

    public synchronized Order order(int orderId) {
        return orders.get(orderId);
    }

    public synchronized List<Push> pushes() {
        return new ArrayList<>(pushes);
    }

    public synchronized int stock(int itemDetailsId) {
        ItemSize s = sizeByDetailsId.get(itemDetailsId);
        return s == null ? 0 : s.qty;
    }

    // ---- actions a test may take in place of the shop's staff or payment gateway ----

    /** Records the gateway's answer for an order (the payment page itself only links to the app's result URLs). */
    public synchronized void settlePayment(int orderId, boolean paid) {
        Order o = orders.get(orderId);
        if (o == null) return;
        if (o.statusId == 6) return;
        o.paymentStatus = paid ? "Paid" : "Failed";
        if (paid) return;
        for (OrderLine l : o.lines) { // the stock and tailored requests held for this order are released
            if (l.custom) {
                CustomRequest c = customRequests.get(l.customRequestId);
                if (c != null) { c.status = 1; c.orderId = 0; }
            } else if (sizeByDetailsId.containsKey(l.itemDetailsId)) {
                sizeByDetailsId.get(l.itemDetailsId).qty += l.qty;
            }
        }
        setOrderStatus(o, 6);
    }

    public synchronized void setOrderStatus(int orderId, int statusId) {
        Order o = orders.get(orderId);
        if (o != null) setOrderStatus(o, statusId);
    }

    void setOrderStatus(Order o, int statusId) {
        o.statusId = statusId;
        if (!o.statusHistory.contains(statusId)) o.statusHistory.add(statusId);
        Status st = status(data.orderStatuses, statusId);
        notifyAccount(o.accountId, 2, o.id, "Order #" + o.id, "طلب رقم " + o.id,
                "Your order is now: " + (st == null ? statusId : st.nameEn), "حالة طلبك: " + (st == null ? statusId : st.nameAr));
    }

    /** A designer's answer to a custom request: status 1 approved (with a price), 3 rejected. */
    public synchronized void reviewCustomRequest(int transId, boolean approve, double price, String designerComment) {
        CustomRequest c = customRequests.get(transId);
        if (c == null) return;
        c.status = approve ? 1 : 3;
        if (price > 0) c.price = price;
        c.designerComment = designerComment == null ? "" : designerComment;
        notifyAccount(c.accountId, 3, c.id, "Custom request #" + c.id, "طلب خاص رقم " + c.id,
                approve ? "Your custom request was approved" : "Your custom request was declined",
                approve ? "تمت الموافقة على طلبك الخاص" : "تم رفض طلبك الخاص");
    }

    // ---- helpers used by the routes ----

    String message(int id, int lang) {
        Message m = messages.get(id);
        if (m == null) return "";
        return lang == 2 ? m.ResponseMessageAr : m.ResposeMessageEn;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** Finds an account by mobile (with or without dial code), e-mail or social id. */
    Account findAccount(String raw, String dialHint) {
        if (raw == null || raw.trim().isEmpty()) return null;
        String t = raw.trim();
        for (Account a : accounts.values()) {
            if (a.socialId != null && a.socialId.equalsIgnoreCase(t)) return a;
        }
        if (t.contains("@")) {
            for (Account a : accounts.values()) {
                if (a.email != null && a.email.equalsIgnoreCase(t) && a.registered) return a;
            }
            return null;
        }
        String d = digits(t), hint = digits(dialHint);
        if (d.isEmpty()) return null;
        Account loose = null;
        for (Account a : accounts.values()) {
            if (a.mobile == null || a.mobile.isEmpty()) continue;
            String dial = digits(a.dialCode);
            if (d.equals(dial + a.mobile)) return a;
            if (d.equals(a.mobile)) {
                if (hint.isEmpty() || hint.equals(dial)) return a;
                if (loose == null) loose = a;
            }
        }
        return hint.isEmpty() ? loose : null;
    }

    Account newAccount(String dialCode, String mobile, int countryId) {
        Account a = new Account();
        a.id = nextAccount++;
        a.dialCode = dialCode == null ? "" : dialCode;
        a.mobile = digits(mobile);
        a.countryId = countryId;
        accounts.put(a.id, a);
        return a;
    }

    String issueOtp(Account a, String purpose) {
        Otp o = new Otp();
        o.accountId = a.id;
        o.code = String.valueOf(1000 + random.nextInt(9000));
        o.issued = System.currentTimeMillis();
        o.purpose = purpose;
        otps.put(a.id, o);
        String who = a.mobile.isEmpty() ? String.valueOf(a.socialId) : (a.dialCode + " " + a.mobile).trim();
        otpLog.add(who + " " + o.code);
        System.out.println("[shopserver] OTP for " + who + " (" + purpose + "): " + o.code);
        return o.code;
    }

    /** 0 = good, otherwise the message id to answer with. */
    int checkOtp(Account a, String code) {
        Otp o = a == null ? null : otps.get(a.id);
        if (o == null || o.used || code == null || !o.code.equals(code.trim())) return Routes.BAD_OTP;
        if (System.currentTimeMillis() - o.issued > data.settings.otpValidityMinutes * 60_000L) return Routes.OTP_EXPIRED;
        o.used = true; // stays readable through lastOtp, but works once
        return 0;
    }

    String newSession(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        Session s = new Session();
        s.token = sb.toString();
        s.accountId = a.id;
        s.pwVersion = a.pwVersion;
        s.created = System.currentTimeMillis();
        sessions.put(s.token, s);
        return s.token;
    }

    /** The account of a token, or null when the token is unknown or was issued before a password reset. */
    Account accountForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        Account a = accounts.get(s.accountId);
        return a != null && a.pwVersion == s.pwVersion ? a : null;
    }

    List<CartLine> cartOf(Account a, String deviceSessionId) {
        if (a != null) return carts.computeIfAbsent(a.id, k -> new ArrayList<>());
        if (deviceSessionId == null || deviceSessionId.isEmpty()) return null;
        return guestCarts.computeIfAbsent(deviceSessionId, k -> new ArrayList<>());
    }

    /** The cart without creating one. */
    List<CartLine> peekCart(Account a, String deviceSessionId) {
        return a != null ? carts.get(a.id) : deviceSessionId == null ? null : guestCarts.get(deviceSessionId);
    }

    /** Moves a guest cart into the customer's cart (lines for the same size are added up, capped at stock). */
    void mergeGuestCart(Account a, String deviceSessionId) {
        if (a == null || deviceSessionId == null) return;
        List<CartLine> guest = guestCarts.remove(deviceSessionId);
        if (guest == null) return;
        List<CartLine> mine = cartOf(a, null);
        for (CartLine g : guest) {
            CartLine same = null;
            for (CartLine m : mine) if (!m.custom && m.itemDetailsId == g.itemDetailsId) same = m;
            if (same == null) {
                mine.add(g);
            } else {
                ItemSize s = sizeByDetailsId.get(g.itemDetailsId);
                same.qty = Math.min(same.qty + g.qty, Math.max(s == null ? same.qty : s.qty, same.qty));
            }
        }
    }

    CartLine newLine(int itemDetailsId, int qty) {
        CartLine l = new CartLine();
        l.id = nextLine++;
        l.itemDetailsId = itemDetailsId;
        l.qty = qty;
        return l;
    }

    Set<Integer> wishlistOf(Account a) {
        return wishlists.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
    }

    Offer offerOf(Item it) {
        if (it.offerId <= 0) return null;
        for (Offer o : data.offers) if (o.id == it.offerId) return o;
        return null;
    }

    double basePrice(Item it, ItemSize s) {
        return s != null && s.price > 0 ? s.price : it.price;
    }

    double effectivePrice(Item it, double base) {
        Offer o = offerOf(it);
        if (o == null) return base;
        double p = o.type == 1 ? base - o.value : base * (1 - o.value / 100.0);
        return Json.round3(Math.max(0, p));
    }

    double effectivePrice(Item it) {
        return effectivePrice(it, it.price);
    }

    SizeDef sizeDef(int id) {
        for (SizeDef s : data.sizes) if (s.id == id) return s;
        return null;
    }

    static <T extends Named> T byId(List<T> list, int id) {
        for (T t : list) if (t.id == id) return t;
        return null;
    }

    static Status status(List<Status> list, int id) {
        return byId(list, id);
    }

    Address newAddress(int accountId) {
        Address a = new Address();
        a.id = nextAddress++;
        a.accountId = accountId;
        addresses.put(a.id, a);
        return a;
    }

    List<Address> addressesOf(Account a) {
        List<Address> out = new ArrayList<>();
        for (Address ad : addresses.values()) if (ad.accountId == a.id && ad.isDefault) out.add(ad);
        for (Address ad : addresses.values()) if (ad.accountId == a.id && !ad.isDefault) out.add(ad);
        return out;
    }

    double deliveryCharge(Address ad) {
        if (ad == null) return data.settings.defaultDeliveryFee;
        Governorate g = byId(data.governorates, ad.governorateId);
        if (g != null && g.deliveryCharge > 0) return g.deliveryCharge;
        Country c = byId(data.countries, ad.countryId);
        if (c != null && c.deliveryCharge > 0) return c.deliveryCharge;
        return data.settings.defaultDeliveryFee;
    }

    Order newOrder(int accountId) {
        Order o = new Order();
        o.id = nextOrder++;
        o.accountId = accountId;
        o.date = displayDate(new Date());
        o.statusHistory.add(1);
        orders.put(o.id, o);
        return o;
    }

    CustomRequest newCustomRequest(int accountId) {
        CustomRequest c = new CustomRequest();
        c.id = nextCustom++;
        c.accountId = accountId;
        c.created = displayDate(new Date());
        customRequests.put(c.id, c);
        return c;
    }

    Review newReview() {
        Review r = new Review();
        r.id = nextReview++;
        r.date = displayDate(new Date());
        reviews.add(r);
        return r;
    }

    ContactMessage newContact() {
        ContactMessage c = new ContactMessage();
        c.id = nextContact++;
        c.date = isoUtc(new Date());
        contactMessages.add(c);
        return c;
    }

    String storeUpload(byte[] bytes, String fileName) {
        String ext = "jpg";
        if (fileName != null && fileName.lastIndexOf('.') > 0) ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String name = (nextUpload++) + "." + ext;
        uploads.put(name, bytes);
        return name;
    }

    /** A per-customer notification, pushed to every device the customer registered. */
    void notifyAccount(int accountId, int type, int actionId, String titleEn, String titleAr, String textEn, String textAr) {
        if (accountId <= 0) return;
        Notification n = new Notification();
        n.id = nextNotification++;
        n.accountId = accountId;
        n.type = type;
        n.actionId = actionId;
        n.titleEn = titleEn;
        n.titleAr = titleAr;
        n.descriptionEn = textEn;
        n.descriptionAr = textAr;
        n.sendDate = isoUtc(new Date());
        notifications.add(n);
        for (Device d : devices.values()) {
            if (d.accountId != accountId) continue;
            Push p = new Push();
            p.deviceToken = d.token;
            p.title = titleEn;
            p.message = textEn;
            p.action = type;
            p.actionId = actionId;
            pushes.add(p);
        }
    }

    static String displayDate(Date d) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(d);
    }

    static String isoUtc(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }
}
