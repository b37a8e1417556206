/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the account tab:
 * balances, profile view and update, profile photo, KYC view and upload, IFSC lookup, password
 * change, deposit schemes and plans, and opening an account.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Http.fail;
import static backend.Http.money;
import static backend.Http.obj;
import static backend.Http.ok;

final class AccountApi {
    /** KYC upload part names, and the keys ViewKYC sends their URLs back under. */
    static final String[][] KYC_DOCS = {
            {"Pancard", "PanCardUrl"}, {"AdhaarFront", "AdharFrontUrl"}, {"AdhaarBack", "AdharBackUrl"},
            {"BankFirst", "AddressProofFrontUrl"}, {"BankLast", "AddressProofBackUrl"}};
    static final String[] KYC_FIELDS = {"BusinessName", "BusinessAddress", "PinCode", "PanNumber", "AddressType",
            "AddressTypeNo", "AccountHolderName", "AccountNumber", "Ifsc", "BankName", "BankBranchName"};

    private final State st;

    AccountApi(State st) { this.st = st; }

    void register(BackendServer s) {
        s.on("Recharge/GetBalance", this::balance);
        s.on("Recharge/GetBalanceList", this::balance);
        s.on("Recharge/NewGetBalance", this::balanceList);
        s.on("Recharge/GetWalletList", this::balanceList);
        s.on("User/ViewProfile", this::viewProfile);
        s.on("User/UpdateProfile", this::updateProfile);
        s.on("User/UploadProfilePic", this::uploadPhoto);
        s.on("User/ViewKYC", this::viewKyc);
        s.on("UpdateProfile/UploadKyc", this::uploadKyc);
        s.on("Aeps/GetIfscDetails", this::ifsc);
        s.on("User/UpdatePasswordApi", this::updatePassword);
        s.on("PlanBookingApi/SchemeMasterApi", this::schemes);
        s.on("Customer/GetNidhiPlanApi", this::products);
        s.on("VirtualAccount/AcountOpen", this::openAccount);
    }

    /** Balances as one object: Balance, teamBalance, aepsBalance, SavingAccountBalance. */
    private Object balance(Http.Req r) {
        State.User u = st.user(r.any("entity_ID", "EntityID", "UserID"));
        if (u == null) return fail("User not found.");
        return ok("Success", obj("Balance", money(u.wallet), "teamBalance", money(u.team),
                "aepsBalance", money(u.aeps), "SavingAccountBalance", money(st.savingBalance(u))));
    }

    /** Balances as a list of {ID, Heading, Value}; ID 1 is the main wallet. */
    private Object balanceList(Http.Req r) {
        String id = r.any("NewEntityID", "UserID", "EntityID", "entity_ID");
        if (id.isEmpty()) id = r.text().replace("\"", "").trim(); // sent as a bare body by one caller
        State.User u = st.user(id);
        if (u == null) return fail("User not found.");
        JsonArray a = new JsonArray();
        a.add(obj("ID", 1, "Heading", "Main Wallet", "Value", money(u.wallet)));
        a.add(obj("ID", 2, "Heading", "AEPS Wallet", "Value", money(u.aeps)));
        a.add(obj("ID", 3, "Heading", "Team Balance", "Value", money(u.team)));
        a.add(obj("ID", 4, "Heading", "Saving Account Balance", "Value", money(st.savingBalance(u))));
        return ok("Success", a);
    }

    private Object viewProfile(Http.Req r) {
        State.User u = st.user(r.any("EntityID", "UserID"));
        if (u == null) return fail("User not found.");
        return ok("Success", obj("Name", u.name, "bccode", u.bccode, "MobileNo", u.mobile, "Email", u.email,
                "IsKycCompleted", String.valueOf(u.kyc.completed), "photoUrl", st.photoUrl(u),
                "EntityID", u.entityId, "UserID", u.userId, "referral", u.referral));
    }

    /** Name and email. The last-name field shows the bccode, so a last name equal to it is not a name. */
    private Object updateProfile(Http.Req r) {
        State.User u = st.user(r.any("UserID", "EntityID"));
        if (u == null) return fail("User not found.");
        String first = r.p("FirstName"), last = r.p("LastName"), email = r.p("Email");
        if (first.isEmpty()) return fail("Please enter your name.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.");
        String name = last.isEmpty() || last.equalsIgnoreCase(u.bccode) ? first : first + " " + last;
        if (u.kyc.completed && !name.equals(u.name)) return fail("Name cannot be changed after KYC is completed.");
        u.name = name;
        u.email = email;
        return ok("Profile updated successfully.", obj("Name", u.name, "Email", u.email));
    }

    private Object uploadPhoto(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return fail("User not found.");
        Http.Part part = r.file("File");
        if (part == null && !r.files.isEmpty()) part = r.files.values().iterator().next();
        if (part == null || part.data.length == 0) return fail("Please select an image.");
        if (!isImage(part.data)) return fail("The file is not a JPEG, PNG, GIF or WebP image.");
        u.photoFile = st.storeFile(part);
        return ok("Profile picture updated.", obj("photoUrl", st.photoUrl(u)));
    }

    static boolean isImage(byte[] d) {
        if (d.length < 12) return false;
        boolean png = (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G';
        boolean jpeg = (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8;
        boolean gif = d[0] == 'G' && d[1] == 'I' && d[2] == 'F';
        boolean webp = d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E';
        return png || jpeg || gif || webp;
    }

    private Object viewKyc(Http.Req r) {
        State.User u = st.user(r.any("V_UserID", "UserID"));
        if (u == null) return fail("User not found.");
        JsonObject d = new JsonObject();
        for (String f : KYC_FIELDS) d.addProperty(f, u.kyc.fields.getOrDefault(f, ""));
        for (String[] doc : KYC_DOCS) {
            String file = u.kyc.docs.get(doc[0]);
            d.addProperty(doc[1], file == null ? "" : st.fileUrl(file));
        }
        d.addProperty("IsKycCompleted", String.valueOf(u.kyc.completed));
        return ok("Success", d);
    }

    /** Saves the KYC form and any new documents; KYC is complete once all fields and documents are in. */
    private Object uploadKyc(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return fail("User not found.");
        if (u.kyc.completed) return fail("Your KYC is already completed.");
        for (String f : KYC_FIELDS) if (!r.has(f)) return fail("Please provide " + f + ".");
        if (!r.p("PinCode").matches("\\d{6}")) return fail("Pin code must be 6 digits.");
        String pan = r.p("PanNumber").toUpperCase();
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return fail("Please enter a valid PAN number.");
        if (st.ifsc(r.p("Ifsc")) == null) return fail("Invalid IFSC code.");
        if (!r.p("AccountNumber").matches("\\d{9,18}")) return fail("Account number must be 9 to 18 digits.");
        for (String[] doc : KYC_DOCS) {
            Http.Part part = r.file(doc[0]);
            if (part != null && !isImage(part.data)) return fail(doc[0] + " is not an image.");
        }
        for (String f : KYC_FIELDS) u.kyc.fields.put(f, f.equals("PanNumber") ? pan : r.p(f));
        for (String[] doc : KYC_DOCS) {
            Http.Part part = r.file(doc[0]);
            if (part != null) u.kyc.docs.put(doc[0], st.storeFile(part));
        }
        u.kyc.completed = u.kyc.docs.size() == KYC_DOCS.length;
        String status = u.kyc.completed ? "KYC completed successfully."
                : "KYC details saved. Upload all five documents to complete your KYC.";
        if (u.kyc.completed) st.notify(u, "KYC completed", "Your KYC documents were accepted.");
        return ok(status, obj("Status", status, "IsKycCompleted", String.valueOf(u.kyc.completed)));
    }

    private Object ifsc(Http.Req r) {
        JsonObject d = st.ifsc(r.p("Ifsc"));
        if (d == null) return fail("Invalid IFSC code.");
        return ok("Success", d);
    }

    private Object updatePassword(Http.Req r) {
        State.User u = st.user(r.p("UsrName"));
        if (u == null) return fail("User not found.");
        if (!u.password.equals(r.p("OldPassword"))) return fail("Old password is incorrect.");
        String password = r.p("NewPassword");
        if (!password.matches(CoreApi.PASSWORD_RULE)) return fail(CoreApi.PASSWORD_HINT);
        if (password.equals(u.password)) return fail("New password must differ from the old one.");
        if (!st.useOtp(u.mobile, "ForgetPassword", r.p("OTP"))) return fail("Invalid or expired OTP.");
        u.password = password;
        st.notify(u, "Password changed", "Your login password was changed.");
        return ok("Password changed successfully.", obj("MobileNo", u.mobile));
    }

    /** Schemes: data [{ID, PlanName, SchemeType}]. */
    private Object schemes(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("schemes")) {
            JsonObject s = e.getAsJsonObject();
            a.add(obj("ID", s.get("ID").getAsInt(), "PlanName", State.s(s, "PlanName"), "SchemeType", State.s(s, "kind")));
        }
        return ok("Success", a);
    }

    /** The products (plans) of one scheme. */
    private Object products(Http.Req r) {
        if (!r.has("SchemeID")) return fail("SchemeID is required.");
        JsonArray a = new JsonArray();
        for (JsonElement e : st.arr("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!State.s(p, "SchemeID").equals(r.p("SchemeID"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"ProductID", "PlanName", "NoOfInstallment", "Duration", "RateofInterest",
                    "MinimumAmount", "MultipleAmount", "MinimumMaturity", "Remark"}) o.add(k, p.get(k));
            o.addProperty("CompanyGroupID", 185);
            a.add(o);
        }
        if (a.size() == 0) return fail("No plans found for this scheme.");
        return ok("Success", a);
    }

    /** Checks an amount against a product's minimum and multiple; returns an error or null. */
    static String checkAmount(JsonObject product, double amount) {
        double min = product.get("MinimumAmount").getAsDouble(), multiple = product.get("MultipleAmount").getAsDouble();
        if (!(amount > 0)) return "Please enter a valid amount.";
        if (amount < min) return "Amount should not be less than the minimum amount " + money(min) + ".";
        if (multiple > 0 && Math.abs(amount / multiple - Math.rint(amount / multiple)) > 1e-9)
            return "Amount must be a multiple of " + money(multiple) + ".";
        return null;
    }

    /** Opens an account for the user, paid from the wallet; needs the OpenAccount OTP verified first. */
    private Object openAccount(Http.Req r) {
        State.User u = st.user(r.any("UserID", "EntityID"));
        if (u == null) return fail("User not found.");
        JsonObject product = st.find("products", "ProductID", r.p("ProductID"));
        if (product == null) return fail("Unknown plan.");
        if (r.p("NomneeName").isEmpty() || r.p("NomneeRelation").isEmpty()) return fail("Please enter the nominee details.");
        double amount = r.num("Amount");
        String err = checkAmount(product, amount);
        if (err != null) return fail(err);
        State.Otp otp = st.otp(u.mobile, "OpenAccount");
        if (otp == null || !otp.verified) return fail("Please verify the OTP sent to your mobile first.");
        err = st.debitWallet(u, amount);
        if (err != null) return fail(err);
        st.otps.values().remove(otp);
        State.Account a = st.openAccount(st.selfCustomer(u, true), product, amount, r.p("NomneeName"), r.p("NomneeRelation"));
        State.Txn t = st.txn(u, "AccountOpen", amount, a.planName + " A/C " + a.accountNo);
        t.receipt.put("Account No", a.accountNo);
        t.receipt.put("Plan", a.planName);
        t.receipt.put("Nominee", a.nominee + " (" + a.relation + ")");
        st.notify(u, "Account opened", "Your " + a.planName + " account " + a.accountNo + " is open with " + money(amount) + ".");
        return ok("Account opened successfully.", obj("AccountNumber", a.accountNo, "ProductCode", a.productCode,
                "Accountbalance", a.balance));
    }
}
