// Part of the stand-in for the shop's backend server (which can't be had here):
// the HTTP server (JDK com.sun.net.httpserver on 127.0.0.1), routing, request parsing,
// generated images, the CMS pages, the size guide and the payment page.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    private final HttpServer http;
    private final ShopState state;
    private final ExecutorService pool;
    private final Map<String, Routes.Route> routes = new HashMap<>();
    private final Map<String, byte[]> pngCache = new HashMap<>();

    private ShopServer(HttpServer http, ShopState state, ExecutorService pool) {
        this.http = http;
        this.state = state;
        this.pool = pool;
        new CatalogueRoutes(state).register(routes);
        new AccountRoutes(state).register(routes);
        new ShopRoutes(state).register(routes);
        for (int id : Routes.ALL_MESSAGES) {
            if (!state.messages.containsKey(id)) System.out.println("[shopserver] warning: message " + id + " missing from shop-data.json");
        }
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static ShopServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ShopState state = ShopState.load();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        ShopServer server = new ShopServer(http, state, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public ShopState state() {
        return state;
    }

    public static void main(String[] a) throws IOException {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8080;
        ShopServer s = start(port);
        System.out.println(s.baseUrl());
    }

    // ---- dispatch ----

    static String normalize(String path) {
        String p = ("/" + (path == null ? "" : path)).replaceAll("/+", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = rawPath(ex);
        Object out;
        try {
            Routes.Req r = parse(ex);
            Routes.Route route = routes.get(normalize(path));
            if (route != null) {
                synchronized (state) {
                    resolveAuth(r);
                    out = route.handle(r);
                }
            } else {
                synchronized (state) {
                    out = page(r);
                }
            }
            if (out == null) {
                out = new Routes.Raw(404, "application/json; charset=utf-8",
                        "{\"Message\":\"No HTTP resource was found that matches the request URI.\"}".getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (BadRequest e) {
            out = new Routes.Raw(400, "application/json; charset=utf-8",
                    Json.obj("Message", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = new Routes.Raw(500, "application/json; charset=utf-8",
                    Json.obj("Message", "An error has occurred.", "ExceptionMessage", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8), null);
        }
        send(ex, out);
    }

    private void send(HttpExchange ex, Object out) throws IOException {
        int status = 200;
        byte[] body;
        String type;
        if (out instanceof Routes.Raw) {
            Routes.Raw raw = (Routes.Raw) out;
            status = raw.status;
            body = raw.body == null ? new byte[0] : raw.body;
            type = raw.contentType;
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        } else {
            body = Json.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (!Boolean.getBoolean("shopserver.quiet")) {
            String extra = "";
            if (out instanceof JsonObject) {
                JsonObject o = (JsonObject) out;
                extra = " status=" + Json.str(o.get("ResponseStatus")) + " msg=" + Json.str(o.get("MessageId"));
            }
            System.out.println("[shopserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + extra);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;

        BadRequest(String m) {
            super(m);
        }
    }

    private Routes.Req parse(HttpExchange ex) throws IOException, BadRequest {
        Routes.Req r = new Routes.Req();
        r.method = ex.getRequestMethod();
        r.path = rawPath(ex);
        r.base = baseUrl();
        Headers h = ex.getRequestHeaders();
        r.lang = "2".equals(trimmed(h.getFirst("LangId"))) ? 2 : 1;
        String auth = trimmed(h.getFirst("AUTHORIZATION"));
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) auth = auth.substring(6).trim();
        r.token = auth;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String ctype = trimmed(h.getFirst("Content-Type"));
        if (ctype.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            r.parts = Multipart.parse(bytes, ctype);
        } else if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new BadRequest("The request body is not valid JSON.");
                }
            }
        }
        return r;
    }

    /** The request path as sent ("//api/x" is a path here, not an authority). */
    private static String rawPath(HttpExchange ex) {
        String u = ex.getRequestURI().toString();
        int q = u.indexOf('?');
        if (q >= 0) u = u.substring(0, q);
        if (u.startsWith("http://") || u.startsWith("https://")) {
            int slash = u.indexOf('/', u.indexOf("//") + 2);
            u = slash < 0 ? "/" : u.substring(slash);
        }
        try {
            return URLDecoder.decode(u.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return u;
        }
    }

    private void resolveAuth(Routes.Req r) {
        if (r.token.isEmpty()) {
            r.auth = Routes.Auth.NONE;
            return;
        }
        r.acct = state.accountForToken(r.token);
        r.auth = r.acct != null ? Routes.Auth.VALID : Routes.Auth.REFUSED;
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }

    // ---- pages: images, uploads, CMS, size guide, payment, product share ----

    private Object page(Routes.Req r) throws IOException {
        String p = normalize(r.path);
        if (p.startsWith("/img/")) return png(r.path.substring(r.path.lastIndexOf('/') + 1), r.query.get("s"));
        if (p.startsWith("/uploads/")) {
            byte[] b = state.uploads.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            return b == null ? null : new Routes.Raw(200, p.endsWith(".png") ? "image/png" : "image/jpeg", b, null);
        }
        int lang = "2".equals(r.query.getOrDefault("languageId", "1")) ? 2 : 1;
        switch (p) {
            case "/":
                return Routes.Raw.html(200, html(1, "Shop stand-in", "<p>Stand-in for the shop's backend server.</p>"));
            case "/cms/cms/mobilecmspage": {
                ShopState.CmsPage c = null;
                Integer id = Json.toInt(r.query.get("CmsTypeId"));
                for (ShopState.CmsPage x : state.data.cmsPages) if (id != null && x.id == id) c = x;
                if (c == null) return Routes.Raw.html(404, html(lang, "Not found", "<p>Page not found.</p>"));
                return Routes.Raw.html(200, html(lang, lang == 2 ? c.titleAr : c.titleEn, lang == 2 ? c.bodyAr : c.bodyEn));
            }
            case "/cms/cms/mobilecmsfaq": {
                StringBuilder sb = new StringBuilder();
                for (ShopState.Faq f : state.data.faq) {
                    sb.append("<h3>").append(esc(lang == 2 ? f.qAr : f.qEn)).append("</h3><p>").append(esc(lang == 2 ? f.aAr : f.aEn)).append("</p>");
                }
                return Routes.Raw.html(200, html(lang, lang == 2 ? "الأسئلة الشائعة" : "FAQ", sb.toString()));
            }
            case "/cms/cms/mobilesizeguide": {
                Integer id = Json.toInt(r.query.getOrDefault("ItemdetailsId", ""));
                ShopState.Item it = id == null ? null : state.itemById.get(id);
                if (it == null && id != null) it = state.itemByDetailsId.get(id);
                StringBuilder sb = new StringBuilder();
                if (it != null) sb.append("<p>").append(esc(it.name(lang))).append("</p>");
                sb.append("<table border=\"1\" cellpadding=\"4\"><tr>");
                for (String hd : state.data.sizeGuide.headers) sb.append("<th>").append(esc(hd)).append("</th>");
                sb.append("</tr>");
                for (java.util.List<String> row : state.data.sizeGuide.rows) {
                    sb.append("<tr>");
                    for (String c : row) sb.append("<td>").append(esc(c)).append("</td>");
                    sb.append("</tr>");
                }
                sb.append("</table>");
                return Routes.Raw.html(200, html(lang, lang == 2 ? "دليل المقاسات" : "Size guide", sb.toString()));
            }
            default:
                break;
        }
        if (p.startsWith("/payment/")) {
            Integer id = Json.toInt(p.substring("/payment/".length()));
            ShopState.Order o = id == null ? null : state.orders.get(id);
            if (o == null) return Routes.Raw.html(404, html(1, "Payment", "<p>Unknown order.</p>"));
            ShopState.PaymentMethod m = null;
            for (ShopState.PaymentMethod x : state.data.paymentMethods) if (x.id == o.paymentTypeId) m = x;
            String body = "<p>Order #" + o.id + "</p><p>Amount: <b>" + Json.money(o.total) + " KD</b></p>"
                    + "<p>Method: " + esc(m == null ? String.valueOf(o.paymentTypeId) : m.titleEn) + "</p>"
                    + "<p><a id=\"pay\" href=\"" + state.data.settings.paymentSuccessUrl + o.id + "\">Pay</a></p>"
                    + "<p><a id=\"cancel\" href=\"" + state.data.settings.paymentFailedUrl + o.id + "\">Cancel</a></p>";
            return Routes.Raw.html(200, html(1, "Payment", body));
        }
        if (p.startsWith("/product/")) {
            Integer id = Json.toInt(p.substring("/product/".length()));
            ShopState.Item it = id == null ? null : state.itemById.get(id);
            if (it == null) return Routes.Raw.html(404, html(1, "Not found", "<p>Unknown product.</p>"));
            return Routes.Raw.html(200, html(1, it.nameEn, "<p>" + esc(it.description(1)) + "</p><p>"
                    + Json.money(state.effectivePrice(it)) + " KD</p>"));
        }
        return null;
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(int lang, String title, String body) {
        return "<!DOCTYPE html><html lang=\"" + (lang == 2 ? "ar" : "en") + "\" dir=\"" + (lang == 2 ? "rtl" : "ltr")
                + "\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** A solid-colour PNG; the colour is the name's leading six hex digits, else taken from its hash. */
    private Routes.Raw png(String file, String size) throws IOException {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        int w = 90, hgt = 120;
        if ("small".equals(size)) { w = 45; hgt = 60; }
        if ("big".equals(size)) { w = 300; hgt = 400; }
        String key = name + "|" + w;
        byte[] b = pngCache.get(key);
        if (b == null) {
            Color c;
            if (name.matches("^[0-9a-fA-F]{6}([-_].*)?$")) {
                c = new Color(Integer.parseInt(name.substring(0, 6), 16));
            } else {
                c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            }
            BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, w, hgt);
            g.dispose();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            b = bos.toByteArray();
            pngCache.put(key, b);
        }
        return new Routes.Raw(200, "image/png", b, null);
    }

    /** multipart/form-data parsing for SetUserProfileDetails. */
    static final class Multipart {
        static Map<String, Routes.Part> parse(byte[] body, String contentType) {
            Map<String, Routes.Part> parts = new HashMap<>();
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return parts;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4, contentEnd = next - 2; // CRLF before the next boundary
                Routes.Part part = new Routes.Part();
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.fileName = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.bytes = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
