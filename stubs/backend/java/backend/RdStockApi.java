/*
 * Part of the stand-in for the app's backend servers (see BackendServer): RD customers, plan
 * booking, renewals, deposits and statements, agent loans, the customer's own accounts and self
 * renewal, micro-finance branches/centers/groups and EMI collection, and stock kits (view,
 * purchase, transfer, top-up). These callers parse with Gson and treat `massage` == "success"
 * (any case) as success, so failures put the reason in `massage`. Agent collections are paid from
 * the agent's main wallet.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Http.fail;
import static backend.Http.money;
import static backend.Http.obj;

/**
 * Binds route names to handler methods on the given BackendServer, and every handler reads and
 * changes the single State passed to the constructor, so calls see each other's effects. A handler
 * looks up the caller by an id parameter, refuses with a `massage` reason when the user, ownership
 * or a feature flag check fails, and validates amounts before charging anything. Renewal, booking,
 * deposit, loan payment and kit purchase then call st.debitWallet and change the account, loan or
 * stock only when it returns null, recording the charge with st.txn. Self renewal takes the money
 * from the customer's saving account instead, and a top up moves one kit from the sender's stock
 * into the receiver's wallet rather than charging anyone.
 */
final class RdStockApi {
    private final State st;

    RdStockApi(State st) { this.st = st; }

    void register(BackendServer s) {
        s.on("CustomerRegister/CustomerMobileExists", this::mobileExists);
        s.on("CustomerRegister/CustomerRegister", this::registerCustomer);
        s.on("CustomerRegister/CustomerList", this::customerList);
        s.on("CustomerPlanBooking/CustomerPlanBooking", this::bookPlan);
        s.on("CustomerRegister/AccountReport", this::accountReport);
        s.on("CustomerRegister/CustomerRenewal", this::renewal);
        s.on("CustomerRegister/AccountDeposit", this::deposit);
        s.on("CustomerSelfAccountDetails/AccountViewStatement", this::statementOrSelfRenewal);
        s.on("CustomerSelfAccountDetails/SavingAccountsList", this::savingAccounts);
        s.on("CustomerSelfAccountDetails/AccountsList", this::rdAccounts);
        s.on("GetLoanReport/GetLoanReport", this::loanList);
        s.on("GetLoanReport/LoanPayment", this::loanPayment);
        s.on("LoanViewStatement/GetLoanViewStatement", this::loanStatement);
        s.on("Branch/GetBranch", r -> ok(st.arr("microBranches")));
        s.on("CenterMaster/GetCenter", this::centers);
        s.on("GroupMaster/GetGroup", this::groups);
        s.on("LoanMaster/GetLoans", this::microLoans);
        s.on("BulkPaid/LoanPaid", this::microLoanPaid);
        s.on("StockDetails/ViewStock", this::viewStock);
        s.on("StockDetails/PurchaseStock", this::purchase);
        s.on("StockDetails/TransferStock", this::transferStock);
        s.on("User/UserDetail", this::userDetail);
        s.on("StockDetails/IsTopupExists", this::topUpExists);
        s.on("StockDetails/TopupByStock", this::topUp);
    }

    private static JsonObject ok(Object data) { return Http.ok("Success", data); }

    /** The user, or null when missing or when a token is sent and is not the user's current one. */
    private State.User agent(Http.Req r, String idKey, String tokenKey) {
        State.User u = st.user(r.p(idKey));
        if (u != null && tokenKey != null && r.has(tokenKey) && !r.p(tokenKey).equals(u.token)) return null;
        return u;
    }

    private static JsonObject noUser() { return fail("User not found or session expired. Please login again."); }

    /** Null when the user's feature flag (from user_detail) is on, else the refusal. */
    private static JsonObject notAllowed(State.User u, String flag, String what) {
        return State.s(u.flags, flag).equalsIgnoreCase("true") ? null : fail(what + " is not enabled for your account.");
    }

    // ---- RD customers ----

    private Object mobileExists(Http.Req r) {
        if (st.user(r.p("UserID")) == null) return noUser();
        boolean taken = false;
        for (State.Customer c : st.customers) taken |= c.mobile.equals(r.p("MobileNumber"));
        return ok(obj("Allow", !taken));
    }

    private Object registerCustomer(Http.Req r) {
        State.User u = agent(r, "UserID", "Token");
        if (u == null) return noUser();
        String mobile = r.p("MobileNo");
        if (r.p("Name").isEmpty()) return fail("Please provide Full Name.");
        if (!mobile.matches("\\d{10}")) return fail("Please provide correct Mobile Number.");
        for (State.Customer c : st.customers) if (c.mobile.equals(mobile)) return fail("Customer already registered with this mobile number.");
        if (r.p("FatherName").isEmpty()) return fail("Please provide Father / Husband Name.");
        if (!r.p("PanCard").toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) return fail("Please provide a valid PAN number.");
        if (!r.p("AadharCard").matches("\\d{12}")) return fail("Please provide correct aadhaar number.");
        if (!r.p("EmailID").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please provide correct Email ID.");
        if (r.p("Address").isEmpty()) return fail("Please provide proper Address.");
        State.Customer c = new State.Customer();
        c.id = st.nextCustomerId();
        c.code = "CU" + c.id;
        c.name = r.p("Name"); c.mobile = mobile; c.father = r.p("FatherName"); c.pan = r.p("PanCard").toUpperCase();
        c.aadhaar = r.p("AadharCard"); c.email = r.p("EmailID"); c.address = r.p("Address");
        c.agentUserId = u.userId;
        c.registered = LocalDate.now();
        st.customers.add(c);
        return ok("Customer " + c.code + " registered.");
    }

    private Object customerList(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonArray a = new JsonArray();
        for (State.Customer c : st.customers) {
            if (!c.agentUserId.equals(u.userId)) continue;
            a.add(obj("CustomerID", c.id, "CustomerName", c.name, "CustomerCode", c.code, "MobileNo", c.mobile,
                    "RegistrationDate", c.registered.format(State.DAY)));
        }
        return ok(a);
    }

    private Object bookPlan(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        State.Customer c = st.customer((int) r.num("CustomerID"));
        if (c == null || !c.agentUserId.equals(u.userId)) return fail("Customer not found.");
        JsonObject product = st.find("products", "ProductID", r.p("ProductID"));
        if (product == null) return fail("Unknown plan.");
        if (r.p("NomneeName").isEmpty() || r.p("NomneeRelation").isEmpty()) return fail("Please provide the nominee details.");
        double amount = r.num("Amount");
        String err = AccountApi.checkAmount(product, amount);
        if (err == null) err = st.debitWallet(u, amount);
        if (err != null) return fail(err);
        State.Account a = st.openAccount(c, product, amount, r.p("NomneeName"), r.p("NomneeRelation"));
        State.Txn t = st.txn(u, "RD", amount, a.planName + " booked for " + c.name + " (A/c " + a.accountNo + ")");
        t.number = a.accountNo;
        t.receipt.put("Customer", c.name);
        t.receipt.put("Account No", a.accountNo);
        return ok(obj("AccountNumber", a.accountNo, "ProductCode", a.productCode, "Accountbalance", a.balance));
    }

    // ---- RD accounts ----

    private int pending(State.Account a) { return Math.max(0, a.installments - a.paid); }

    private Object accountReport(Http.Req r) {
        State.User u = agent(r, "UserID", "Token");
        if (u == null) return noUser();
        JsonArray list = new JsonArray();
        for (State.Account a : st.accounts) {
            State.Customer c = st.customer(a.customerId);
            if (c == null || !c.agentUserId.equals(u.userId)) continue;
            list.add(obj("ProductCode", a.productCode, "CustomerName", c.name, "AccountNo", a.accountNo, "TotalDeposit", a.deposited,
                    "OpeningAmount", a.opening, "RenewalAllow", "RD".equals(a.kind) && pending(a) > 0,
                    "TotalPendingInstallment", "RD".equals(a.kind) ? pending(a) : 0, "FineAmount", a.fineDue, "PlanName", a.planName));
        }
        return ok(list);
    }

    /** Pays whole installments of an RD account; returns an error text or null. */
    private String payInstallments(State.Account a, double amount, double fine) {
        if (!"RD".equals(a.kind)) return "Only recurring deposit accounts can be renewed.";
        if (!(amount > 0) || a.opening <= 0 || Math.abs(amount / a.opening - Math.rint(amount / a.opening)) > 1e-9)
            return "Amount must be a multiple of the installment " + money(a.opening) + ".";
        int n = (int) Math.rint(amount / a.opening);
        if (n > pending(a)) return "Only " + pending(a) + " installments are pending.";
        if (fine + 1e-9 < a.fineDue) return "A fine of " + money(a.fineDue) + " is due.";
        return null;
    }

    private void credit(State.Account a, double amount, double fine, String what, boolean installments) {
        if (installments && "RD".equals(a.kind) && a.opening > 0) a.paid += (int) Math.rint(amount / a.opening);
        a.fineDue = Math.max(0, State.round(a.fineDue - fine));
        a.balance = State.round(a.balance + amount);
        a.deposited = State.round(a.deposited + amount);
        State.entry(a.entries, LocalDateTime.now(), what, 0, amount, a.balance);
    }

    private Object renewal(Http.Req r) {
        State.User u = agent(r, "UserID", "Token");
        if (u == null) return noUser();
        State.Account a = st.account((int) r.num("ProductCode"));
        if (a == null || !st.canSee(u, a)) return fail("Account not found.");
        double amount = r.num("Amount"), fine = Double.isNaN(r.num("FineAmount")) ? 0 : r.num("FineAmount");
        String err = payInstallments(a, amount, fine);
        if (err == null) err = st.debitWallet(u, amount + fine);
        if (err != null) return fail(err);
        credit(a, amount, fine, "Renewal by agent " + u.bccode, true);
        State.Txn t = st.txn(u, "RD", amount + fine, "Renewal of A/c " + a.accountNo);
        t.number = a.accountNo;
        return ok("Renewal of " + money(amount) + " done for A/c " + a.accountNo + ".");
    }

    private Object deposit(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        State.Account a = st.account((int) r.num("ProductCode"));
        if (a == null || !st.canSee(u, a)) return fail("Account not found.");
        double amount = r.num("Amount");
        String err = st.debitWallet(u, amount);
        if (err != null) return fail(err);
        credit(a, amount, 0, "Cash deposit by agent " + u.bccode, false);
        State.Txn t = st.txn(u, "RD", amount, "Deposit to A/c " + a.accountNo);
        t.number = a.accountNo;
        return ok("success");
    }

    private JsonArray entries(List<State.Entry> list, LocalDate from, LocalDate to, int uniqueId, String table, int head) {
        JsonArray a = new JsonArray();
        for (State.Entry e : list) {
            LocalDate day = e.at.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            a.add(obj("ID", e.id, "CompanyID", 185, "OrderQty", 0, "TransID", e.id, "IsApprove", true,
                    "TransDate", e.at.format(State.SHOW), "UniqueID", uniqueId, "UniqueIdTableName", table,
                    "Description", e.description, "Debit", e.debit, "Credit", e.credit, "Balance", e.balance, "AccountHeadID", head));
        }
        return a;
    }

    /** GET: an account statement between two dates. POST: self renewal from a saving account. */
    private Object statementOrSelfRenewal(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        if (r.method.equals("POST") || r.has("FromProductCode")) return selfRenewal(u, r);
        State.Account a = st.account((int) r.num("ProductCode"));
        if (a == null || !st.canSee(u, a)) return fail("Account not found.");
        if (!r.has("StartDate") || !r.has("EndDate")) return fail("Please select From and To dates.");
        LocalDate from = HomeApi.date(r.p("StartDate"), null), to = HomeApi.date(r.p("EndDate"), null);
        if (from == null || to == null) return fail("Invalid date.");
        if (to.isBefore(from)) return fail("To date cannot be less than From Date.");
        return ok(entries(a.entries, from, to, a.productCode, "Account", a.productId));
    }

    private Object selfRenewal(State.User u, Http.Req r) {
        State.Account from = st.account((int) r.num("FromProductCode")), to = st.account((int) r.num("ToProductCode"));
        List<State.Account> own = st.ownAccounts(u);
        if (from == null || !own.contains(from) || !"SB".equals(from.kind)) return fail("Saving account not found.");
        if (to == null || !own.contains(to)) return fail("Account to renew not found.");
        double amount = r.num("Amount"), fine = Double.isNaN(r.num("FineAmount")) ? 0 : r.num("FineAmount");
        String err = "RD".equals(to.kind) ? payInstallments(to, amount, Math.max(fine, to.fineDue)) : null;
        fine = Math.max(fine, to.fineDue);
        if (err != null) return fail(err);
        if (!(amount > 0) || from.balance + 1e-9 < amount + fine) return fail("Amount cannot be more than account balance.");
        from.balance = State.round(from.balance - amount - fine);
        State.entry(from.entries, LocalDateTime.now(), "Transfer to A/c " + to.accountNo, amount + fine, 0, from.balance);
        credit(to, amount, fine, "Renewal from A/c " + from.accountNo, true);
        State.Txn t = st.txn(u, "RD", amount + fine, "Self renewal of A/c " + to.accountNo + " from " + from.accountNo);
        t.number = to.accountNo;
        return ok(obj("Status", "Renewal successful"));
    }

    private Object savingAccounts(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonArray a = new JsonArray();
        for (State.Account acc : st.ownAccounts(u)) {
            if (!"SB".equals(acc.kind)) continue;
            a.add(obj("ProductCode", String.valueOf(acc.productCode), "Name", st.customer(acc.customerId).name,
                    "AccountNo", acc.accountNo, "Balance", acc.balance));
        }
        return ok(a);
    }

    private Object rdAccounts(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonArray a = new JsonArray();
        for (State.Account acc : st.ownAccounts(u)) {
            if ("SB".equals(acc.kind)) continue;
            a.add(obj("ProductCode", String.valueOf(acc.productCode), "Name", st.customer(acc.customerId).name,
                    "AccountNo", acc.accountNo, "Balance", acc.balance, "OpeningAmount", acc.opening,
                    "PendingInstallment", "RD".equals(acc.kind) ? pending(acc) : 0));
        }
        return ok(a);
    }

    // ---- agent loans ----

    private State.Loan loan(int id) {
        for (State.Loan l : st.loans) if (l.id == id) return l;
        return null;
    }

    private boolean agentsLoan(State.User u, State.Loan l) {
        State.Customer c = l == null || l.micro ? null : st.customer(l.customerId);
        return c != null && c.agentUserId.equals(u.userId);
    }

    private Object loanList(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonArray a = new JsonArray();
        for (State.Loan l : st.loans) {
            if (!agentsLoan(u, l)) continue;
            a.add(obj("LoanID", l.id, "LoanAmount", l.amount, "CustomerName", st.customer(l.customerId).name,
                    "DisburseDate", l.disbursed, "TotalDeposit", l.deposited, "NoOfInstallment", l.installments,
                    "EmiAmount", l.emi, "LoanCode", l.code, "PendingInstallment", String.valueOf(Math.max(0, l.installments - l.paid)),
                    "FineAmount", l.fine));
        }
        return ok(a);
    }

    /** Records a loan payment (EMIs plus fine) paid from the agent's wallet; returns an error or null. */
    private String payLoan(State.User u, State.Loan l, double amount, double fine) {
        if (!(amount > 0) || amount + 1e-9 < l.emi) return "Amount cannot be less than EMI Amount.";
        if (amount > l.outstanding + 1e-9) return "Amount is more than the outstanding " + money(l.outstanding) + ".";
        if (fine < 0 || Double.isNaN(fine)) return "Please provide fine Amount.";
        String err = st.debitWallet(u, amount + fine);
        if (err != null) return err;
        l.paid += (int) Math.floor(amount / l.emi + 1e-9);
        l.deposited = State.round(l.deposited + amount);
        l.outstanding = State.round(l.outstanding - amount);
        l.fine = Math.max(0, State.round(l.fine - fine));
        if (fine > 0) State.entry(l.entries, LocalDateTime.now(), "Fine received", 0, fine, -l.outstanding);
        State.entry(l.entries, LocalDateTime.now(), "EMI received by agent " + u.bccode, 0, amount, -l.outstanding);
        State.Txn t = st.txn(u, "Loan", amount + fine, "EMI for loan " + l.id + (l.micro ? " (" + l.clientName + ")" : ""));
        t.number = String.valueOf(l.id);
        return null;
    }

    private Object loanPayment(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        State.Loan l = loan((int) r.num("LoanID"));
        if (!agentsLoan(u, l)) return fail("Loan not found.");
        String err = payLoan(u, l, r.num("Amount"), Double.isNaN(r.num("FineAmount")) ? 0 : r.num("FineAmount"));
        return err != null ? fail(err) : ok(obj("Status", "success"));
    }

    private Object loanStatement(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        State.Loan l = loan((int) r.num("LoanID"));
        if (!agentsLoan(u, l)) return fail("Loan not found.");
        LocalDate from = HomeApi.date(r.p("StartDate"), null), to = HomeApi.date(r.p("EndDate"), null);
        if (from == null || to == null) return fail("Please select From and To dates.");
        return ok(entries(l.entries, from, to, l.id, "Loan", 3));
    }

    // ---- micro-finance ----

    private Object centers(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("microCenters")) {
            JsonObject c = e.getAsJsonObject();
            if (State.s(c, "BranchID").equals(r.p("BranchID"))) a.add(c);
        }
        return ok(a);
    }

    private Object groups(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("microGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (!State.s(g, "CenterID").equals(r.p("CenterID"))) continue;
            int members = 0;
            for (State.Loan l : st.loans) if (l.micro && l.groupId == g.get("GroupID").getAsInt()) members++;
            a.add(obj("GroupID", g.get("GroupID").getAsInt(), "GroupName", State.s(g, "GroupName"), "TotalMember", members));
        }
        return ok(a);
    }

    private Object microLoans(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonObject off = notAllowed(u, "IsMicroFinance", "Micro finance");
        if (off != null) return off;
        JsonArray a = new JsonArray();
        for (State.Loan l : st.loans) {
            if (!l.micro || l.groupId != (int) r.num("GroupID") || l.outstanding <= 0) continue;
            a.add(obj("LoanID", l.id, "ClientID", l.clientId, "ClientName", l.clientName, "LoanAmount", l.outstanding,
                    "EmiAmount", l.emi, "FineAmount", l.fine));
        }
        return ok(a);
    }

    private Object microLoanPaid(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return noUser();
        JsonObject off = notAllowed(u, "IsMicroFinance", "Micro finance");
        if (off != null) return off;
        State.Loan l = loan((int) r.num("LoanID"));
        if (l == null || !l.micro || l.clientId != (int) r.num("ClientID")) return fail("Loan not found.");
        double amount = r.num("EmiAmount");
        if (amount > 0 && Math.abs(amount / l.emi - Math.rint(amount / l.emi)) > 1e-9)
            return fail("Amount must be equal or multiple of : " + money(l.emi));
        String err = payLoan(u, l, amount, Double.isNaN(r.num("FineAmount")) ? 0 : r.num("FineAmount"));
        return err != null ? fail(err) : ok(obj("Status", "success"));
    }

    // ---- stock ----

    private Map<Integer, Integer> stockOf(State.User u) { return st.stock.computeIfAbsent(u.entityId, k -> new HashMap<>()); }

    private Object viewStock(Http.Req r) {
        State.User u = st.user(r.p("EntityID"));
        if (u == null) return noUser();
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("kits")) {
            JsonObject k = e.getAsJsonObject();
            int id = k.get("KITID").getAsInt();
            a.add(obj("KITID", id, "KitName", State.s(k, "KitName"), "KitAmount", k.get("KitAmount").getAsDouble(),
                    "Qty", stockOf(u).getOrDefault(id, 0), "ImageUrl", st.base + "/img/" + State.s(k, "image") + ".png"));
        }
        return ok(a);
    }

    private JsonObject kit(String id) { return st.find("kits", "KITID", id); }

    /** Buys kits: kit amount times quantity plus GST, from the main wallet. */
    private Object purchase(Http.Req r) {
        State.User u = st.user(r.p("EntityID"));
        if (u == null) return noUser();
        JsonObject off = notAllowed(u, "StockAllow", "Stock");
        if (off != null) return off;
        JsonObject k = kit(r.p("kitID"));
        if (k == null) return fail("Unknown kit.");
        int qty = (int) r.num("Qty");
        if (qty <= 0) return fail("Please provide a quantity.");
        double cost = State.round(k.get("KitAmount").getAsDouble() * qty * (1 + st.num("charges", "gstPercent") / 100));
        String err = st.debitWallet(u, cost);
        if (err != null) return fail(err);
        int id = k.get("KITID").getAsInt();
        stockOf(u).merge(id, qty, Integer::sum);
        State.Txn t = st.txn(u, "Stock", cost, "Purchased " + qty + " x " + State.s(k, "KitName") + " (incl. GST)");
        t.number = String.valueOf(id);
        JsonArray data = new JsonArray();
        data.add(obj("KITID", id, "Qty", stockOf(u).get(id), "Amount", money(cost)));
        return ok(data);
    }

    private Object transferStock(Http.Req r) {
        State.User from = st.user(r.p("FromEntityID")), to = st.user(r.p("ToEntityID"));
        if (from == null) return noUser();
        JsonObject off = notAllowed(from, "StockAllow", "Stock");
        if (off != null) return off;
        if (to == null || to == from) return fail("Please provide valid transferee number.");
        JsonObject k = kit(r.p("kitID"));
        if (k == null) return fail("Unknown kit.");
        int id = k.get("KITID").getAsInt(), qty = (int) r.num("qty");
        if (qty <= 0) return fail("Please provide a quantity.");
        if (stockOf(from).getOrDefault(id, 0) < qty) return fail("Quantity can not be more than available quantity.");
        stockOf(from).merge(id, -qty, Integer::sum);
        stockOf(to).merge(id, qty, Integer::sum);
        st.notify(to, "Stock received", qty + " x " + State.s(k, "KitName") + " received from " + from.name + ".");
        return ok(obj("status", "Transferred " + qty + " x " + State.s(k, "KitName") + " to " + to.name));
    }

    private Object userDetail(Http.Req r) {
        State.User u = st.byMobile(r.p("UserName"));
        if (u == null) return fail("No user found with this number.");
        JsonArray a = new JsonArray();
        a.add(obj("Name", u.name, "AgentID", Integer.parseInt(u.entityId)));
        return ok(a);
    }

    private Object topUpExists(Http.Req r) {
        State.User u = st.user(r.p("ToEntityID"));
        if (u == null) return fail("No user found.");
        return ok(obj("Allow", u.toppedUp ? "No" : "Yes"));
    }

    /** Uses one kit to top up another agent: the kit's amount goes to that agent's wallet, once. */
    private Object topUp(Http.Req r) {
        State.User from = agent(r, "FromEntityID", "UserToken"), to = st.user(r.p("ToEntityID"));
        if (from == null) return noUser();
        JsonObject off = notAllowed(from, "StockAllow", "Stock");
        if (off != null) return off;
        if (to == null || to == from) return fail("Please provide correct Entity!");
        if (to.toppedUp) return fail("Top Up already exist on provided user.");
        JsonObject k = kit(r.p("kitID"));
        if (k == null) return fail("Unknown kit.");
        int id = k.get("KITID").getAsInt();
        if (stockOf(from).getOrDefault(id, 0) < 1) return fail("No stock of this kit is available.");
        stockOf(from).merge(id, -1, Integer::sum);
        double amount = k.get("KitAmount").getAsDouble();
        to.wallet = State.round(to.wallet + amount);
        to.toppedUp = true;
        State.Txn t = st.txn(to, "Stock", -amount, "Top up by " + State.s(k, "KitName") + " from " + from.name);
        t.balanceAfter = to.wallet;
        st.notify(to, "Top up received", money(amount) + " added to your wallet by " + from.name + ".");
        return ok(obj("status", "Top up of " + money(amount) + " done for " + to.name));
    }
}
