// Stand-in for the app's backend (api.app.example), the tracking server (tracker.example) and the face-scan server
// (scan.app.example): one HTTPS server on 127.0.0.1:443, in-memory state seeded from stubs/server/seed.json.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final String API = "/apps/admin/api/v3/", JSON = "application/json; charset=utf-8";
    private static HttpsServer server;
    private static JSONObject seed;
    private static final List<User> users = new ArrayList<>();
    private static final Map<String, List<Map<String, String>>> tracks = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Set<String> enrolled = new HashSet<>();

    static class User {
        int id, balance;
        String username, password, fullname, email, state, referrer;
        final List<JSONObject> payments = new ArrayList<>(), transactions = new ArrayList<>();

        String referCode() { return "REF" + id; }

        String userCode() { return "UC" + id; }
    }

    static class Err extends Exception {
        final Object code;

        Err(Object code, String description) {
            super(description);
            this.code = code;
        }
    }

    interface Op { JSONObject run(User u, JSONObject data) throws Exception; }

    record Reply(int status, String type, byte[] body) {
        Reply(int status, String type, String body) { this(status, type, body.getBytes(UTF_8)); }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stub backend listening on https://127.0.0.1:443");
    }

    public static synchronized void start() {
        if (server != null) return;
        try {
            seed = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))), UTF_8));
            JSONArray su = seed.getJSONArray("users");
            for (int i = 0; i < su.length(); i++) {
                JSONObject o = su.getJSONObject(i);
                addUser(o.getString("username"), o.getString("password"), o.optString("fullname"), o.optString("email"),
                        o.optInt("balance"), o.optString("state", "0"));
            }
            char[] pw = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4));
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** While on, data requests answer 799 (an update is required): the seed's force_update, switched by tests. */
    public static synchronized void forceUpdate(boolean on) throws Exception {
        seed.put("force_update", on);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex.getRequestURI().getPath(), form(ex), ex.getRequestHeaders().getFirst("X-Device-Key"));
        } catch (Exception e) {
            r = new Reply(500, JSON, error(500, String.valueOf(e)).toString());
        }
        byte[] b = r.body();
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String s : ((q == null ? "" : q) + "&" + body).split("&")) {
            int i = s.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(s.substring(0, i), UTF_8), URLDecoder.decode(s.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static synchronized Reply route(String path, Map<String, String> f, String deviceKey) throws Exception {
        if (path.startsWith("/images/")) return new Reply(200, "image/png", image(path.substring(8)));
        // Every /wall/ path gets the same fixed page with no offers, whatever app id, user and
        // token its query carries, unlike a real Fyber offer wall, which lists offers for that
        // user.
        if (path.startsWith("/wall/")) return new Reply(200, "text/html; charset=utf-8", "<html><body><h1>Offer wall</h1></body></html>");
        switch (path) {
            case API + "auth.php": return ok(auth(f));
            case API + "signup.php": return ok(signup(f));
            case API + "data.php": return withUser(f, false, (u, d) -> record(u));
            case API + "balance.php":
                return withUser(f, false, (u, d) -> new JSONObject().put("error", false).put("user_balance", String.valueOf(u.balance)));
            case API + "offers.php":
                JSONObject offers = new JSONObject().put("error", false).put("offerwalls", strings(seed.getJSONArray("offers")));
                return ok(new JSONObject().put("data", Base64.getEncoder().encodeToString(offers.toString().getBytes(UTF_8))));
            case API + "payouts.php":
                return withUser(f, false, (u, d) -> new JSONObject().put("error", false).put("payouts", strings(seed.getJSONArray("payouts"))));
            case API + "redeem.php": return withUser(f, true, BackendServer::redeem);
            case API + "payments.php":
                return withUser(f, false, (u, d) -> new JSONObject().put("error", false).put("payments", new JSONArray(u.payments)));
            case API + "transactions.php":
                return withUser(f, false, (u, d) -> new JSONObject().put("error", false).put("transactions", new JSONArray(u.transactions)));
            case API + "Ref.php": return ok(referrals(f.getOrDefault("refer_code", "")));
            case "/apps/ads_track/index.php": case "/apps/ads_track/index1.php": case "/apps/ads_track/index10.php":
                return ok(track(f));
            case "/session-token":
                if (deviceKey == null || deviceKey.isEmpty()) return new Reply(400, JSON, "{\"error\":true}");
                String token = UUID.randomUUID().toString();
                tokens.put(token, deviceKey);
                return ok(new JSONObject().put("sessionToken", token));
            case "/liveness": case "/enrollment": case "/authenticate": case "/photo-id-match":
                return ok(scan(path, f, deviceKey));
            default: return new Reply(404, JSON, error(404, "Not found").toString());
        }
    }

    /** A placeholder picture: one solid square, its colour worked out from the image's name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.7f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Reply ok(JSONObject o) {
        return new Reply(200, JSON, o.toString());
    }

    // Checks the "data" field, runs op with its user; errors and (when encoded) the reply go back as {"data":Base64}.
    private static Reply withUser(Map<String, String> f, boolean encoded, Op op) throws Exception {
        JSONObject r;
        try {
            JSONObject d;
            try {
                d = new JSONObject(new String(Base64.getDecoder().decode(f.getOrDefault("data", "")), UTF_8));
            } catch (Exception e) {
                throw new Err(999, "Invalid data");
            }
            if (d.optString("id").isEmpty()) throw new Err(999, "Invalid data");
            if (seed.optBoolean("force_update")) {
                throw new Err(799, "Please update the app");
            }
            User u = null;
            for (User x : users) if (String.valueOf(x.id).equals(d.optString("id")) && x.username.equals(d.optString("username"))) u = x;
            if (u == null) throw new Err(699, "Account not found");
            r = op.run(u, d);
        } catch (Err e) {
            r = error(e.code, e.getMessage());
        }
        if (encoded) r = new JSONObject().put("data", Base64.getEncoder().encodeToString(r.toString().getBytes(UTF_8)));
        return ok(r);
    }

    private static JSONObject error(Object code, String description) {
        try {
            return new JSONObject().put("error", true).put("error_code", code).put("error_description", description);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject record(User u) throws Exception {
        return new JSONObject().put("error", false).put("error_code", 0).put("id", String.valueOf(u.id)).put("username", u.username)
                .put("fullname", u.fullname).put("email", u.email).put("balance", String.valueOf(u.balance)).put("state", u.state)
                .put("refer_code", u.referCode()).put("user_code", u.userCode()).put("config", seed.getJSONObject("config"));
    }

    private static JSONObject auth(Map<String, String> f) throws Exception {
        String name = f.getOrDefault("username", ""), email = f.getOrDefault("email", "");
        if ("Google".equals(f.get("reg"))) {
            User u = find(null, email);
            if (u != null) return record(u);
            if (find(name, null) != null) return error(699, "Username taken");
            create(name, f.getOrDefault("password", ""), f.getOrDefault("fullname", ""), email);
            return error("NO-ACCOUNT", "Account created, sign in again");
        }
        User u = find(name, null);
        return u != null && u.password.equals(f.get("password")) ? record(u) : error(401, "Wrong username or password");
    }

    private static JSONObject signup(Map<String, String> f) throws Exception {
        for (String k : new String[]{"username", "fullname", "password", "email"}) {
            if (f.getOrDefault(k, "").isEmpty()) return error(999, "Missing " + k);
        }
        User u = find(null, f.get("email"));
        if (u != null && "Google".equals(f.get("reg"))) return record(u);
        if (u != null || find(f.get("username"), null) != null) return error(699, "Username or email taken");
        return record(create(f.get("username"), f.get("password"), f.get("fullname"), f.get("email")));
    }

    private static User find(String username, String email) {
        for (User u : users) if (u.username.equals(username) || u.email.equals(email)) return u;
        return null;
    }

    private static User addUser(String username, String password, String fullname, String email, int balance, String state) {
        User u = new User();
        u.id = users.size() + 1;
        u.username = username;
        u.password = password;
        u.fullname = fullname;
        u.email = email;
        u.balance = balance;
        u.state = state;
        users.add(u);
        return u;
    }

    private static User create(String username, String password, String fullname, String email) throws Exception {
        int bonus = seed.optInt("signup_bonus");
        User u = addUser(username, password, fullname, email, bonus, "0");
        transaction(u, "Sign-up bonus", bonus);
        return u;
    }

    private static void transaction(User u, String name, int points) throws Exception {
        u.transactions.add(0, new JSONObject().put("title", LocalDate.now().toString()).put("name", name)
                .put("type", (points >= 0 ? "+" : "") + points + " points").put("image", JSONObject.NULL));
    }

    // Copies seed rows with every value as a string.
    private static JSONArray strings(JSONArray rows) throws Exception {
        JSONArray a = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject o = rows.getJSONObject(i), c = new JSONObject();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String n = k.next();
                c.put(n, o.get(n).toString());
            }
            a.put(c);
        }
        return a;
    }

    private static JSONObject redeem(User u, JSONObject d) throws Exception {
        JSONArray ps = strings(seed.getJSONArray("payouts"));
        JSONObject p = null;
        for (int i = 0; i < ps.length(); i++) if (ps.getJSONObject(i).getString("payout_id").equals(d.optString("payout_id"))) p = ps.getJSONObject(i);
        if (p == null) throw new Err(404, "Unknown payout");
        int points = Integer.parseInt(p.getString("points"));
        if (u.balance < points) throw new Err(420, "Not enough points");
        u.balance -= points;
        String name = p.getString("title") + " " + p.getString("amount");
        u.payments.add(0, new JSONObject().put("title", LocalDate.now().toString()).put("name", name)
                .put("type", d.optString("account")).put("image", p.getString("image")));
        transaction(u, "Redeem " + name, -points);
        return new JSONObject().put("error", false).put("error_code", 0);
    }

    private static JSONObject referrals(String referCode) throws Exception {
        if (referCode.isEmpty()) return error(999, "Missing refer_code");
        JSONArray a = new JSONArray();
        for (User u : users) if (referCode.equals(u.referrer)) a.put(new JSONObject().put("id", u.id).put("username", u.username));
        return new JSONObject().put("success", true).put("ref", a);
    }

    private static JSONObject track(Map<String, String> f) throws Exception {
        String name = f.getOrDefault("username", ""), ref = f.containsKey("refcode") ? f.get("refcode") : f.getOrDefault("myplayref", "");
        if (name.isEmpty()) return new JSONObject().put("status", "failed");
        tracks.computeIfAbsent(name, k -> new ArrayList<>()).add(f);
        User u = find(name, null);
        if (u != null && u.referrer == null) {
            for (User o : users) if (o != u && o.referCode().equals(ref)) u.referrer = ref;
        }
        return new JSONObject().put("status", "success");
    }

    private static JSONObject scan(String path, Map<String, String> f, String deviceKey) throws Exception {
        String token = f.getOrDefault("sessionToken", ""), ref = f.getOrDefault("externalDatabaseRefID", "");
        if (deviceKey == null || !deviceKey.equals(tokens.get(token))) return scanFailed("Unknown session token or device key");
        tokens.remove(token);
        // A face scan passes here only if it equals the Base64 of "facescan:" followed by the
        // session token, so no face data is examined, unlike a real face-scan server, which judges
        // the scan itself.
        if (!Base64.getEncoder().encodeToString(("facescan:" + token).getBytes(UTF_8)).equals(f.get("faceScan"))) {
            return scanFailed("Invalid face scan");
        }
        // The ID scan is only checked for being non-empty, unlike a real photo-ID match, which
        // compares the document's photo with the face.
        if (path.equals("/photo-id-match") && f.getOrDefault("idScan", "").isEmpty()) return scanFailed("Missing ID scan");
        if (!path.equals("/liveness") && ref.isEmpty()) return scanFailed("Missing externalDatabaseRefID");
        // Authentication succeeds for any enrolled reference id that comes with a valid token and
        // scan string; no stored face is compared, unlike a real face-scan server, which matches
        // the new scan against the enrolled one.
        if (path.equals("/authenticate") && !enrolled.contains(ref)) return scanFailed("Not enrolled");
        if (path.equals("/enrollment") || path.equals("/photo-id-match")) enrolled.add(ref);
        return new JSONObject().put("success", true);
    }

    private static JSONObject scanFailed(String message) throws Exception {
        return new JSONObject().put("success", false).put("errorMessage", message);
    }
}
