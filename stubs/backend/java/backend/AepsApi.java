/*
 * Part of the stand-in for the app's backend servers (see BackendServer): AEPS (the bank library's
 * onboarding check and callback, and the fino_aeps bank list, KYC check and transactions with a
 * fingerprint PID block), the micro-ATM log and the CMS portal session. Customer bank accounts
 * reached by Aadhaar number come from the seed; a withdrawal takes money off the customer's account
 * and credits the agent's AEPS wallet, a cash deposit (AepsType CD) does the reverse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Http.money;
import static backend.Http.obj;

final class AepsApi {
    private final State st;

    AepsApi(State st) { this.st = st; }

    void register(BackendServer s) {
        s.on("onboarddetails", this::onboardDetails);
        s.on("Aeps/NewCallback", this::callback);
        s.on("fino_aeps/AepsBankList", this::bankList);
        s.on("fino_aeps/kycRequest", this::kyc);
        s.on("fino_aeps/aeps_transaction", this::transaction);
        s.on("MAtm/InsertLog", this::matmLog);
        s.on("CMS/CMSRequest", this::cms);
    }

    /** res_code / msg / data: the envelope of the fino_aeps and CMS replies. */
    private static JsonObject res(String code, String msg, Object data) {
        return obj("res_code", code, "msg", msg, "data", data);
    }

    private State.User byAgent(String agentId) {
        for (State.User u : st.users) if (u.aepsAgentId.equalsIgnoreCase(agentId)) return u;
        return null;
    }

    /** Old AEPS library: icicionboardstatus "0" sends the agent to onboarding first. */
    private Object onboardDetails(Http.Req r) {
        String agent = r.header("Agent_id");
        State.User u = byAgent(agent.isEmpty() ? r.any("Agent_id", "AgentID") : agent);
        if (u == null) return Http.fail("Unknown agent.");
        JsonObject o = Http.ok("Success", obj("AgentID", u.aepsAgentId, "icicionboardstatus", u.iciciOnboard));
        o.addProperty("icicionboardstatus", u.iciciOnboard);
        return o;
    }

    private static boolean succeeded(String status) {
        return status.toLowerCase(Locale.ROOT).matches("success|successful|true|00");
    }

    /** Records a transaction the AEPS library did; a successful withdrawal credits the AEPS wallet. */
    private Object callback(Http.Req r) {
        State.User u = st.user(r.p("EntityID"));
        if (u == null) return Http.fail("User not found.");
        String txnId = r.p("transactionId");
        if (txnId.isEmpty()) return Http.fail("transactionId is required.");
        for (State.Txn t : st.txns) if (txnId.equals(t.receipt.get("Client Txn ID"))) return Http.fail("This transaction is already recorded.");
        String service = r.p("service");
        double amount = r.num("transactionAmount");
        if (Double.isNaN(amount)) amount = 0;
        boolean ok = succeeded(r.p("status"));
        boolean withdrawal = service.toUpperCase(Locale.ROOT).matches(".*(CW|WITHDRAW|AP|AADHAAR ?PAY).*");
        double commission = 0;
        if (ok && withdrawal && amount > 0) {
            commission = State.round(amount * st.num("charges", "aepsCommissionPercent") / 100);
            u.aeps = State.round(u.aeps + amount + commission);
        }
        State.Txn t = st.txn(u, "AEPS", withdrawal ? amount : 0, service + " at " + r.p("bankName"));
        t.status = ok ? "Success" : "Failed";
        t.commission = commission;
        t.number = r.p("uidNo");
        t.receipt.put("Bank", r.p("bankName"));
        t.receipt.put("Bank Ref No", r.p("bankrefrenceNo"));
        t.receipt.put("STAN", r.p("stanNo"));
        t.receipt.put("Aadhaar", r.p("uidNo"));
        t.receipt.put("Client Txn ID", txnId);
        JsonObject complete = new JsonObject();
        try {
            complete = BackendServer.jsonOf(r.p("completeData"));
        } catch (RuntimeException ignored) { /* completeData is optional detail */ }
        return Http.ok(ok ? "Transaction recorded." : "Transaction failed at the bank.", obj(
                "ID", "", "TxnID", t.id, "status", t.status, "CustomerName", State.s(complete, "customerName"),
                "Location", u.kyc.fields.getOrDefault("BusinessAddress", ""), "Datetime", t.at.format(State.SHOW),
                "TerminalID", u.aepsAgentId, "CustomerAadarNumber", r.p("uidNo"), "CustomerBank", r.p("bankName"),
                "STAN", r.p("stanNo"), "RRN", r.p("bankrefrenceNo"), "AuthCode", State.s(complete, "authCode"),
                "AcountBalance", State.s(complete, "balanceAmount"), "LedgerBalance", State.s(complete, "ledgerBalance"),
                "TransAmount", money(amount), "transactionId", txnId));
    }

    private Object bankList(Http.Req r) {
        if (st.user(r.p("UserID")) == null) return res("101", "User not found.", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.arr("banks")) {
            JsonObject b = e.getAsJsonObject();
            list.add(obj("id", State.s(b, "code"), "bankName", State.s(b, "name"), "iinno", State.s(b, "iin"),
                    "aadharpayiino", State.s(b, "iin"), "activeFlag", "1"));
        }
        return res("100", "Success", obj("banklist", list));
    }

    /** The agent's AEPS KYC: res_code "100" done, "102" not done, "101" blocked (data.Message says why). */
    private Object kyc(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return res("101", "User not found.", obj("StatusCode", 101, "Message", "User not found.", "RefNo", 0, "Multiple", 0));
        if (!r.header("auth").isEmpty() && !r.header("auth").equals(u.token))
            return res("104", "Session expired. Please login again.", null);
        String msg = u.aepsKyc.equals("100") ? "KYC completed." : u.aepsKyc.equals("102")
                ? "AEPS KYC is not completed." : "AEPS service is blocked for this agent. Please contact support.";
        return res(u.aepsKyc, msg, obj("StatusCode", Integer.parseInt(u.aepsKyc), "Message", msg,
                "RefNo", Integer.parseInt(u.userId), "Multiple", 1));
    }

    private State.BankCustomer bankCustomer(String aadhaar, String iin) {
        for (State.BankCustomer b : st.bankCustomers) if (b.aadhaar.equals(aadhaar) && b.iin.equals(iin)) return b;
        return null;
    }

    private Object transaction(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return res("101", "User not found.", null);
        if (!r.header("auth").isEmpty() && !r.header("auth").equals(u.token)) return res("104", "Session expired. Please login again.", null);
        if (!u.aepsKyc.equals("100")) return res("102", "Please complete your AEPS KYC first.", null);
        String type = r.p("AepsType").toUpperCase(Locale.ROOT);
        if (!type.matches("CW|BE|MS|M|CD")) return res("101", "Unknown transaction type.", null);
        if (!r.p("CustomerMobile").matches("\\d{10}")) return res("101", "Please enter a valid phone number.", null);
        String aadhaar = r.p("Aadhar");
        if (!aadhaar.matches("\\d{12}")) return res("101", "Please enter a valid Aadhaar number.", null);
        JsonObject bank = st.find("banks", "iin", r.p("BankID"));
        if (bank == null) return res("101", "Please select a valid bank.", null);
        String xml = r.p("xml");
        if (!xml.matches("(?s).*errCode\\s*=\\s*\"0\".*") || !xml.contains("<Data"))
            return res("101", "Fingerprint data is not valid. Please capture again.", null);
        State.BankCustomer c = bankCustomer(aadhaar, r.p("BankID"));
        if (c == null) return res("101", "This Aadhaar number is not linked to an account at " + State.s(bank, "name") + ".", null);
        double amount = 0;
        if (type.equals("CW") || type.equals("M")) {
            amount = Http.parseNum(r.p("Amount"));
            if (!(amount >= 100) || amount > 10000) return res("101", "Amount should be between 100 and 10000 rupees.", null);
            if (amount > c.balance + 1e-9) return res("101", "Insufficient balance in the customer's account.", null);
            c.balance = State.round(c.balance - amount);
            c.statement.add(obj("date", LocalDateTime.now().format(State.DAY), "amount", (int) Math.round(amount), "txnType", "Dr",
                    "narration", (type.equals("CW") ? "AEPS CW " : "AADHAAR PAY ") + u.aepsAgentId));
        } else if (type.equals("CD")) {
            // Cash deposit: the agent takes the cash and pays it into the customer's account from the AEPS wallet.
            amount = Http.parseNum(r.p("Amount"));
            if (!(amount >= 100) || amount > 10000) return res("101", "Amount should be between 100 and 10000 rupees.", null);
            if (amount > u.aeps + 1e-9) return res("101", "Insufficient balance in your AEPS wallet.", null);
            c.balance = State.round(c.balance + amount);
            c.statement.add(obj("date", LocalDateTime.now().format(State.DAY), "amount", (int) Math.round(amount), "txnType", "Cr",
                    "narration", "AEPS CD " + u.aepsAgentId));
        }
        String label = type.equals("CW") ? "Cash Withdrawal" : type.equals("M") ? "Aadhaar Pay" : type.equals("BE") ? "Balance Enquiry"
                : type.equals("CD") ? "Cash Deposit" : "Mini Statement";
        double commission = amount > 0 && !type.equals("CD") ? State.round(amount * st.num("charges", "aepsCommissionPercent") / 100) : 0;
        u.aeps = State.round(u.aeps + (type.equals("CD") ? -amount : amount + commission));
        State.Txn t = st.txn(u, "AEPS", amount, label + " - " + State.s(bank, "name"));
        t.commission = commission;
        t.number = "XXXXXXXX" + aadhaar.substring(8);
        t.receipt.put("Customer", c.name);
        t.receipt.put("Aadhaar", t.number);
        t.receipt.put("Bank", State.s(bank, "name"));
        t.receipt.put("RRN", rrn(t.id));
        t.receipt.put("Account Balance", money(c.balance));
        List<JsonObject> mini = new ArrayList<>();
        if (type.equals("MS")) for (int i = Math.max(0, c.statement.size() - 10); i < c.statement.size(); i++) mini.add(c.statement.get(i));
        JsonObject data = obj("status", true, "StatusText", "Success", "ackno", t.id, "datetime", t.at.format(State.SHOW),
                "amount", money(amount), "balanceamount", money(c.balance), "bankrrn", rrn(t.id), "bankiin", State.s(bank, "iin"),
                "bankName", State.s(bank, "name"), "message", label + " successful", "errorcode", "00", "ministatement", mini,
                "ministatementlist", new JsonArray(), "response_code", "00", "last_aadhar", aadhaar.substring(8),
                "name", c.name, "mobile", r.p("CustomerMobile"), "clientrefno", "CR" + t.id);
        return res("100", label + " successful", data);
    }

    private static String rrn(String id) { return ("000000000000" + id).substring(id.length()); }

    /** Micro-ATM: logs the attempt and says whether the merchant's KYC is done. */
    private Object matmLog(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return obj("status", "false", "message", "User not found.", "data", obj("IsKyc", false, "RefNo", ""));
        if (!u.aepsAgentId.equalsIgnoreCase(r.p("MerchantCode")))
            return obj("status", "false", "message", "Invalid merchant code.", "data", obj("IsKyc", u.matmKyc, "RefNo", ""));
        String ref = "MATM" + st.newId();
        st.matmLogs.add(obj("RefNo", ref, "UserID", u.userId, "TransType", r.p("TransType"), "DeviceID", r.header("DeviceID"),
                "At", LocalDateTime.now().format(State.SHOW)));
        return obj("status", "true", "message", u.matmKyc ? "Success" : "Merchant onboarding is pending.",
                "data", obj("IsKyc", u.matmKyc, "RefNo", ref));
    }

    /** Opens a CMS portal session: redirecturl is the collection page, callback the page it ends on. */
    private Object cms(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return res("101", "User not found.", null);
        String session = st.letters();
        st.cmsSessions.put(session, u.userId);
        return res("100", "Success", obj("redirecturl", st.base + "/page/cms?session=" + session,
                "callback", st.base + "/page/cms-done"));
    }
}
