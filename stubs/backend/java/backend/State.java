/*
 * Part of the stand-in for the app's backend servers (see BackendServer): everything the server
 * keeps. Catalogues (operators, plans, billers, banks, schemes, menu, kits...) come from seed.json;
 * users, OTPs, balances, transactions, notifications, senders, beneficiaries, accounts, loans and
 * stock are objects here that the handlers change. One lock (this object) guards all of it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Builds every record from the parsed seed inside the constructor, turning each daysAgo or
 * dueInDays into a date relative to the current clock. Users load first because the notification
 * and transaction entries look them up by id, and beneficiaries and accounts read the bank and
 * product catalogues as they load. Handlers then use lookups, OTP issue and expiry, wallet and
 * saving-account debits, transaction and ledger-entry recording, and generators for ids, tokens
 * and file names. Lookups scan the lists in order; find and byReferral ignore case, while user,
 * byMobile and txnById do not. No method here synchronizes, so callers hold the lock.
 */
final class State {
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    final JsonObject seed;
    final String base;
    final Random random = new SecureRandom();

    final List<User> users = new ArrayList<>();
    final Map<String, Otp> otps = new HashMap<>();            // key: mobile|purpose
    final List<Txn> txns = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Sender> senders = new ArrayList<>();
    final List<Beneficiary> beneficiaries = new ArrayList<>();
    final List<Customer> customers = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Loan> loans = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Bill> billFetches = new HashMap<>();   // ref_id -> bill
    final List<BankCustomer> bankCustomers = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, GatewayPayment> gatewayPayments = new LinkedHashMap<>(); // in payment order
    final Map<String, Map<Integer, Integer>> stock = new HashMap<>(); // entityId -> kit -> qty
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> matmLogs = new ArrayList<>();
    final Map<String, String> cmsSessions = new HashMap<>(); // session -> userId
    private long nextId = 5200340;
    private int nextLetters = 0;

    // ---- entities ----

    static final class User {
        String entityId, userId, entityType, mobile, name, email, password, mpin, token, referral, referredBy,
                bccode, aepsAgentId, aepsDeveloperId, aepsPassword, rechargeCompanyType, photoFile, legNo,
                aepsKyc, iciciOnboard, lastDevice, lastLocation, lastLogin, created;
        boolean matmKyc, toppedUp;
        double wallet, aeps, team;
        JsonObject flags = new JsonObject();
        final Kyc kyc = new Kyc();
    }

    static final class Kyc {
        final Map<String, String> fields = new LinkedHashMap<>(); // BusinessName, PanNumber, ...
        final Map<String, String> docs = new LinkedHashMap<>();   // Pancard, AdhaarFront, ... -> file id
        boolean completed;
    }

    static final class Otp {
        String code, purpose, mobile;
        long at;
        boolean verified;
    }

    /** One money movement of a user: the order history and wallet statement. */
    static final class Txn {
        String id, userId, type, status, info, number, operator, logo;
        double amount, charge, commission, balanceAfter;
        LocalDateTime at;
        final Map<String, String> receipt = new LinkedHashMap<>();
    }

    static final class Note {
        int id;
        String userId, title, message;
        LocalDateTime at;
        boolean read;
    }

    static final class Sender {
        String id, mobile, name, month = "";
        double totalLimit, used; // used: amount sent in `month` (yyyy-MM)
    }

    static final class Beneficiary {
        String id, ownerId, name, accountNo, ifsc, bankName, mobile; // owner: sender id, or user EntityID when own
        boolean own;
    }

    static final class Customer {
        int id;
        String name, code, mobile, father, pan, aadhaar, email, address, agentUserId;
        LocalDate registered;
    }

    static final class Account {
        int productCode, customerId, productId, installments, paid;
        String accountNo, planName, kind, nominee, relation;
        double balance, opening, fineDue, deposited;
        LocalDate opened;
        final List<Entry> entries = new ArrayList<>();
    }

    static final class Entry {
        int id;
        LocalDateTime at;
        String description;
        double debit, credit, balance;
    }

    static final class Loan {
        int id, customerId, clientId, groupId, installments, paid;
        String code, clientName, disbursed;
        double amount, emi, fine, deposited, outstanding;
        boolean micro;
        final List<Entry> entries = new ArrayList<>();
    }

    static final class Bill {
        String billerId, number, customerName, dueDate, paidRef;
        double amount;
    }

    static final class BankCustomer {
        String aadhaar, iin, name, mobile;
        double balance;
        final List<JsonObject> statement = new ArrayList<>();
    }

    static final class StoredFile {
        String contentType, name;
        byte[] data;
    }

    static final class GatewayPayment {
        String id, userId;
        double amount;
        boolean used;
    }

    // ---- loading ----

    State(Path seedFile, String base) throws IOException {
        this.base = base;
        this.seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : arr("users")) users.add(userFrom(e.getAsJsonObject()));
        for (JsonElement e : arr("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Note n = notify(user(s(o, "user")), s(o, "title"), s(o, "message"));
            n.at = LocalDateTime.now().minusDays(o.get("daysAgo").getAsLong());
            n.read = o.has("read") && o.get("read").getAsBoolean();
        }
        for (JsonElement e : arr("senders")) {
            JsonObject o = e.getAsJsonObject();
            Sender sd = new Sender();
            sd.id = s(o, "id"); sd.mobile = s(o, "mobile"); sd.name = s(o, "name");
            sd.totalLimit = num("limits", "dmtMonthlyLimit");
            senders.add(sd);
        }
        for (JsonElement e : arr("beneficiaries")) {
            JsonObject o = e.getAsJsonObject();
            Beneficiary b = new Beneficiary();
            b.id = newId(); b.own = o.get("own").getAsBoolean(); b.ownerId = s(o, "owner");
            b.name = s(o, "name"); b.accountNo = s(o, "accountNo"); b.ifsc = s(o, "ifsc"); b.mobile = s(o, "mobile");
            JsonObject ifsc = ifsc(b.ifsc);
            b.bankName = ifsc == null ? "" : s(ifsc, "BankName");
            beneficiaries.add(b);
        }
        for (JsonElement e : arr("customers")) {
            JsonObject o = e.getAsJsonObject();
            Customer c = new Customer();
            c.id = o.get("id").getAsInt(); c.name = s(o, "name"); c.code = s(o, "code"); c.mobile = s(o, "mobile");
            c.father = s(o, "father"); c.pan = s(o, "pan"); c.aadhaar = s(o, "aadhaar"); c.email = s(o, "email");
            c.address = s(o, "address"); c.agentUserId = s(o, "agent");
            c.registered = LocalDate.now().minusDays(o.get("daysAgo").getAsLong());
            customers.add(c);
        }
        for (JsonElement e : arr("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.productCode = o.get("productCode").getAsInt(); a.customerId = o.get("customer").getAsInt();
            a.productId = o.get("productId").getAsInt(); a.accountNo = s(o, "accountNo");
            JsonObject p = product(a.productId);
            a.planName = s(p, "PlanName"); a.kind = kindOfProduct(p); a.installments = p.get("NoOfInstallment").getAsInt();
            a.opening = o.get("opening").getAsDouble(); a.paid = o.get("paid").getAsInt();
            a.fineDue = o.get("fineDue").getAsDouble(); a.nominee = s(o, "nominee"); a.relation = s(o, "relation");
            a.opened = LocalDate.now().minusDays(o.get("daysAgo").getAsLong());
            accounts.add(a);
            a.balance = o.get("balance").getAsDouble();
            entry(a.entries, a.opened.atTime(10, 30), "Opening balance", 0, a.balance, a.balance);
            a.deposited = a.balance;
        }
        for (JsonElement e : arr("loans")) loans.add(loanFrom(e.getAsJsonObject(), false));
        for (JsonElement e : arr("microLoans")) loans.add(loanFrom(e.getAsJsonObject(), true));
        for (JsonElement e : arr("bills")) {
            JsonObject o = e.getAsJsonObject();
            Bill b = new Bill();
            b.billerId = s(o, "billerId"); b.number = s(o, "number"); b.customerName = s(o, "customerName");
            b.dueDate = LocalDate.now().plusDays(o.get("dueInDays").getAsLong()).format(DAY);
            b.amount = o.get("amount").getAsDouble();
            bills.add(b);
        }
        for (JsonElement e : arr("aadhaarAccounts")) {
            JsonObject o = e.getAsJsonObject();
            BankCustomer b = new BankCustomer();
            b.aadhaar = s(o, "aadhaar"); b.iin = s(o, "iin"); b.name = s(o, "name"); b.mobile = s(o, "mobile");
            b.balance = o.get("balance").getAsDouble();
            for (JsonElement st : o.getAsJsonArray("statement")) b.statement.add(st.getAsJsonObject());
            bankCustomers.add(b);
        }
        for (JsonElement e : arr("stock")) {
            JsonObject o = e.getAsJsonObject();
            stock.computeIfAbsent(s(o, "entity"), k -> new HashMap<>()).put(o.get("kit").getAsInt(), o.get("qty").getAsInt());
        }
        for (JsonElement e : arr("transactions")) {
            JsonObject o = e.getAsJsonObject();
            User u = user(s(o, "user"));
            Txn t = txn(u, s(o, "type"), o.get("amount").getAsDouble(), s(o, "info"));
            t.at = LocalDateTime.now().minusDays(o.get("daysAgo").getAsLong()).withHour(11).withMinute(15);
            t.number = s(o, "number"); t.operator = s(o, "operator");
            t.commission = o.has("commission") ? o.get("commission").getAsDouble() : 0;
            t.balanceAfter = u.wallet;
            t.receipt.put("Number", t.number);
            t.receipt.put("Operator", t.operator);
        }
    }

    private User userFrom(JsonObject o) {
        User u = new User();
        u.entityId = s(o, "EntityID"); u.userId = s(o, "UserID"); u.entityType = s(o, "EntityType");
        u.mobile = s(o, "MobileNo"); u.name = s(o, "Name"); u.email = s(o, "Email"); u.password = s(o, "Password");
        u.mpin = s(o, "Mpin"); u.token = s(o, "UserToken"); u.referral = s(o, "referral"); u.bccode = s(o, "bccode");
        u.aepsAgentId = s(o, "AepsAgentID"); u.aepsDeveloperId = s(o, "ApesDeveloperID"); u.aepsPassword = s(o, "AepsPassword");
        u.rechargeCompanyType = s(o, "RechargeCompanyType"); u.aepsKyc = s(o, "aepsKyc"); u.iciciOnboard = s(o, "icicionboardstatus");
        u.matmKyc = o.get("matmKyc").getAsBoolean();
        u.wallet = o.get("wallet").getAsDouble(); u.aeps = o.get("aepsBalance").getAsDouble(); u.team = o.get("teamBalance").getAsDouble();
        u.flags = o.getAsJsonObject("flags").deepCopy();
        u.created = LocalDate.now().minusDays(200).format(DAY);
        if (o.has("kyc")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("kyc").entrySet())
            u.kyc.fields.put(e.getKey(), e.getValue().getAsString());
        return u;
    }

    private Loan loanFrom(JsonObject o, boolean micro) {
        Loan l = new Loan();
        l.micro = micro;
        l.id = o.get("LoanID").getAsInt();
        l.amount = o.get("LoanAmount").getAsDouble();
        l.emi = o.get("EmiAmount").getAsDouble();
        l.fine = o.get("FineAmount").getAsDouble();
        l.disbursed = LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).format(DAY);
        if (micro) {
            l.clientId = o.get("ClientID").getAsInt(); l.clientName = s(o, "ClientName"); l.groupId = o.get("GroupID").getAsInt();
        } else {
            l.customerId = o.get("CustomerID").getAsInt(); l.code = s(o, "LoanCode");
            l.installments = o.get("NoOfInstallment").getAsInt(); l.paid = o.get("paid").getAsInt();
        }
        l.deposited = l.paid * l.emi;
        l.outstanding = l.amount - l.deposited;
        entry(l.entries, LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).atTime(10, 0), "Loan disbursed", l.amount, 0, -l.amount);
        if (l.deposited > 0) entry(l.entries, LocalDateTime.now().minusDays(5), "EMI received (" + l.paid + ")", 0, l.deposited, -l.outstanding);
        return l;
    }

    // ---- catalogue access ----

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    double num(String section, String key) { return seed.getAsJsonObject(section).get(key).getAsDouble(); }

    String text(String key) { return seed.getAsJsonObject("texts").get(key).getAsString(); }

    static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    JsonObject find(String arrayKey, String field, String value) {
        for (JsonElement e : arr(arrayKey)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, field).equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    JsonObject product(int productId) { return find("products", "ProductID", String.valueOf(productId)); }

    String kindOfProduct(JsonObject product) {
        JsonObject scheme = find("schemes", "ID", s(product, "SchemeID"));
        return s(scheme, "kind");
    }

    /** IFSC details from the branch list, or from the bank code for any other well-formed IFSC. */
    JsonObject ifsc(String code) {
        code = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        if (!code.matches("[A-Z]{4}0[A-Z0-9]{6}")) return null;
        JsonObject bank = find("banks", "code", code.substring(0, 4));
        if (bank == null) return null;
        JsonObject branch = find("branches", "ifsc", code);
        String branchName = branch != null ? s(branch, "branch") : "Branch " + code.substring(5);
        return Http.obj("Ifsc", code, "BankName", s(bank, "name"), "BranchName", branchName,
                "Address", branch != null ? s(branch, "address") : "", "MICR", "");
    }

    // ---- users ----

    /** A user by UserID, EntityID or mobile number. */
    User user(String id) {
        if (id == null || id.isEmpty()) return null;
        for (User u : users) if (id.equals(u.userId) || id.equals(u.entityId) || id.equals(u.mobile)) return u;
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User byReferral(String code) {
        for (User u : users) if (u.referral.equalsIgnoreCase(code) || u.mobile.equals(code)) return u;
        return null;
    }

    /** The user_detail object the app keeps after login; every key it reads is present. */
    JsonObject userDetail(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("EntityID", u.entityId);
        d.addProperty("UserID", u.userId);
        d.addProperty("EntityType", u.entityType);
        d.addProperty("MobileNo", u.mobile);
        d.addProperty("UserToken", u.token);
        d.addProperty("UserImagePath", photoUrl(u));
        d.addProperty("ApesDeveloperID", u.aepsDeveloperId);
        d.addProperty("AepsPassword", u.aepsPassword);
        d.addProperty("AepsAgentID", u.aepsAgentId);
        d.addProperty("Name", u.name);
        d.addProperty("Email", u.email);
        d.addProperty("referral", u.referral);
        d.addProperty("Mpin", u.mpin == null ? "" : u.mpin);
        // Pages whose URL the app passes through url.replace("1", EntityID): "1" is the placeholder.
        d.addProperty("TermConditionUrl", base + "/page/terms?entity=1");
        d.addProperty("ContatUsUrl", base + "/page/contact?entity=1");
        // The app appends the EntityID (and more) to these two.
        d.addProperty("DeputURL", base + "/page/dispute?entity=");
        d.addProperty("AddMoneyUrl", base + "/page/addmoney?entity=");
        d.addProperty("InsuranceUrl", base + "/page/insurance?entity=" + u.entityId);
        d.addProperty("SettelmentUrl", base + "/page/settlement?entity=" + u.entityId);
        d.addProperty("RechargeCompanyType", u.rechargeCompanyType);
        d.addProperty("bccode", u.bccode);
        for (Map.Entry<String, JsonElement> e : u.flags.entrySet()) d.add(e.getKey(), e.getValue());
        d.addProperty("Image1Url", base + "/img/banner-a.png");
        d.addProperty("Image2Url", base + "/img/banner-b.png");
        d.addProperty("Image3Url", base + "/img/banner-c.png");
        d.addProperty("CommonMessage", text("commonMessage"));
        d.addProperty("AlertNotification", text("alert"));
        return d;
    }

    String photoUrl(User u) {
        return u.photoFile == null ? base + "/img/avatar.png" : fileUrl(u.photoFile);
    }

    double savingBalance(User u) {
        double sum = 0;
        for (Account a : ownAccounts(u)) if ("SB".equals(a.kind)) sum += a.balance;
        return sum;
    }

    // ---- OTPs ----

    Otp newOtp(String mobile, String purpose) {
        Otp o = new Otp();
        o.mobile = mobile;
        o.purpose = purpose;
        o.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        o.at = System.currentTimeMillis();
        otps.put(otpKey(mobile, purpose), o);
        return o;
    }

    Otp otp(String mobile, String purpose) {
        Otp o = otps.get(otpKey(mobile, purpose));
        if (o == null) return null;
        if (System.currentTimeMillis() - o.at > (long) (num("limits", "otpMinutes") * 60_000)) {
            otps.remove(otpKey(mobile, purpose));
            return null;
        }
        return o;
    }

    /** Checks an OTP for a final action and uses it up when it matches. */
    boolean useOtp(String mobile, String purpose, String code) {
        Otp o = otp(mobile, purpose);
        if (o == null || code == null || !o.code.equals(code.trim())) return false;
        otps.remove(otpKey(mobile, purpose));
        return true;
    }

    private static String otpKey(String mobile, String purpose) {
        return mobile + "|" + purpose.toLowerCase(Locale.ROOT);
    }

    // ---- money ----

    /** Takes money off the main wallet; returns an error text, or null when done. */
    String debitWallet(User u, double amount) {
        if (!(amount > 0)) return "Please enter a valid amount.";
        if (u.wallet + 1e-9 < amount) return "Insufficient wallet balance. Available balance is " + Http.money(u.wallet) + ".";
        u.wallet = round(u.wallet - amount);
        return null;
    }

    /** Takes money off the user's saving accounts (the first one that covers it). */
    String debitSaving(User u, double amount, String description) {
        if (!(amount > 0)) return "Please enter a valid amount.";
        for (Account a : ownAccounts(u)) {
            if ("SB".equals(a.kind) && a.balance + 1e-9 >= amount) {
                a.balance = round(a.balance - amount);
                entry(a.entries, LocalDateTime.now(), description, amount, 0, a.balance);
                return null;
            }
        }
        return "Insufficient saving account balance.";
    }

    boolean mpinOk(User u, String mpin) {
        return u.mpin != null && !u.mpin.isEmpty() && u.mpin.equals(mpin == null ? "" : mpin.trim());
    }

    /** Records a transaction for the order history; the caller fills the details. */
    Txn txn(User u, String type, double amount, String info) {
        Txn t = new Txn();
        t.id = newId();
        t.userId = u.userId;
        t.type = type;
        t.amount = round(amount);
        t.info = info;
        t.status = "Success";
        t.at = LocalDateTime.now();
        t.balanceAfter = u.wallet;
        JsonObject rt = find("reportTypes", "Name", type);
        t.logo = base + "/img/" + (rt != null ? s(rt, "icon") : "txn") + ".png";
        txns.add(t);
        return t;
    }

    Txn txnById(String id) {
        for (Txn t : txns) if (t.id.equals(id)) return t;
        return null;
    }

    static Entry entry(List<Entry> list, LocalDateTime at, String description, double debit, double credit, double balance) {
        Entry e = new Entry();
        e.id = list.size() + 1;
        e.at = at;
        e.description = description;
        e.debit = round(debit);
        e.credit = round(credit);
        e.balance = round(balance);
        list.add(e);
        return e;
    }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    // ---- notifications ----

    Note notify(User u, String title, String message) {
        Note n = new Note();
        n.id = notes.isEmpty() ? 1 : notes.get(notes.size() - 1).id + 1; // ids stay unique when a test clears notes
        n.userId = u.userId;
        n.title = title;
        n.message = message;
        n.at = LocalDateTime.now();
        notes.add(n);
        return n;
    }

    // ---- accounts and customers ----

    Customer customer(int id) {
        for (Customer c : customers) if (c.id == id) return c;
        return null;
    }

    Account account(int productCode) {
        for (Account a : accounts) if (a.productCode == productCode) return a;
        return null;
    }

    /** The customer record that stands for the user's own accounts, created on first need. */
    Customer selfCustomer(User u, boolean create) {
        for (Customer c : customers) if (c.mobile.equals(u.mobile)) return c;
        if (!create) return null;
        Customer c = new Customer();
        c.id = nextCustomerId();
        c.name = u.name; c.mobile = u.mobile; c.email = u.email; c.code = "CU" + c.id;
        c.father = ""; c.pan = u.kyc.fields.getOrDefault("PanNumber", ""); c.aadhaar = ""; c.address = "";
        c.agentUserId = u.userId; c.registered = LocalDate.now();
        customers.add(c);
        return c;
    }

    List<Account> ownAccounts(User u) {
        List<Account> list = new ArrayList<>();
        Customer c = selfCustomer(u, false);
        if (c != null) for (Account a : accounts) if (a.customerId == c.id) list.add(a);
        return list;
    }

    /** True when the account is the user's own or belongs to a customer the user registered. */
    boolean canSee(User u, Account a) {
        Customer c = customer(a.customerId);
        return c != null && (c.mobile.equals(u.mobile) || u.userId.equals(c.agentUserId));
    }

    int nextCustomerId() {
        int max = 500;
        for (Customer c : customers) max = Math.max(max, c.id);
        return max + 1;
    }

    Account openAccount(Customer c, JsonObject product, double amount, String nominee, String relation) {
        Account a = new Account();
        int max = 2200;
        for (Account x : accounts) max = Math.max(max, x.productCode);
        a.productCode = max + 1;
        a.customerId = c.id;
        a.productId = product.get("ProductID").getAsInt();
        a.planName = s(product, "PlanName");
        a.kind = kindOfProduct(product);
        a.installments = product.get("NoOfInstallment").getAsInt();
        a.accountNo = a.kind + String.format(Locale.ROOT, "%08d", a.productCode);
        a.opening = amount;
        a.paid = "RD".equals(a.kind) ? 1 : 0;
        a.nominee = nominee;
        a.relation = relation;
        a.opened = LocalDate.now();
        a.balance = amount;
        a.deposited = amount;
        accounts.add(a);
        entry(a.entries, LocalDateTime.now(), "Account opened", 0, amount, amount);
        return a;
    }

    // ---- files and ids ----

    String storeFile(Http.Part part) {
        StoredFile f = new StoredFile();
        f.name = part.filename;
        f.contentType = part.contentType == null || part.contentType.contains("*") ? guessType(part.filename) : part.contentType;
        f.data = part.data;
        String id = "up-" + letters();
        files.put(id, f);
        return id;
    }

    String fileUrl(String id) { return base + "/files/" + id; }

    private static String guessType(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    /** A short id made of letters only, for URLs that must not contain the digit 1. */
    String letters() {
        int n = nextLetters++;
        StringBuilder sb = new StringBuilder();
        do {
            sb.append((char) ('a' + n % 26));
            n /= 26;
        } while (n > 0);
        return sb.append((char) ('a' + random.nextInt(26))).append((char) ('a' + random.nextInt(26))).toString();
    }

    String newId() { return String.valueOf(nextId++); }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append("abcdefghjkmnpqrstuvwxyz".charAt(random.nextInt(23)));
        return sb.toString();
    }
}
