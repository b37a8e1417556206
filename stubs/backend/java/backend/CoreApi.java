/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the core endpoints:
 * registration checks, OTPs, login, drawer menu, notifications, password reset and MPIN.
 * Replies follow what the app's callers read: `status` as text ("ok" for the menu), the message
 * under `massage`, details under `data`.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Http.fail;
import static backend.Http.obj;
import static backend.Http.ok;

final class CoreApi {
    /** The password rule the app's screens check, enforced here as well. */
    static final String PASSWORD_RULE = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
    static final String PASSWORD_HINT = "Password must contain a digit, a lower and an upper case letter and one of @#$%^&+=, without spaces.";

    private final State st;

    CoreApi(State st) { this.st = st; }

    void register(BackendServer s) {
        s.on("User/UserChecking", this::userChecking);
        s.on("User/ReferralDetails", this::referralDetails);
        s.on("User/Otp", this::otp);
        s.on("User/ForgetPasswordOtpApi", r -> otpFor(r.any("UserID", "MobileNo", "UserName"), "ForgetPassword"));
        s.on("User/NewLoginOtpAllow", this::verifyOtp);
        s.on("User/LoginOtpAllow", r -> checkOtp(r.any("MobileNUmber", "UserName"), "NewDeviceLoginOtp", r.p("Otp")));
        s.on("GdsCompanyUserSingin/Signin", this::signin);
        s.on("GdsCompanyUserSingin/MobileMenu", this::menu);
        s.on("MobileMenu/MobileMenu", this::menu);
        s.on("Notifications/GetNotificationCount", this::notificationCount);
        s.on("User/GetNotificationDetails", this::notificationList);
        s.on("Notifications/ReadNotifications", this::readNotifications);
        s.on("User/RegisterInsert", this::registerUser);
        s.on("User/ForgetPasswordApi", this::forgetPassword);
        s.on("User/UpdateMpinApi", this::updateMpin);
        s.on("User/VerifyMPinApi", this::verifyMpin);
    }

    /** Whether a mobile number is free to register: status true when no user has it. */
    private Object userChecking(Http.Req r) {
        String mobile = r.any("ReferralCode", "MobileNo", "mobile");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        if (st.byMobile(mobile) != null) return fail("This mobile number is already registered.");
        return ok("Mobile number is available.", obj("MobileNo", mobile));
    }

    /** The referrer (by referral code or mobile number): data.PartyName. */
    private Object referralDetails(Http.Req r) {
        State.User u = st.byReferral(r.p("ReferralCode"));
        if (u == null) return fail("Invalid referral code.");
        return ok("Success", obj("PartyName", u.name, "ReferralCode", u.referral, "EntityID", u.entityId));
    }

    private Object otp(Http.Req r) {
        if (!r.has("Purpose")) return fail("Purpose is required.");
        return otpFor(r.p("UserID"), r.p("Purpose"));
    }

    /** Generates an OTP for a mobile (or a user's mobile) and purpose and sends it back in data.Otp. */
    private Object otpFor(String id, String purpose) {
        State.User u = st.user(id);
        String mobile = u != null ? u.mobile : id;
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        String p = purpose.toLowerCase(Locale.ROOT);
        if (p.equals("marchentregistration")) {
            if (st.byMobile(mobile) != null) return fail("This mobile number is already registered.");
        } else if (!p.equals("remitterregistration") && st.byMobile(mobile) == null) {
            return fail("No account is registered with this mobile number.");
        }
        State.Otp o = st.newOtp(mobile, purpose);
        return ok("OTP sent to XXXXXX" + mobile.substring(6), obj("Otp", o.code, "MobileNo", mobile, "Purpose", purpose));
    }

    private Object verifyOtp(Http.Req r) {
        return checkOtp(r.p("UserName"), r.p("Purpose"), r.p("Otp"));
    }

    /** status true with data.LogInAllow "true" only when the OTP matches; the OTP stays for the final step. */
    private Object checkOtp(String id, String purpose, String code) {
        State.User u = st.user(id);
        String mobile = u != null ? u.mobile : id;
        State.Otp o = st.otp(mobile, purpose);
        if (o == null) return ok("OTP expired or not requested. Please resend the OTP.", obj("LogInAllow", "false"));
        if (!o.code.equals(code)) return ok("Invalid OTP. Please try again.", obj("LogInAllow", "false"));
        o.verified = true;
        return ok("OTP verified.", obj("LogInAllow", "true"));
    }

    private Object signin(Http.Req r) {
        State.User u = st.byMobile(r.p("UserName"));
        if (u == null) u = st.user(r.p("UserName"));
        if (u == null || !u.password.equals(r.p("Password"))) return fail("Invalid user name or password.");
        if (!st.useOtp(u.mobile, "NewDeviceLoginOtp", r.p("OTP"))) return fail("Invalid or expired OTP. Please login again.");
        u.token = st.token();
        u.lastDevice = r.p("DeviceID");
        u.lastLocation = r.p("Location");
        u.lastLogin = LocalDateTime.now().format(State.SHOW);
        return ok("Login successful.", st.userDetail(u));
    }

    /** The drawer menu. Success is status "ok" here (that is what Dashboard compares). */
    private Object menu(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return fail("User not found.");
        if (r.has("UserToken") && !r.p("UserToken").equals(u.token)) return fail("Session expired. Please login again.");
        JsonArray items = new JsonArray();
        for (JsonElement e : st.arr("menu")) {
            JsonObject m = e.getAsJsonObject();
            String page = State.s(m, "page");
            items.add(obj("MenuName", State.s(m, "MenuName"), "MenuType", State.s(m, "MenuType"),
                    "IconName", st.base + "/img/" + State.s(m, "icon") + ".png",
                    // "1" is the placeholder the app replaces with the EntityID.
                    "Url", page.isEmpty() ? "" : st.base + "/page/" + page + "?entity=1"));
        }
        JsonObject o = ok("Success", items);
        o.addProperty("status", "ok");
        return o;
    }

    private List<State.Note> notesOf(State.User u) {
        List<State.Note> list = new ArrayList<>();
        for (State.Note n : st.notes) if (n.userId.equals(u.userId)) list.add(n);
        list.sort(Comparator.comparing((State.Note n) -> n.at).reversed());
        return list;
    }

    /** data = the number of unread notifications, as text. */
    private Object notificationCount(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return fail("User not found.");
        int unread = 0;
        for (State.Note n : notesOf(u)) if (!n.read) unread++;
        return ok("Success", String.valueOf(unread));
    }

    private Object notificationList(Http.Req r) {
        State.User u = st.user(r.any("NewUserID", "UserID"));
        if (u == null) return fail("User not found.");
        JsonArray a = new JsonArray();
        for (State.Note n : notesOf(u)) {
            a.add(obj("ID", n.id, "Title", n.title, "Message", n.message, "Date", n.at.format(State.SHOW),
                    "IsRead", String.valueOf(n.read)));
        }
        return ok("Success", a);
    }

    private Object readNotifications(Http.Req r) {
        State.User u = st.user(r.p("UserID"));
        if (u == null) return fail("User not found.");
        int marked = 0;
        for (State.Note n : notesOf(u)) if (!n.read) { n.read = true; marked++; }
        return ok("Notifications marked as read.", String.valueOf(marked));
    }

    private Object registerUser(Http.Req r) {
        String mobile = r.p("mobile"), name = r.p("Fullname"), email = r.p("email"), password = r.p("password");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number.");
        if (st.byMobile(mobile) != null) return fail("This mobile number is already registered.");
        if (name.isEmpty()) return fail("Please enter your full name.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.");
        if (!password.matches(PASSWORD_RULE)) return fail(PASSWORD_HINT);
        State.User referrer = null;
        if (r.has("Referral")) {
            referrer = st.byReferral(r.p("Referral"));
            if (referrer == null) return fail("Invalid referral code.");
        }
        if (!st.useOtp(mobile, "MarchentRegistration", r.p("OTP"))) return fail("Invalid or expired OTP.");
        State.User u = new State.User();
        u.entityId = nextId(true);
        u.userId = nextId(false);
        u.entityType = "Retailer";
        u.mobile = mobile;
        u.name = name;
        u.email = email;
        u.password = password;
        u.mpin = "";
        u.token = st.token();
        String letters = name.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        u.referral = (letters + "XXXX").substring(0, 4) + u.entityId;
        u.referredBy = referrer == null ? "" : referrer.userId;
        u.legNo = r.p("LegNo");
        u.bccode = "BC" + u.entityId;
        u.aepsAgentId = "AG" + u.entityId;
        u.aepsDeveloperId = "dev-" + u.entityId;
        u.aepsPassword = st.token();
        u.rechargeCompanyType = "2";
        u.aepsKyc = "102";
        u.iciciOnboard = "0";
        u.flags = st.seed.getAsJsonObject("newUserFlags").deepCopy();
        u.created = LocalDateTime.now().format(State.DAY);
        st.users.add(u);
        st.notify(u, "Welcome", "Welcome " + name + "! Your account is ready. Login with " + mobile + ".");
        if (referrer != null) st.notify(referrer, "New referral", name + " joined with your referral code.");
        return ok("Registration successful.", obj("username", mobile, "Name", name, "UserID", u.userId, "EntityID", u.entityId));
    }

    /** The next free numeric id, skipping numbers with the digit 1 (ids end up in URLs). */
    private String nextId(boolean entity) {
        int max = 0;
        for (State.User u : st.users) max = Math.max(max, Integer.parseInt(entity ? u.entityId : u.userId));
        int next = max + 1;
        while (String.valueOf(next).contains("1")) next++;
        return String.valueOf(next);
    }

    private Object forgetPassword(Http.Req r) {
        State.User u = st.byMobile(r.p("Forget_UsrName"));
        if (u == null) return fail("No account is registered with this mobile number.");
        String password = r.p("Forget_NewPassword");
        if (!password.matches(PASSWORD_RULE)) return fail(PASSWORD_HINT);
        if (!st.useOtp(u.mobile, "ForgetPassword", r.p("OTP"))) return fail("Invalid or expired OTP.");
        u.password = password;
        st.notify(u, "Password changed", "Your login password was reset.");
        return ok("Your password has been reset. Please login with the new password.", obj("MobileNo", u.mobile));
    }

    /** Sets the MPIN. Changing an existing MPIN needs the PinChange OTP; a first MPIN does not. */
    private Object updateMpin(Http.Req r) {
        State.User u = st.user(r.p("UserName"));
        if (u == null) return fail("User not found.");
        String mpin = r.p("NewPassword");
        if (!mpin.matches("\\d{4,6}")) return fail("MPIN must be 4 to 6 digits.");
        if (u.mpin != null && !u.mpin.isEmpty() && !st.useOtp(u.mobile, "PinChange", r.p("OTP")))
            return fail("Invalid or expired OTP. MPIN not changed.");
        u.mpin = mpin;
        return ok("MPIN updated successfully.", obj("MobileNo", u.mobile));
    }

    private Object verifyMpin(Http.Req r) {
        State.User u = st.user(r.p("VerifyUserName"));
        if (u == null) return fail("User not found.");
        if (u.mpin == null || u.mpin.isEmpty()) return fail("MPIN is not set. Please set your MPIN.");
        if (!u.mpin.equals(r.p("VerifyPassword"))) return fail("Invalid MPIN.");
        return ok("MPIN verified.", obj("MobileNo", u.mobile));
    }
}
