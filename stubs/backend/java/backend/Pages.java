/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the web pages the app
 * opens (terms, contact, menu pages, add money, settlement, dispute, CMS portal, payment page),
 * generated PNG images (banners, icons, logos) and uploaded files. The forms act on the same state
 * as the API: adding money credits the wallet, a settlement moves AEPS balance to the wallet.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static backend.Http.esc;
import static backend.Http.money;

/**
 * Serves HTML forms and generated images through handlers registered on the server, each reading
 * and changing the shared State. A GET shows a form with current balances or details. A POST
 * checks its input and, if the input passes, changes the state (balances, transactions, tickets,
 * notifications) before showing the form again with a message. The CMS and payment pages instead
 * answer a successful POST with a redirect; a CMS session is removed once it pays, and a TxnID
 * already in gatewayPayments is refused, so each TxnID is recorded at most once. Images are RGB
 * PNGs built in memory, with two colours taken from the name's hash, so the same name always gives
 * the same picture.
 */
final class Pages {
    private final State st;

    Pages(State st) { this.st = st; }

    void register(BackendServer s) {
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("pages").entrySet()) {
            JsonObject page = e.getValue().getAsJsonObject();
            s.on("page/" + e.getKey(), r -> staticPage(r, page));
        }
        s.on("page/addmoney", this::addMoney);
        s.on("page/settlement", this::settlement);
        s.on("page/dispute", this::dispute);
        s.on("page/cms", this::cms);
        s.on("page/cms-done", r -> Http.Res.html(page("Collection complete", "<p>You can go back to the app.</p>")));
        s.on("PayYou/Payment", this::payment);
        s.on("PayYou/Success", r -> Http.Res.html(page("Payment successful", "<p>Transaction " + esc(r.p("TxnID")) + "</p>")));
        s.on("PayYou/Failure", r -> Http.Res.html(page("Payment failed", "<p>Transaction " + esc(r.p("TxnID")) + "</p>")));
        s.on("img", r -> Http.Res.bytes("image/png", image(r.p("_name"))));
        s.on("files", r -> {
            State.StoredFile f = st.files.get(r.p("_name"));
            return f == null ? Http.Res.notFound(r.p("_name")) : Http.Res.bytes(f.contentType, f.data);
        });
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#222}input,textarea,button{font-size:16px;"
                + "margin:6px 0;padding:8px;width:100%;box-sizing:border-box}.msg{color:#0a7a32}.err{color:#b00020}</style>"
                + "</head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private State.User entity(Http.Req r) {
        return st.user(r.p("entity"));
    }

    private Object staticPage(Http.Req r, JsonObject page) {
        State.User u = entity(r);
        String hello = u == null ? "" : "<p>Hello " + esc(u.name) + ".</p>";
        return Http.Res.html(page(State.s(page, "title"), hello + "<p>" + esc(State.s(page, "body")) + "</p>"));
    }

    /** Add money through a (simulated) payment gateway: the amount is credited to the wallet. */
    private Object addMoney(Http.Req r) {
        State.User u = entity(r);
        if (u == null) return Http.Res.html(page("Add money", "<p class=err>Unknown account.</p>"));
        String msg = "";
        if (r.method.equals("POST")) {
            double amount = r.num("amount");
            double max = st.num("limits", "addMoneyMax");
            if (!(amount >= 1) || amount > max) {
                msg = "<p class=err>Enter an amount between 1 and " + money(max) + ".</p>";
            } else {
                u.wallet = State.round(u.wallet + amount);
                State.Txn t = st.txn(u, "AddMoney", amount, "Wallet top-up by payment gateway");
                t.receipt.put("Gateway reference", "PG" + t.id);
                st.notify(u, "Money added", money(amount) + " was added to your wallet.");
                msg = "<p class=msg>" + money(amount) + " added. Reference " + t.id + ".</p>";
            }
        }
        return Http.Res.html(page("Add money", msg + "<p>Wallet balance: " + money(u.wallet) + "</p>"
                + "<form method=post action=\"" + st.base + "/page/addmoney?entity=" + u.entityId + "\">"
                + "<input name=amount type=number step=\"0.01\" placeholder=\"Amount\"><button type=submit>Pay</button></form>"));
    }

    /** Moves AEPS wallet balance to the main wallet. */
    private Object settlement(Http.Req r) {
        State.User u = entity(r);
        if (u == null) return Http.Res.html(page("Settlement", "<p class=err>Unknown account.</p>"));
        String msg = "";
        if (r.method.equals("POST")) {
            double amount = r.num("amount");
            if (!(amount > 0) || amount > u.aeps + 1e-9) {
                msg = "<p class=err>Enter an amount up to your AEPS balance " + money(u.aeps) + ".</p>";
            } else {
                u.aeps = State.round(u.aeps - amount);
                u.wallet = State.round(u.wallet + amount);
                st.txn(u, "Settlement", amount, "AEPS balance moved to main wallet");
                msg = "<p class=msg>" + money(amount) + " moved to your main wallet.</p>";
            }
        }
        return Http.Res.html(page("Settlement", msg + "<p>AEPS balance: " + money(u.aeps) + "<br>Main wallet: "
                + money(u.wallet) + "</p><form method=post action=\"" + st.base + "/page/settlement?entity=" + u.entityId
                + "\"><input name=amount type=number step=\"0.01\" placeholder=\"Amount\"><button type=submit>Settle</button></form>"));
    }

    /** Raise a dispute ticket about one of the user's transactions. */
    private Object dispute(Http.Req r) {
        State.User u = entity(r);
        State.Txn t = st.txnById(r.p("RechargeID"));
        if (u == null || t == null || !t.userId.equals(u.userId))
            return Http.Res.html(page("Raise a dispute", "<p class=err>Transaction not found.</p>"));
        String msg = "";
        if (r.method.equals("POST")) {
            if (r.p("message").isEmpty()) {
                msg = "<p class=err>Please describe the problem.</p>";
            } else {
                JsonObject ticket = Http.obj("TicketID", "T" + (st.tickets.size() + 1), "UserID", u.userId,
                        "TicketType", r.p("TicketType"), "TransactionID", t.id, "Message", r.p("message"), "Status", "Open");
                st.tickets.add(ticket);
                st.notify(u, "Dispute raised", "Ticket " + State.s(ticket, "TicketID") + " for transaction " + t.id + " is open.");
                msg = "<p class=msg>Ticket " + State.s(ticket, "TicketID") + " raised.</p>";
            }
        }
        return Http.Res.html(page("Raise a dispute", msg + "<p>Transaction " + esc(t.id) + " (" + esc(t.type) + ", "
                + money(t.amount) + ", " + esc(t.status) + ")</p><form method=post action=\"" + st.base
                + "/page/dispute?entity=" + u.entityId + "&TicketType=" + esc(r.p("TicketType")) + "&RechargeID=" + t.id
                + "\"><textarea name=message placeholder=\"Describe the problem\"></textarea><button type=submit>Submit</button></form>"));
    }

    /** The CMS portal: the agent pays a collection from the wallet, then the page goes to the callback URL. */
    private Object cms(Http.Req r) {
        State.User u = st.user(st.cmsSessions.get(r.p("session")));
        if (u == null) return Http.Res.html(page("CMS", "<p class=err>Session expired.</p>"));
        String msg = "";
        if (r.method.equals("POST")) {
            double amount = r.num("amount");
            String ref = r.p("reference");
            String err = ref.isEmpty() ? "Please enter the loan or reference number." : st.debitWallet(u, amount);
            if (err == null) {
                State.Txn t = st.txn(u, "CMS", amount, "Collection for " + ref);
                t.number = ref;
                st.cmsSessions.remove(r.p("session"));
                return Http.Res.redirect(st.base + "/page/cms-done?session=" + r.p("session") + "&txn=" + t.id);
            }
            msg = "<p class=err>" + esc(err) + "</p>";
        }
        return Http.Res.html(page("Cash collection", msg + "<p>Wallet balance: " + money(u.wallet) + "</p>"
                + "<form method=post action=\"" + st.base + "/page/cms?session=" + esc(r.p("session")) + "\">"
                + "<input name=reference placeholder=\"Loan / reference number\"><input name=amount type=number step=\"0.01\" "
                + "placeholder=\"Amount\"><button type=submit>Collect</button></form>"));
    }

    /**
     * The payment page PayYouWebActivity opens (PayYou/Payment?TxnID=&Amount=&From=&UserID=&MobileNo=):
     * GET shows it, POST "pay" records a gateway payment under the page's TxnID and goes to
     * PayYou/Success?TxnID=..., "cancel" to PayYou/Failure. A purchase then names the payment by
     * TransID with BalanceType Payu.
     */
    private Object payment(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        double amount = r.num("Amount");
        String txn = r.p("TxnID");
        if (u == null || !(amount > 0) || txn.isEmpty() || st.gatewayPayments.containsKey(txn))
            return Http.Res.html(page("Payment", "<p class=err>Invalid payment request.</p>"));
        if (r.method.equals("POST")) {
            if (r.p("action").equals("cancel")) return Http.Res.redirect(st.base + "/PayYou/Failure?TxnID=" + txn);
            State.GatewayPayment p = new State.GatewayPayment();
            p.id = txn;
            p.userId = u.userId;
            p.amount = amount;
            st.gatewayPayments.put(p.id, p);
            return Http.Res.redirect(st.base + "/PayYou/Success?TxnID=" + txn);
        }
        return Http.Res.html(page("Pay " + money(amount), "<p>Paying as " + esc(u.name) + " for " + esc(r.p("From")) + "</p>"
                + "<form method=post><button name=action value=pay type=submit>Pay</button>"
                + "<button name=action value=cancel type=submit>Cancel</button></form>"));
    }

    // ---- images ----

    /** A small PNG: a two-colour pattern derived from the name (banners are wider). */
    static byte[] image(String name) {
        int h = name.hashCode();
        int c1 = 0x204080 ^ (h & 0x3f3f3f), c2 = 0xf0c040 ^ ((h >> 8) & 0x3f3f3f);
        boolean banner = name.startsWith("banner");
        return png(banner ? 360 : 96, banner ? 160 : 96, c1, c2);
    }

    static byte[] png(int w, int h, int c1, int c2) {
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = ((x + y) / 24) % 2 == 0 ? c1 : c2;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
