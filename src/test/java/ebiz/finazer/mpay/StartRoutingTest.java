/*
 * Checks where a cold start of MainActivity lands. With nothing stored, the first test passes as
 * long as AppFlow.toLogin completes. With a stored user and the passcode flag set, MainActivity
 * must route on to PasscodeActivity.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.follow;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebiz.finazer.mpay.mpin.MainActivity;
import ebiz.finazer.mpay.mpin.PasscodeActivity;

/** C1: cold start routing. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Test
    public void firstStartGoesThroughSplashToLogin() {
        AppFlow.toLogin();
    }

    @Test
    public void storedUserWithMpinGoesToMpinScreen() {
        Context app = ApplicationProvider.getApplicationContext();
        // The user detail is the backend's own JSON for the seed number, so the app holds a user
        // the backend knows. Both keys are committed before launch so routing reads them.
        app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putString("user_detail", AppFlow.backend().userDetailJson("9876543210"))
                .putBoolean("isPasscodeSet", true).commit();
        MainActivity main = AppFlow.launch();
        follow(main, PasscodeActivity.class);
    }
}
