/*
 * Covers registration, password reset, MPIN setup and check, the dashboard shell, notifications,
 * the mall tab and web pages, each driven through real activities against the backend shared by
 * AppFlow. Users either already exist on the backend or are created by newUser over plain HTTP,
 * with freeMobile avoiding numbers taken earlier in the same run. OTP screens are answered with
 * the code the backend last issued for a purpose and handed back through returnResult, and MPIN
 * digits go in as key events. Most waits poll with waitUntil or settle, since server replies land
 * on other threads.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.dialogTexts;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.settle;
import static ebiz.finazer.mpay.AppFlow.texts;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import az.poonaji.jwellery.scanner.BarcodeScanner;
import backend.BackendServer;
import ebiz.finazer.mpay.init.ForgotPassword;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.init.RegisterUser;
import ebiz.finazer.mpay.main.account.OpenAccountActivity;
import ebiz.finazer.mpay.main.account.ProfileFragment;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.NotificationList;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.main.home.DefaultWebViewActivity;
import ebiz.finazer.mpay.main.home.HomeFragment;
import ebiz.finazer.mpay.main.mall.MallFragment;
import ebiz.finazer.mpay.main.order.OrderFragment;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import in.arjsna.passcodeview.PassCodeView;

/** C3 registration, C4 forgot password, C5 MPIN, C6 dashboard shell, C7 notifications, C9 mall, C10 web pages. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    /**
     * An existing backend user, used to reach the dashboard and, in registration, as a number the
     * server refuses.
     */
    private static final String ASHA = "9876543210";
    private final BackendServer backend = AppFlow.backend();

    /** A mobile number no user has yet. */
    private String freeMobile() {
        Random random = new Random();
        String mobile;
        // Always ten digits starting with 9: nextInt gives 0 to 899,999,999, so the suffix runs
        // 100,000,000 to 999,999,999; e.g. 23 gives 9100000023. Redrawn while the backend already
        // has that user, since users persist across tests.
        do mobile = "9" + (100_000_000 + random.nextInt(900_000_000)); while (backend.userExists(mobile));
        return mobile;
    }

    /** A new user (no MPIN yet), registered straight at the backend. */
    private String newUser(String password) throws Exception {
        String mobile = freeMobile();
        // The OTP is requested first so the backend holds one for this mobile and purpose before
        // RegisterInsert is sent with it.
        call("User/Otp?UserID=" + mobile + "&Purpose=MarchentRegistration");
        // Only the password is encoded at run time, so symbols such as @ survive; the other values
        // are written already URL-safe.
        call("User/RegisterInsert?mobile=" + mobile + "&Fullname=Test+User&email=test%40example.com&password="
                + URLEncoder.encode(password, "UTF-8") + "&OTP=" + backend.lastOtp(mobile, "MarchentRegistration"));
        assertTrue(backend.userExists(mobile));
        return mobile;
    }

    private void call(String path) throws Exception {
        // Reading the whole body makes the request complete before the next call relies on it; the
        // body itself is discarded.
        try (InputStream in = new URL(backend.baseUrl() + "/" + path).openStream()) {
            in.readAllBytes();
        }
    }

    /** Enters the OTP the backend sent for the purpose and hands the answer back to the screen that asked. */
    private void enterOtp(Activity from, String mobile, String purpose) {
        OtpValidation otp = follow(from, OtpValidation.class);
        type(otp, R.id.otpEdt, backend.lastOtp(mobile, purpose));
        click(otp, R.id.otpReceiveBtn);
        // The OTP screen checks the code with the server, so its result is handed back only once
        // it has finished.
        waitUntil(otp::isFinishing);
        AppFlow.returnResult(from, otp);
    }

    /** Logs in with phone, password and OTP; a user with no MPIN lands on the MPIN screen. */
    private PasscodeActivity loginToMpinSetup(LoginActivity login, String mobile, String password) {
        type(login, R.id.phNo, mobile);
        type(login, R.id.pass, password);
        click(login, R.id.btnLogin);
        // Logging in here counts as a new device, so the OTP asked for has the purpose
        // NewDeviceLoginOtp.
        enterOtp(login, mobile, "NewDeviceLoginOtp");
        return follow(login, PasscodeActivity.class);
    }

    /** Types digits on the MPIN view the way a keyboard does, one key event each. */
    private static void typeMpin(Activity activity, String digits) {
        PassCodeView view = activity.findViewById(R.id.pass_code_view);
        // Focus routes the dispatched key events to the MPIN view.
        view.requestFocus();
        for (char c : digits.toCharArray()) {
            // Maps a digit to its key code: '7' gives KEYCODE_0 + 7, which is KEYCODE_7; only
            // digit characters are expected.
            int code = KeyEvent.KEYCODE_0 + (c - '0');
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    /** The device's Back key. */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static Fragment shown(Dashboard dashboard) {
        // Commits pending fragment transactions so the lookup sees the fragment a click just asked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    /** The view whose text is the given text, searched in a view tree. */
    private static View withText(View view, String text) {
        // contentEquals compares characters, so styled text matches too; the search is depth
        // first, returns the first match, or null when none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list holding the given text (the clickable parent of the text). */
    private static void clickRow(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Once earlier checks have answered, types a mobile number and leaves the field (which checks it), then waits for the check's icon. */
    private static void enterMobile(RegisterUser register, String mobile, int icon) {
        // Settles first so replies to earlier field checks cannot affect the icon; moving focus
        // from the phone field to the email field is what triggers the check.
        settle();
        type(register, R.id.phNo, mobile);
        register.findViewById(R.id.phNo).requestFocus();
        register.findViewById(R.id.emailEdt).requestFocus();
        waitUntil(() -> register.findViewById(icon).getVisibility() == View.VISIBLE);
        // Settles again so the check's follow-up requests have answered before the caller presses
        // sign up.
        settle();
    }

    @Test
    public void registerNewUserThenLogIn() {
        String mobile = freeMobile();
        LoginActivity login = AppFlow.toLogin();
        click(login, R.id.btnRegister);
        RegisterUser register = follow(login, RegisterUser.class);

        click(register, R.id.signUpBtn);   // nothing typed: the name is checked first
        // Validation errors are set on the fields themselves, so they are read from the views.
        assertEquals(register.getString(R.string.name_empty), ((TextView) register.findViewById(R.id.nameEdt)).getError().toString());

        type(register, R.id.nameEdt, "Meera Nair");
        type(register, R.id.emailEdt, "meera@example.com");
        type(register, R.id.passWordEdt, "Meera@2024");
        type(register, R.id.confirmPassEdt, "Meera@2024");
        enterMobile(register, ASHA, R.id.notVerifiedMo);   // already registered: refused by the server
        click(register, R.id.signUpBtn);
        // Sign up still refuses the number even with every other field valid.
        assertEquals(register.getString(R.string.ph_valid), ((TextView) register.findViewById(R.id.phNo)).getError().toString());
        // A free number shows the verified icon instead.
        enterMobile(register, mobile, R.id.verifiedMo);
        type(register, R.id.confirmPassEdt, "meera@2024");   // differs in case only: refused
        click(register, R.id.signUpBtn);
        assertEquals(register.getString(R.string.pass_confirmpass_error), ((TextView) register.findViewById(R.id.confirmPassEdt)).getError().toString());
        type(register, R.id.confirmPassEdt, "Meera@2024");
        settle();
        // Settles so no progress dialog is pending when sign up is pressed with every field now
        // valid.
        click(register, R.id.signUpBtn);
        enterOtp(register, mobile, "MarchentRegistration");

        // The success dialog must list the new mobile, and the backend must hold the typed name.
        waitUntil(() -> dialogTexts().contains("Success!"));
        assertTrue(dialogTexts().contains(mobile));
        assertEquals("Meera Nair", backend.userName(mobile));
        // The dialog's back image also finishes the registration screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.backImg).performClick();
        assertTrue(register.isFinishing());

        // The new user has no MPIN yet, so logging in with the chosen password lands on MPIN
        // setup, which proves the account works.
        loginToMpinSetup(login, mobile, "Meera@2024");
    }

    @Test
    public void forgotPasswordSetsNewPassword() throws Exception {
        String mobile = newUser("Old@2024");
        LoginActivity login = AppFlow.toLogin();
        click(login, R.id.forgotPass);
        ForgotPassword forgot = follow(login, ForgotPassword.class);

        type(forgot, R.id.phNumber, mobile);
        // Four characters, under the six the screen requires, so the click only shows a toast.
        type(forgot, R.id.newPass, "Ne@2");
        click(forgot, R.id.otpReceiveBtn);
        assertEquals("Please enter minimum 6 character Password.", ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.newPass, "Fresh@2024");
        click(forgot, R.id.otpReceiveBtn);
        enterOtp(forgot, mobile, "ForgetPassword");
        // The confirmation dialog appears after the OTP step; its positive button closes the
        // screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forgot.isFinishing());
        assertEquals("Fresh@2024", backend.password(mobile));   // the old one no longer matches

        loginToMpinSetup(login, mobile, "Fresh@2024");
    }

    @Test
    public void setMpinThenVerifyItAtLaunch() throws Exception {
        String mobile = newUser("Mpin@2024");
        PasscodeActivity setup = loginToMpinSetup(AppFlow.toLogin(), mobile, "Mpin@2024");
        // MPIN 4826 is typed then saved; the backend must store exactly those digits.
        typeMpin(setup, "4826");
        click(setup, R.id.save);
        follow(setup, Dashboard.class);
        assertEquals("4826", backend.mpin(mobile));

        // A fresh launch for a user with an MPIN opens the passcode screen in check mode, where
        // the save button is hidden.
        PasscodeActivity verify = follow(AppFlow.launch(), PasscodeActivity.class);
        assertEquals(View.GONE, verify.findViewById(R.id.save).getVisibility());
        // A wrong last digit (4827) shows the error and empties the field, so the correct MPIN is
        // typed from scratch.
        typeMpin(verify, "4827");
        TextView error = verify.findViewById(R.id.promptviewError);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Wrong MPIN, try again", error.getText().toString());
        assertEquals("", ((PassCodeView) verify.findViewById(R.id.pass_code_view)).getPassCodeText());
        typeMpin(verify, "4826");
        follow(verify, Dashboard.class);
    }

    @Test
    @Config(qualifiers = "h900dp")   // a tall screen: the whole drawer menu in view
    public void dashboardTabsDrawerBadgeAndExit() throws Exception {
        // An unread notification is added first so the badge has a count to show.
        backend.addNotification(ASHA, "Badge check", "Unread notifications show on the bell.");
        // Camera permission is granted before the scan tab, which shows the barcode scanner.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Dashboard dashboard = AppFlow.toDashboard(ASHA);
        TextView badge = dashboard.findViewById(R.id.tvNoti);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(backend.unreadNotifications(ASHA)), badge.getText().toString());
        // Each tab loads from the server, so settling between clicks keeps a progress dialog from
        // covering the next one.
        settle();

        assertTrue(shown(dashboard) instanceof HomeFragment);
        click(dashboard, R.id.llMyAccount);
        assertTrue(shown(dashboard) instanceof ProfileFragment);
        settle();
        click(dashboard, R.id.llOrders);
        assertTrue(shown(dashboard) instanceof OrderFragment);
        settle();
        click(dashboard, R.id.scanLl);
        assertTrue(shown(dashboard) instanceof BarcodeScanner);
        settle();

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Opened without animation so its views exist at once; the menu text is then awaited.
        drawer.openDrawer(GravityCompat.START, false);
        View nav = dashboard.findViewById(R.id.nav_view);
        waitUntil(() -> texts(nav).contains("Terms & Conditions"));
        assertTrue(texts(nav).containsAll(java.util.List.of("Asha Verma", "Open Account", "About Us", "Offers", "Support")));
        clickRow(nav, "About Us");
        Fragment web = shown(dashboard);
        assertTrue(web instanceof WebFragment);
        String entity = new JSONObject(backend.userDetailJson(ASHA)).getString("EntityID");
        // The page URL is built from the backend base and the user's EntityID; e.g. entity 42
        // gives the base followed by /page/about?entity=42.
        assertEquals(backend.baseUrl() + "/page/about?entity=" + entity, shadowOf((WebView) web.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
        drawer.openDrawer(GravityCompat.START, false);
        clickRow(nav, "Open Account");
        follow(dashboard, OpenAccountActivity.class);

        // Back on the dashboard asks before exiting: the negative button keeps it open, the
        // positive one finishes it.
        pressBack(dashboard);
        assertTrue(dialogTexts().contains("Are you sure to exit mPay?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.isFinishing());
        pressBack(dashboard);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void notificationListShowsAndMarksRead() {
        backend.addNotification(ASHA, "Cashback credited", "Rs 20 cashback was added to your wallet.");
        Dashboard dashboard = AppFlow.toDashboard(ASHA);
        click(dashboard, R.id.flNotification);
        NotificationList list = follow(dashboard, NotificationList.class);
        // The list fills from the server, so the test waits for the added title before checking
        // that the empty-state text is hidden.
        waitUntil(() -> texts(list.findViewById(R.id.rvList)).contains("Cashback credited"));
        assertEquals(View.GONE, list.findViewById(R.id.noRecordTv).getVisibility());
        // Opening the list marks notifications read on the backend, which may happen after the
        // list has drawn.
        waitUntil(() -> backend.unreadNotifications(ASHA) == 0);
    }

    @Test
    public void emptyNotificationListShowsNoRecord() throws Exception {
        // A fresh user with notifications cleared, so the badge stays hidden and the list is
        // empty.
        String mobile = newUser("Empty@2024");
        backend.clearNotifications(mobile);
        Dashboard dashboard = AppFlow.toDashboard(mobile);
        assertEquals(View.GONE, dashboard.findViewById(R.id.tvNoti).getVisibility());
        click(dashboard, R.id.flNotification);
        NotificationList list = follow(dashboard, NotificationList.class);
        waitUntil(() -> list.findViewById(R.id.noRecordTv).getVisibility() == View.VISIBLE);
        assertTrue(texts(list.getWindow().getDecorView()).contains("No record found"));
    }

    @Test
    public void mallTabOpens() {
        Dashboard dashboard = AppFlow.toDashboard(ASHA);
        click(dashboard, R.id.llMall);
        Fragment mall = shown(dashboard);
        assertTrue(mall instanceof MallFragment);
        assertTrue(texts(mall.requireView()).contains("Mall"));
    }

    @Test
    public void webPageActivityLoadsItsUrl() throws Exception {
        Dashboard dashboard = AppFlow.toDashboard(ASHA);
        // Waits out the dashboard's start-up replies so the insurance tile click is not covered by
        // a progress dialog.
        settle();
        click(dashboard, R.id.llInsurance);
        DefaultWebViewActivity page = follow(dashboard, DefaultWebViewActivity.class);
        // The web view must have loaded exactly the insurance URL from the user details, which
        // points at the backend.
        String url = new JSONObject(backend.userDetailJson(ASHA)).getString("InsuranceUrl");
        assertTrue(url.startsWith(backend.baseUrl()));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        click(page, R.id.backImg);
        assertTrue(page.isFinishing());
    }
}
