/*
 * Stand-in for the app's backend servers (banking.payments.example, app.payments.example,
 * apibanking.payments.example and the AEPS host services.bankit.in:8443). It is not the real
 * service: a small JDK HTTP server that answers the paths the app calls, with the reply shapes its
 * callers read, computed from state it keeps (State) and seeded from stubs/backend/seed.json.
 *
 * The app rewrites every base URL to <baseUrl()>/<host>/<path>/ when the system property
 * mpay.server is set, and one cached Retrofit may serve any of its getters, so a call is routed on
 * the path after whatever host prefix came first: /banking.payments.example/api/User/Otp and
 * /services.bankit.in:8443/AEPSAPI/customer/User/Otp both reach "User/Otp".
 *
 * Start: BackendServer.start(0) (a free port without the digit 1, because the app does
 * url.replace("1", EntityID) on some URLs it gets), or run main with a port number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns a JsonElement (sent as JSON) or an Http.Res. */
    interface Handler {
        Object handle(Http.Req req) throws Exception;
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    private BackendServer(HttpServer server, Path seed) throws IOException {
        this.server = server;
        this.baseUrl = "http://localhost:" + server.getAddress().getPort();
        this.state = new State(seed, baseUrl);
        new CoreApi(state).register(this);
        new AccountApi(state).register(this);
        new HomeApi(state).register(this);
        new AepsApi(state).register(this);
        new RdStockApi(state).register(this);
        new Pages(state).register(this);
        server.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
    }

    /**
     * Starts a server. Port 0 picks a free port whose number has no digit 1. The seed file is
     * stubs/backend/seed.json relative to the working directory, or the path in -Dmpay.seed.
     */
    public static BackendServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("mpay.seed", "stubs/backend/seed.json"));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (int attempt = 0; attempt < 500; attempt++) {
            HttpServer s = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            if (port != 0 || !String.valueOf(s.getAddress().getPort()).contains("1")) return new BackendServer(s, seed);
            s.stop(0);
        }
        throw new IOException("no free port without the digit 1");
    }

    /** http://localhost:<port>, the value for the mpay.server system property. */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
    }

    void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Http.Res res;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            for (String seg : rawPath.split("/")) if (!seg.isEmpty()) segs.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
            byte[] body = Http.readAll(ex.getRequestBody());
            Http.Req req = new Http.Req(ex.getRequestMethod(), rawPath, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            Object out;
            synchronized (state) {
                log.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                out = route(segs, req);
            }
            res = out instanceof Http.Res ? (Http.Res) out
                    : Http.Res.bytes("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            res = Http.Res.bytes("application/json; charset=utf-8",
                    Http.fail("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8));
            res.code = 500;
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }

    /** Finds the longest known path at the end of the request path, whatever host prefix is before it. */
    private Object route(List<String> segs, Http.Req req) throws Exception {
        for (int i = 0; i < segs.size(); i++) {
            Handler h = routes.get(String.join("/", segs.subList(i, segs.size())).toLowerCase(Locale.ROOT));
            if (h != null) return h.handle(req);
        }
        for (int i = 0; i + 1 < segs.size(); i++) {
            String head = segs.get(i).toLowerCase(Locale.ROOT);
            if (i + 2 == segs.size() && (head.equals("files") || head.equals("img"))) {
                return routes.get(head).handle(withName(req, segs.get(i + 1)));
            }
        }
        return Http.Res.notFound(String.join("/", segs));
    }

    private static Http.Req withName(Http.Req req, String name) {
        req.params.put("_name", name);
        return req;
    }

    // ---- accessors for tests ----

    private State.User user(String id) {
        State.User u = state.user(id);
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    /** Main wallet balance of a user (by mobile, UserID or EntityID). */
    public double walletBalance(String user) { synchronized (state) { return user(user).wallet; } }

    public void setWalletBalance(String user, double amount) { synchronized (state) { user(user).wallet = amount; } }

    public double aepsBalance(String user) { synchronized (state) { return user(user).aeps; } }

    /** The last OTP generated for a mobile and purpose (e.g. "NewDeviceLoginOtp"), or null. */
    public String lastOtp(String mobile, String purpose) {
        synchronized (state) {
            State.Otp o = state.otp(mobile, purpose);
            return o == null ? null : o.code;
        }
    }

    /** The user_detail JSON the app stores after login, with the user's current token. */
    public String userDetailJson(String user) { synchronized (state) { return state.userDetail(user(user)).toString(); } }

    public String password(String user) { synchronized (state) { return user(user).password; } }

    public String mpin(String user) { synchronized (state) { return user(user).mpin; } }

    public boolean userExists(String mobile) { synchronized (state) { return state.byMobile(mobile) != null; } }

    public String userName(String user) { synchronized (state) { return user(user).name; } }

    public String userEmail(String user) { synchronized (state) { return user(user).email; } }

    public int unreadNotifications(String user) {
        synchronized (state) {
            int n = 0;
            for (State.Note note : state.notes) if (note.userId.equals(user(user).userId) && !note.read) n++;
            return n;
        }
    }

    public void addNotification(String user, String title, String message) {
        synchronized (state) { state.notify(user(user), title, message); }
    }

    public void clearNotifications(String user) {
        synchronized (state) { String id = user(user).userId; state.notes.removeIf(n -> n.userId.equals(id)); }
    }

    /** The user's transactions, newest last, as JSON rows (ID, Type, Amount, Charge, Status, Info, Number). */
    public String transactionsJson(String user) {
        synchronized (state) {
            JsonArray a = new JsonArray();
            for (State.Txn t : state.txns) {
                if (!t.userId.equals(user(user).userId)) continue;
                a.add(Http.obj("ID", t.id, "Type", t.type, "Amount", t.amount, "Charge", t.charge, "Commission", t.commission,
                        "Status", t.status, "Info", t.info, "Number", t.number, "Operator", t.operator));
            }
            return a.toString();
        }
    }

    public boolean senderExists(String mobile) {
        synchronized (state) {
            for (State.Sender s : state.senders) if (s.mobile.equals(mobile)) return true;
            return false;
        }
    }

    /** Number of beneficiaries of a DMT sender (by mobile) or own beneficiaries of a user (by EntityID). */
    public int beneficiaryCount(String senderMobileOrEntityId) {
        synchronized (state) {
            int n = 0;
            String senderId = null;
            for (State.Sender s : state.senders) if (s.mobile.equals(senderMobileOrEntityId)) senderId = s.id;
            for (State.Beneficiary b : state.beneficiaries)
                if (b.ownerId.equals(senderMobileOrEntityId) || b.ownerId.equals(senderId)) n++;
            return n;
        }
    }

    public boolean kycCompleted(String user) { synchronized (state) { return user(user).kyc.completed; } }

    public String kycField(String user, String key) { synchronized (state) { return user(user).kyc.fields.get(key); } }

    public int kycDocumentCount(String user) { synchronized (state) { return user(user).kyc.docs.size(); } }

    public double accountBalance(int productCode) {
        synchronized (state) {
            State.Account a = state.account(productCode);
            if (a == null) throw new IllegalArgumentException("no account " + productCode);
            return a.balance;
        }
    }

    public int accountCount() { synchronized (state) { return state.accounts.size(); } }

    public int customerCount() { synchronized (state) { return state.customers.size(); } }

    public int stockQty(String user, int kitId) {
        synchronized (state) {
            Map<Integer, Integer> m = state.stock.get(user(user).entityId);
            return m == null ? 0 : m.getOrDefault(kitId, 0);
        }
    }

    public double loanDeposited(int loanId) {
        synchronized (state) {
            for (State.Loan l : state.loans) if (l.id == loanId) return l.deposited;
            throw new IllegalArgumentException("no loan " + loanId);
        }
    }

    public double aadhaarBalance(String aadhaar) {
        synchronized (state) {
            for (State.BankCustomer b : state.bankCustomers) if (b.aadhaar.equals(aadhaar)) return b.balance;
            throw new IllegalArgumentException("no aadhaar account " + aadhaar);
        }
    }

    /** Requests received so far, as "METHOD /path?query". */
    public List<String> requestLog() { synchronized (state) { return new ArrayList<>(log); } }

    static JsonObject jsonOf(String text) { return com.google.gson.JsonParser.parseString(text).getAsJsonObject(); }
}
