/*
 * Robolectric tests of login with mobile number, password and OTP, from the login screen that
 * AppFlow opens before each test. askOtp types the credentials and follows the OTP screen that
 * login starts. Each test enters the OTP the backend last issued for the "NewDeviceLoginOtp"
 * purpose, waits for the OTP screen to finish, and returns its result to the login activity. The
 * stored "user_detail" preference then shows whether login succeeded.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.main.dashboard.Dashboard;

/** C2: login with phone, password and OTP (with a resent OTP). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "9876543210";
    private final BackendServer backend = AppFlow.backend();
    private LoginActivity login;

    @Before
    public void openLoginScreen() {
        login = AppFlow.toLogin();
    }

    private OtpValidation askOtp(String password) {
        type(login, R.id.phNo, MOBILE);
        type(login, R.id.pass, password);
        click(login, R.id.btnLogin);
        return follow(login, OtpValidation.class);
    }

    @Test
    public void loginWithResentOtpReachesDashboard() throws Exception {
        OtpValidation otp = askOtp(backend.password(MOBILE));
        // The first OTP is kept so the wait below can tell when the resend has produced a
        // different one.
        String first = backend.lastOtp(MOBILE, "NewDeviceLoginOtp");
        click(otp, R.id.resendOTP);
        waitUntil(() -> !backend.lastOtp(MOBILE, "NewDeviceLoginOtp").equals(first));
        type(otp, R.id.otpEdt, backend.lastOtp(MOBILE, "NewDeviceLoginOtp"));
        click(otp, R.id.otpReceiveBtn);
        waitUntil(otp::isFinishing);
        // Login resumes only when the OTP screen's result is handed back; it then starts the
        // dashboard and stores the user's details.
        AppFlow.returnResult(login, otp);
        follow(login, Dashboard.class);
        JSONObject user = new JSONObject(GlobalMethods.getPreference(login, "user_detail", "{}"));
        assertEquals(MOBILE, user.getString("MobileNo"));
    }

    @Test
    public void wrongPasswordIsRefusedAndShown() {
        // A wrong password still reaches the OTP screen, so the refusal only shows after the OTP
        // is submitted.
        OtpValidation otp = askOtp("not-the-password");
        type(otp, R.id.otpEdt, backend.lastOtp(MOBILE, "NewDeviceLoginOtp"));
        click(otp, R.id.otpReceiveBtn);
        waitUntil(otp::isFinishing);
        AppFlow.returnResult(login, otp);
        // The progress dialog shows first, so the wait holds until some dialog text other than
        // "Please wait..." is present.
        waitUntil(() -> !AppFlow.dialogTexts().isEmpty() && !AppFlow.dialogTexts().contains("Please wait..."));
        assertTrue(AppFlow.dialogTexts().toString(), String.join(" ", AppFlow.dialogTexts()).toLowerCase().contains("password"));
        // An empty default means no user_detail was stored on refusal.
        assertEquals("", GlobalMethods.getPreference(login, "user_detail", ""));
    }
}
