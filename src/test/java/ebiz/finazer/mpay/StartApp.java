package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.init.SplashScreen;
import ebiz.finazer.mpay.main.dashboard.Dashboard;

/**
 * Starts the app (README: `mvn -B test -Dtest=StartApp`): the backend stand-in, then MainActivity
 * under Robolectric, following the app's own routing and printing each screen it reaches with its
 * visible texts. With the seed user it goes on through login (phone, password, OTP) to the dashboard.
 * Not a test of its own: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String MOBILE = "9876543210";

    private static void show(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.println("   " + AppFlow.texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void start() {
        BackendServer backend = AppFlow.backend();
        System.out.println("backend stand-in at " + backend.baseUrl());
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashScreen splash = follow(AppFlow.launch(), SplashScreen.class);
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginActivity login = follow(splash, LoginActivity.class);
        show(login);
        type(login, R.id.phNo, MOBILE);
        type(login, R.id.pass, backend.password(MOBILE));
        click(login, R.id.btnLogin);
        OtpValidation otp = follow(login, OtpValidation.class);
        show(otp);
        type(otp, R.id.otpEdt, backend.lastOtp(MOBILE, "NewDeviceLoginOtp"));
        click(otp, R.id.otpReceiveBtn);
        waitUntil(otp::isFinishing);
        AppFlow.returnResult(login, otp);
        show(follow(login, Dashboard.class));
    }
}
