/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the home tab's services:
 * affiliated apps, operators and plans, mobile and DTH recharge, billers, bill fetch and pay, money
 * transfer (senders, beneficiaries, charges, transfer), own fund transfer, scan and pay (member
 * lookup, wallet and UPI transfer), order history and receipts. Every payment checks the MPIN (or
 * a gateway payment), takes the money off the wallet and is recorded as a transaction.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Http.fail;
import static backend.Http.money;
import static backend.Http.obj;
import static backend.Http.ok;

final class HomeApi {
    private final State st;

    HomeApi(State st) { this.st = st; }

    void register(BackendServer s) {
        s.on("Notifications/GetAppLink", this::appLinks);
        s.on("Recharge/GetOperatorCircle", this::operatorCircle);
        s.on("Recharge/ChangeOperatorCircle", this::operatorList);
        s.on("RechargeType/GetRechargeType", r -> ok("Success", st.arr("rechargeTypes")));
        s.on("RechargePlan/GetPlan", this::plans);
        s.on("Recharge/RechargeUserApiNew", this::recharge);
        s.on("Recharge/RechargeUserApi", this::recharge);
        s.on("DthRecharge/Dth", this::dth);
        s.on("BillerInfo/GetBillerInfo", this::billers);
        s.on("BillingApi/BillFetch", this::billFetch);
        s.on("BillPay/BillPay", this::billPay);
        s.on("MoneyTransfer/GetSenderDetails", this::senderDetails);
        s.on("MoneyTransfer/InsertMoneySender", this::insertSender);
        s.on("MoneyTransfer/GetBeneficiaryDetails", this::senderBeneficiaries);
        s.on("MoneyTransfer/AddBeneficiary", this::addSenderBeneficiary);
        s.on("MoneyTransfer/TransferCharge", r -> chargeReply(r.num("Transfer_amount"), dmtCharge(r.num("Transfer_amount"))));
        s.on("MobileMoneyTransfer/MoneyTransfer", this::dmtTransfer);
        s.on("AccountVerificationApi/AccountVerificationApi", this::verifyAccount);
        s.on("AddBeneficiary/GetBeneficiaryDetailsApi", this::ownBeneficiaries);
        s.on("AddBeneficiary/AddBeneficiaryApi", this::addOwnBeneficiary);
        s.on("CustomerAccount/TrnsferCharge", r -> chargeReply(r.num("Amount"), st.num("charges", "fundTransferFlat")));
        s.on("CustomerAccount/MoneyTransfer", this::ownTransfer);
        s.on("User/GetBalanceWithLimit", this::balanceWithLimit);
        s.on("User/AgentDetails", this::agentDetails);
        s.on("FundTransferApi/FundTransferApi", this::walletTransfer);
        s.on("UpiPaymrntApi/UpiTransfer", this::upiTransfer);
        s.on("ReportType/GetReportType", this::reportTypes);
        s.on("Report/GetData", this::orders);
        s.on("PrintRecipt/StatusCheck", this::receipt);
    }

    private State.User user(Http.Req r, String... keys) { return st.user(r.any(keys)); }

    private Object appLinks(Http.Req r) {
        State.User u = user(r, "EntityID", "UserID");
        if (u == null) return fail("User not found.");
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("appLinks")) {
            JsonObject l = e.getAsJsonObject();
            a.add(obj("ID", l.get("ID").getAsInt(), "Name", State.s(l, "Name"),
                    "ImagePath", st.base + "/img/" + State.s(l, "icon") + ".png",
                    "Url", st.base + "/page/" + State.s(l, "page") + "?entity=" + u.entityId));
        }
        return ok("Success", a);
    }

    // ---- operators and plans ----

    /** The operator and circle of a mobile number, from the longest matching number series. */
    private JsonObject series(String mobile) {
        JsonObject best = null;
        for (JsonElement e : st.arr("mobileSeries")) {
            JsonObject o = e.getAsJsonObject();
            String prefix = State.s(o, "prefix");
            if (mobile.startsWith(prefix) && (best == null || prefix.length() > State.s(best, "prefix").length())) best = o;
        }
        return best;
    }

    private JsonObject operator(String type, String name) {
        for (JsonElement e : st.arr("operators")) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "type").equalsIgnoreCase(type) && State.s(o, "name").equalsIgnoreCase(name.trim())) return o;
        }
        return null;
    }

    private Object operatorCircle(Http.Req r) {
        String mobile = r.p("MobileNo");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        JsonObject s = series(mobile);
        if (s == null) return fail("Operator not found for this number. Please choose the operator.");
        return ok("Success", obj("operatorname", State.s(s, "operator"), "circle", State.s(s, "circle"), "MobileNo", mobile));
    }

    private Object operatorList(Http.Req r) {
        String type = r.has("type") ? r.p("type") : "PrepaidRechargeAPI";
        List<String> names = new ArrayList<>();
        for (JsonElement e : st.arr("operators")) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, "type").equalsIgnoreCase(type)) names.add(State.s(o, "name"));
        }
        if (names.isEmpty()) return fail("No operators for " + type + ".");
        return ok("Success", obj("OperatorName", names, "Type", type));
    }

    /** Plans of one category for the number's operator (plans marked "*" are for every operator). */
    private Object plans(Http.Req r) {
        JsonObject s = series(r.p("MobileNo"));
        String operator = s == null ? "" : State.s(s, "operator");
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("plans")) {
            JsonObject p = e.getAsJsonObject();
            String op = State.s(p, "operator");
            if (!State.s(p, "category").equalsIgnoreCase(r.p("Type"))) continue;
            if (!op.equals("*") && !op.equalsIgnoreCase(operator)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("<Plan>k__BackingField", "Rs " + State.s(p, "amount"));
            row.addProperty("<Talktime>k__BackingField", State.s(p, "amount"));
            row.addProperty("<Validity>k__BackingField", State.s(p, "validity"));
            row.addProperty("<Description>k__BackingField", State.s(p, "description"));
            row.addProperty("<Category_Name>k__BackingField", State.s(p, "category"));
            a.add(row);
        }
        return ok(a.size() == 0 ? "No plans found." : "Success", a);
    }

    // ---- paying ----

    /**
     * Takes an amount for a purchase: through a gateway payment (BalanceType Payu + TransID, with
     * any rest from the wallet), from the saving account, or from the wallet. The last two need the
     * MPIN. Returns an error text or null.
     */
    private String pay(State.User u, Http.Req r, double amount, String what) {
        String transId = r.any("TransID", "TransactionID");
        if (transId.isEmpty() && r.p("MPIN").isEmpty()) // DTH sends no TransID after a gateway payment: its latest one
            for (State.GatewayPayment g : st.gatewayPayments.values()) if (!g.used && g.userId.equals(u.userId)) transId = g.id;
        if (r.p("BalanceType").equalsIgnoreCase("Payu") || (!transId.isEmpty() && st.gatewayPayments.containsKey(transId))) {
            State.GatewayPayment p = st.gatewayPayments.get(transId);
            if (p == null || p.used || !p.userId.equals(u.userId)) return "Payment not found or already used.";
            if (p.amount > amount + 0.01) return "Paid amount is more than the " + what + " amount.";
            double rest = State.round(amount - p.amount);
            if (rest > 0) {
                String err = st.debitWallet(u, rest);
                if (err != null) return err;
            }
            p.used = true;
            return null;
        }
        if (!st.mpinOk(u, r.p("MPIN"))) return "Invalid MPIN.";
        if (r.p("BalanceType").equalsIgnoreCase("SavingAccount")) return st.debitSaving(u, amount, what);
        return st.debitWallet(u, amount);
    }

    private String checkAmountRange(double amount) {
        double min = st.num("limits", "rechargeMin"), max = st.num("limits", "rechargeMax");
        if (!(amount >= min) || amount > max) return "Recharge amount must be between " + money(min) + " and " + money(max) + ".";
        return null;
    }

    /** Cashback on a recharge, credited to the wallet. */
    private double cashback(State.User u, JsonObject op, double amount) {
        double c = State.round(amount * op.get("cashbackPercent").getAsDouble() / 100);
        u.wallet = State.round(u.wallet + c);
        return c;
    }

    private Object recharge(Http.Req r) {
        State.User u = user(r, "UserID");
        if (u == null) return fail("User not found.");
        String type = r.has("RechargeType") ? r.p("RechargeType") : "PrepaidRechargeAPI";
        JsonObject op = operator(type, r.p("NetworkType"));
        if (op == null) return fail("Please choose a valid operator.");
        String number = r.p("number");
        if (!number.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        double amount = r.num("amount");
        String err = checkAmountRange(amount);
        if (err == null) err = pay(u, r, amount, "recharge");
        if (err != null) return fail(err);
        State.Txn t = st.txn(u, type, amount, State.s(op, "name") + " recharge of " + number);
        t.number = number;
        t.operator = State.s(op, "name");
        t.commission = cashback(u, op, amount);
        t.balanceAfter = u.wallet;
        t.receipt.put("Mobile Number", number);
        t.receipt.put("Operator", t.operator);
        t.receipt.put("Operator Ref", "OP" + t.id);
        String status = "Recharge of " + money(amount) + " for " + number + " is successful.";
        st.notify(u, "Recharge successful", status);
        return ok("Recharge successful.", obj("ID", t.id, "status", status, "OperatorRef", "OP" + t.id));
    }

    private Object dth(Http.Req r) {
        State.User u = user(r, "UserID");
        if (u == null) return fail("User not found.");
        JsonObject op = operator("DTHRechargeAPI", r.p("NetworkType"));
        if (op == null) return fail("Please choose a valid DTH operator.");
        String number = r.p("number");
        if (!number.matches("\\d{6,14}")) return fail("Please enter a valid subscriber ID.");
        double amount = r.num("amount");
        String err = checkAmountRange(amount);
        if (err == null) err = pay(u, r, amount, "recharge");
        if (err != null) return fail(err);
        State.Txn t = st.txn(u, "DTHRechargeAPI", amount, State.s(op, "name") + " DTH recharge of " + number);
        t.number = number;
        t.operator = State.s(op, "name");
        t.commission = cashback(u, op, amount);
        t.balanceAfter = u.wallet;
        t.receipt.put("Subscriber ID", number);
        t.receipt.put("Operator", t.operator);
        String status = "DTH recharge of " + money(amount) + " for " + number + " is successful.";
        st.notify(u, "DTH recharge successful", status);
        return ok("Recharge successful.", obj("ID", t.id, "status", status));
    }

    // ---- bills ----

    private Object billers(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("billers")) {
            JsonObject b = e.getAsJsonObject();
            if (!State.s(b, "BillType").equalsIgnoreCase(r.p("Billtype"))) continue;
            a.add(obj("BillerID", State.s(b, "BillerID"), "BillerName", State.s(b, "BillerName"),
                    "BillType", State.s(b, "BillType"), "NumberLabel", State.s(b, "numberLabel"),
                    "LogoUrl", st.base + "/img/biller-" + State.s(b, "BillerID").toLowerCase(Locale.ROOT) + ".png"));
        }
        return ok(a.size() == 0 ? "No billers for this category." : "Success", a);
    }

    private State.Bill bill(String billerId, String number) {
        for (State.Bill b : st.bills) if (b.billerId.equalsIgnoreCase(billerId) && b.number.equalsIgnoreCase(number)) return b;
        return null;
    }

    /** status true always; ref_id is null when there is nothing to pay (the app then says so). */
    private Object billFetch(Http.Req r) {
        JsonObject biller = st.find("billers", "BillerID", r.p("billerid"));
        if (biller == null) return fail("Unknown biller.");
        State.Bill b = bill(r.p("billerid"), r.p("knumber"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        if (b == null || b.amount <= 0) {
            o.addProperty("massage", b == null ? "No bill found for this number." : "No bill is due for this number.");
            o.add("ref_id", JsonNull.INSTANCE);
            o.add("data", JsonNull.INSTANCE);
            return o;
        }
        String ref = "RF" + st.newId();
        st.billFetches.put(ref, b);
        o.addProperty("massage", "Bill fetched.");
        o.addProperty("ref_id", ref);
        o.add("data", obj("biller_details", obj("biller_id", State.s(biller, "BillerID"), "biller_name", State.s(biller, "BillerName")),
                "bill_details", obj("Customer_Name", b.customerName, "Due_Date", b.dueDate, "amount", money(b.amount),
                        "Bill_Number", b.number)));
        return o;
    }

    private Object billPay(Http.Req r) {
        State.User u = user(r, "UserID");
        if (u == null) return fail("User not found.");
        State.Bill b = st.billFetches.get(r.p("Refid"));
        if (b == null) return fail("Please fetch the bill again.");
        if (!b.billerId.equalsIgnoreCase(r.p("Billerid")) || !b.number.equalsIgnoreCase(r.p("Knumber")))
            return fail("Bill details do not match the fetched bill.");
        double amount = r.num("Amount");
        if (!(Math.abs(amount - b.amount) < 0.01)) return fail("Amount must equal the bill amount " + money(b.amount) + ".");
        String err = pay(u, r, amount, "bill");
        if (err != null) return fail(err);
        JsonObject biller = st.find("billers", "BillerID", b.billerId);
        st.billFetches.remove(r.p("Refid"));
        State.Txn t = st.txn(u, "BillPay", amount, State.s(biller, "BillerName") + " bill for " + b.number);
        t.number = b.number;
        t.operator = State.s(biller, "BillerName");
        t.receipt.put("Biller", t.operator);
        t.receipt.put(State.s(biller, "numberLabel"), b.number);
        t.receipt.put("Customer", b.customerName);
        if (!biller.get("recurring").getAsBoolean()) {
            b.amount = 0;
            b.paidRef = t.id;
        }
        String msg = "Paid " + money(amount) + " to " + t.operator + " for " + b.number + ".";
        st.notify(u, "Bill paid", msg);
        JsonObject d = obj("RefID", t.id, "Amount", money(amount), "Status", "Success", "Message", msg);
        JsonObject o = ok("Bill paid successfully.", d);
        o.add("Data", d); // the bill-pay screen reads "Data"
        return o;
    }

    // ---- money transfer: senders ----

    private State.Sender sender(String mobileOrId) {
        for (State.Sender s : st.senders) if (s.mobile.equals(mobileOrId) || s.id.equals(mobileOrId)) return s;
        return null;
    }

    private double used(State.Sender s) {
        String month = YearMonth.now().toString();
        if (!month.equals(s.month)) { s.month = month; s.used = 0; }
        return s.used;
    }

    private Object senderDetails(Http.Req r) {
        State.Sender s = sender(r.any("MobileNew", "mobile"));
        State.User member = st.byMobile(r.any("MobileNew", "mobile"));
        if (s == null && member != null) { // a member is a sender already (own fund transfer looks the user up)
            s = new State.Sender();
            s.id = "S" + st.newId();
            s.mobile = member.mobile;
            s.name = member.name;
            s.totalLimit = st.num("limits", "dmtMonthlyLimit");
            st.senders.add(s);
        }
        if (s == null) return ok("Sender is not registered.", new JsonObject()); // empty data: the app starts registration
        return ok("Success", obj("SenderID", s.id, "Name", s.name, "MobileNumber", s.mobile, "TotalLimit", money(s.totalLimit),
                "UsedLimit", money(used(s)), "RemainingLimit", money(s.totalLimit - used(s))));
    }

    /** Registers a sender after the RemitterRegistration OTP was sent; registering again returns the same id. */
    private Object insertSender(Http.Req r) {
        String mobile = r.p("B_Moble"), name = r.p("B_Name");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        if (name.isEmpty()) return fail("Please enter the sender's name.");
        State.Otp otp = st.otp(mobile, "RemitterRegistration");
        if (otp == null) return fail("Please request an OTP for this sender first.");
        if (r.has("OTP") && !otp.code.equals(r.p("OTP"))) return fail("Invalid OTP.");
        st.otps.values().remove(otp);
        State.Sender s = sender(mobile);
        if (s == null) {
            s = new State.Sender();
            s.id = "S" + st.newId();
            s.mobile = mobile;
            s.name = name;
            s.totalLimit = st.num("limits", "dmtMonthlyLimit");
            st.senders.add(s);
        }
        return ok("Sender registered.", obj("RefrenceID", s.id, "SenderID", s.id, "Name", s.name, "MobileNumber", s.mobile));
    }

    private JsonObject beneficiaryRow(State.Beneficiary b) {
        return obj("ID", b.id, "BeneficiaryID", b.id, "Name", b.name, "IFSCCode", b.ifsc, "AccountNumber", b.accountNo,
                "BankName", b.bankName, "Mobile", b.mobile == null ? "" : b.mobile);
    }

    private Object senderBeneficiaries(Http.Req r) {
        State.Sender s = sender(r.any("mobile", "MobileNew"));
        if (s == null) return fail("Sender is not registered.");
        JsonArray a = new JsonArray();
        for (State.Beneficiary b : st.beneficiaries) if (!b.own && b.ownerId.equals(s.id)) a.add(beneficiaryRow(b));
        return ok("Success", a);
    }

    /** Validates and adds a beneficiary; returns an error text or null. */
    private String addBeneficiary(String owner, boolean own, String name, String accountNo, String ifscCode, String mobile) {
        if (name.isEmpty()) return "Please provide the beneficiary name.";
        if (!accountNo.matches("\\d{9,18}")) return "Account number must be 9 to 18 digits.";
        JsonObject ifsc = st.ifsc(ifscCode);
        if (ifsc == null) return "Invalid IFSC code.";
        for (State.Beneficiary b : st.beneficiaries)
            if (b.own == own && b.ownerId.equals(owner) && b.accountNo.equals(accountNo) && b.ifsc.equalsIgnoreCase(ifscCode))
                return "This beneficiary is already added.";
        State.Beneficiary b = new State.Beneficiary();
        b.id = st.newId();
        b.ownerId = owner;
        b.own = own;
        b.name = name;
        b.accountNo = accountNo;
        b.ifsc = ifscCode.toUpperCase(Locale.ROOT);
        b.bankName = State.s(ifsc, "BankName");
        b.mobile = mobile.matches("\\d{10}") ? mobile : ""; // the add screen may send another field here
        st.beneficiaries.add(b);
        return null;
    }

    private Object addSenderBeneficiary(Http.Req r) {
        State.Sender s = sender(r.p("RefrenceID"));
        if (s == null) return fail("Sender not found. Please register the sender again.");
        String err = addBeneficiary(s.id, false, r.p("Name"), r.p("AccountNo"), r.p("Ifsc"), r.p("Mobile"));
        if (err != null) return fail(err);
        return ok("Beneficiary added successfully.", beneficiaryRow(st.beneficiaries.get(st.beneficiaries.size() - 1)));
    }

    private double dmtCharge(double amount) {
        if (!(amount > 0)) return 0;
        return State.round(Math.max(st.num("charges", "dmtMin"), amount * st.num("charges", "dmtPercent") / 100));
    }

    private Object chargeReply(double amount, double charge) {
        if (!(amount > 0)) return fail("Please enter a valid amount.");
        return ok("Success", obj("Amount", money(amount), "Charge", money(charge), "TotalAmount", money(amount + charge)));
    }

    private State.Beneficiary beneficiary(String id) {
        for (State.Beneficiary b : st.beneficiaries) if (b.id.equals(id)) return b;
        return null;
    }

    private Object dmtTransfer(Http.Req r) {
        State.User u = user(r, "userID");
        if (u == null) return fail("User not found.");
        State.Beneficiary b = beneficiary(r.p("BeneficiaryID"));
        State.Sender s = b == null || b.own ? null : sender(b.ownerId);
        if (s == null) return fail("Beneficiary not found.");
        double amount = r.num("Amount");
        if (!(amount > 0)) return fail("Please enter a valid amount.");
        if (amount > s.totalLimit - used(s) + 1e-9) return fail("Amount exceeds the sender's remaining monthly limit of " + money(s.totalLimit - used(s)) + ".");
        double charge = dmtCharge(amount);
        if (r.has("AmountWithCharge") && Math.abs(r.num("AmountWithCharge") - (amount + charge)) > 0.01)
            return fail("Charges have changed. Please try again.");
        if (!st.mpinOk(u, r.p("MPIN"))) return fail("Invalid MPIN.");
        String err = st.debitWallet(u, amount + charge);
        if (err != null) return fail(err);
        s.used = State.round(s.used + amount);
        State.Txn t = st.txn(u, "DMT", amount, "Transfer to " + b.name + " (A/c " + b.accountNo + ")");
        t.charge = charge;
        t.number = b.accountNo;
        t.operator = b.bankName;
        t.receipt.put("Sender", s.name + " (" + s.mobile + ")");
        t.receipt.put("Beneficiary", b.name);
        t.receipt.put("Account No", b.accountNo);
        t.receipt.put("IFSC", b.ifsc);
        t.receipt.put("Bank", b.bankName);
        t.receipt.put("UTR", "UTR" + t.id);
        st.notify(u, "Money transferred", money(amount) + " sent to " + b.name + ".");
        return ok("Transfer successful.", obj("ID", t.id, "RequestID", t.id, "Status", "Success", "UTR", "UTR" + t.id));
    }

    /** Checks an account against the bank directory in the seed and gives the holder's name. */
    private Object verifyAccount(Http.Req r) {
        JsonObject ifsc = st.ifsc(r.p("Ifsc"));
        if (ifsc == null) return fail("Invalid IFSC code.");
        if (!r.p("AccountNo").matches("\\d{9,18}")) return fail("Account number must be 9 to 18 digits.");
        for (JsonElement e : st.arr("bankAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (State.s(a, "accountNo").equals(r.p("AccountNo")) && State.s(a, "ifsc").equalsIgnoreCase(r.p("Ifsc")))
                return ok("Account verified. Account holder: " + State.s(a, "name"), obj("BeneficiaryName", State.s(a, "name"),
                        "BankName", State.s(ifsc, "BankName")));
        }
        return fail("Account not found at " + State.s(ifsc, "BankName") + ".");
    }

    // ---- own fund transfer (from the saving account) ----

    private Object ownBeneficiaries(Http.Req r) {
        State.User u = user(r, "CustomerID");
        if (u == null) return fail("User not found.");
        JsonArray a = new JsonArray();
        for (State.Beneficiary b : st.beneficiaries) if (b.own && b.ownerId.equals(u.entityId)) a.add(beneficiaryRow(b));
        return ok("Success", a);
    }

    private Object addOwnBeneficiary(Http.Req r) {
        State.User u = user(r, "CustomerID");
        if (u == null) return fail("User not found.");
        String err = addBeneficiary(u.entityId, true, r.p("BeneficiaryName"), r.p("AccountNo"), r.p("Ifsc"), "");
        if (err != null) return fail(err);
        return ok("Beneficiary added successfully.", beneficiaryRow(st.beneficiaries.get(st.beneficiaries.size() - 1)));
    }

    private Object ownTransfer(Http.Req r) {
        State.User u = user(r, "CustomerID");
        if (u == null) return fail("User not found.");
        State.Beneficiary b = beneficiary(r.p("BeneficiaryID"));
        if (b == null || !b.own || !b.ownerId.equals(u.entityId)) return fail("Beneficiary not found.");
        State.Account a = st.account((int) r.num("ProductCode"));
        if (a == null || !"SB".equals(a.kind) || !st.ownAccounts(u).contains(a)) return fail("Saving account not found.");
        double amount = r.num("Amount"), charge = st.num("charges", "fundTransferFlat");
        if (!(amount > 0)) return fail("Please enter a valid amount.");
        if (r.has("Charge") && Math.abs(r.num("Charge") - charge) > 0.01) return fail("Charges have changed. Please try again.");
        if (!st.mpinOk(u, r.p("MPIN"))) return fail("Invalid MPIN.");
        if (a.balance + 1e-9 < amount + charge) return fail("Insufficient saving account balance.");
        a.balance = State.round(a.balance - amount - charge);
        State.entry(a.entries, LocalDateTime.now(), "Transfer to " + b.name + " (A/c " + b.accountNo + ")", amount + charge, 0, a.balance);
        State.Txn t = st.txn(u, "FundTransfer", amount, "Transfer from A/c " + a.accountNo + " to " + b.name);
        t.charge = charge;
        t.number = b.accountNo;
        t.operator = b.bankName;
        t.receipt.put("From Account", a.accountNo);
        t.receipt.put("Beneficiary", b.name);
        t.receipt.put("Account No", b.accountNo);
        t.receipt.put("IFSC", b.ifsc);
        st.notify(u, "Fund transfer", money(amount) + " sent to " + b.name + " from your saving account.");
        return ok("Transfer successful.", obj("ID", t.id, "RequestID", t.id, "Status", "Success"));
    }

    // ---- scan and pay ----

    private double transferredToday(State.User u) {
        double sum = 0;
        for (State.Txn t : st.txns)
            if (t.userId.equals(u.userId) && (t.type.equals("WalletTransfer") || t.type.equals("UPI"))
                    && t.amount > 0 && t.at.toLocalDate().equals(LocalDate.now())) sum += t.amount;
        return sum;
    }

    private double transferLimitLeft(State.User u) {
        return Math.max(0, st.num("limits", "dailyTransferLimit") - transferredToday(u));
    }

    private Object balanceWithLimit(Http.Req r) {
        State.User u = user(r, "EntityID");
        if (u == null) return fail("User not found.");
        return ok("Success", obj("AvailableBalance", money(u.wallet), "TransferLimit", money(transferLimitLeft(u))));
    }

    private State.User byToken(String token) {
        for (State.User u : st.users) if (u.token.equals(token)) return u;
        return null;
    }

    private Object agentDetails(Http.Req r) {
        State.User target = st.user(r.p("UserName"));
        if (target == null) return fail("No member found with " + r.p("UserName") + ".");
        State.User me = byToken(r.p("UserToken"));
        if (me != null && me == target) return fail("You cannot pay yourself.");
        return ok("Success", obj("Name", target.name, "UserName", target.mobile, "EntityID", target.entityId));
    }

    /** A failure whose text is also in data (the scan-and-pay screen shows data). */
    private static JsonObject failData(String msg) {
        JsonObject o = fail(msg);
        o.addProperty("data", msg);
        return o;
    }

    private Object walletTransfer(Http.Req r) {
        State.User from = user(r, "FromEntityID");
        State.User to = st.user(r.p("ToEntityID"));
        if (from == null) return failData("User not found.");
        if (r.has("UserToken") && !r.p("UserToken").equals(from.token)) return failData("Session expired. Please login again.");
        if (to == null) return failData("Please select a valid member to pay.");
        if (to == from) return failData("You cannot pay yourself.");
        double amount = r.num("Amount");
        if (!(amount > 0)) return failData("Please enter a valid amount.");
        if (amount > transferLimitLeft(from) + 1e-9) return failData("Amount exceeds your transfer limit of " + money(transferLimitLeft(from)) + ".");
        if (!st.mpinOk(from, r.p("MPIN"))) return failData("Invalid MPIN.");
        String err = st.debitWallet(from, amount);
        if (err != null) return failData(err);
        to.wallet = State.round(to.wallet + amount);
        State.Txn t = st.txn(from, "WalletTransfer", amount, "Paid to " + to.name + " (" + to.mobile + ")");
        t.number = to.mobile;
        t.receipt.put("Paid To", to.name + " (" + to.mobile + ")");
        State.Txn in = st.txn(to, "WalletTransfer", -amount, "Received from " + from.name + " (" + from.mobile + ")");
        in.balanceAfter = to.wallet;
        in.number = from.mobile;
        st.notify(from, "Payment sent", money(amount) + " paid to " + to.name + ".");
        st.notify(to, "Payment received", money(amount) + " received from " + from.name + ".");
        return ok("Transfer successful.", obj("TransactionID", t.id));
    }

    private Object upiTransfer(Http.Req r) {
        State.User u = user(r, "UserID");
        if (u == null) return failData("User not found.");
        String upi = r.p("UpiID");
        if (!upi.matches("[A-Za-z0-9.\\-_]{2,}@[A-Za-z]{2,}")) return failData("Please enter a valid UPI ID.");
        double amount = r.num("Amount");
        if (!(amount > 0)) return failData("Please enter a valid amount.");
        if (amount > st.num("limits", "upiMax")) return failData("UPI payments are limited to " + money(st.num("limits", "upiMax")) + ".");
        if (amount > transferLimitLeft(u) + 1e-9) return failData("Amount exceeds your transfer limit of " + money(transferLimitLeft(u)) + ".");
        if (!st.mpinOk(u, r.p("MPIN"))) return failData("Invalid MPIN.");
        String err = st.debitWallet(u, amount);
        if (err != null) return failData(err);
        State.Txn t = st.txn(u, "UPI", amount, "UPI payment to " + upi);
        t.number = upi;
        t.receipt.put("UPI ID", upi);
        t.receipt.put("UPI Ref", "UPI" + t.id);
        st.notify(u, "UPI payment", money(amount) + " paid to " + upi + ".");
        return ok("Payment successful.", obj("TransactionID", t.id));
    }

    // ---- orders and receipts ----

    private Object reportTypes(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("reportTypes")) {
            JsonObject t = e.getAsJsonObject();
            a.add(obj("ID", t.get("ID").getAsInt(), "Name", State.s(t, "Name"), "Label", State.s(t, "label")));
        }
        return ok("Success", a);
    }

    static LocalDate date(String s, LocalDate fallback) {
        String[] p = s.trim().split("[-/]");
        try {
            if (p.length != 3) return fallback;
            int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
            return p[0].length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String label(String type) {
        JsonObject t = st.find("reportTypes", "Name", type);
        return t == null ? type : State.s(t, "label");
    }

    /** The user's transactions of one type (or "All") between two dates, newest first. */
    private Object orders(Http.Req r) {
        State.User u = user(r, "UserID");
        if (u == null) return fail("User not found.");
        LocalDate from = date(r.p("StartDate"), LocalDate.now().minusDays(30));
        LocalDate to = date(r.p("EndDate"), LocalDate.now());
        if (to.isBefore(from)) return fail("To date cannot be less than From Date.");
        String type = r.p("Type");
        List<State.Txn> list = new ArrayList<>();
        for (State.Txn t : st.txns) {
            LocalDate day = t.at.toLocalDate();
            if (!t.userId.equals(u.userId) || day.isBefore(from) || day.isAfter(to)) continue;
            if (type.isEmpty() || type.equalsIgnoreCase("All") || type.equalsIgnoreCase(t.type)) list.add(t);
        }
        list.sort(Comparator.comparing((State.Txn t) -> t.at).reversed());
        JsonArray a = new JsonArray();
        for (State.Txn t : list) {
            a.add(obj("OrderID", t.id, "Amount", money(Math.abs(t.amount)), "Result", t.status,
                    "CreatedDate", t.at.format(State.SHOW), "Type", label(t.type), "Category", t.type,
                    "Commission", money(t.commission), "Charge", money(t.charge), "Info", t.info,
                    "Number", t.number == null ? "" : t.number, "Credit", String.valueOf(t.amount < 0), "LogoUrl", t.logo));
        }
        return ok(a.size() == 0 ? "No records found." : "Success", a);
    }

    /** A receipt as HTML; status "Success" when the transaction exists (what the callers compare). */
    private Object receipt(Http.Req r) {
        State.Txn t = st.txnById(r.p("ID"));
        if (t == null) {
            JsonObject o = fail("Transaction not found.");
            o.addProperty("status", "Failed");
            o.addProperty("html", "");
            return o;
        }
        State.User u = st.user(t.userId);
        StringBuilder h = new StringBuilder("<b>").append(Http.esc(label(t.type))).append(" receipt</b><br>");
        line(h, "Transaction ID", t.id);
        line(h, "Date", t.at.format(State.SHOW));
        line(h, "Agent", u.name + " (" + u.mobile + ")");
        line(h, t.amount < 0 ? "Amount received" : "Amount", money(Math.abs(t.amount)));
        if (t.charge > 0) line(h, "Charge", money(t.charge));
        if (t.commission > 0) line(h, "Cashback", money(t.commission));
        for (Map.Entry<String, String> e : t.receipt.entrySet()) if (e.getValue() != null && !e.getValue().isEmpty()) line(h, e.getKey(), e.getValue());
        line(h, "Details", t.info);
        line(h, "Status", t.status);
        JsonObject o = ok("Success", obj("ID", t.id, "Type", t.type));
        o.addProperty("status", "Success");
        o.addProperty("html", h.toString());
        return o;
    }

    private static void line(StringBuilder h, String k, String v) {
        h.append(Http.esc(k)).append(": ").append(Http.esc(v)).append("<br>");
    }
}
