/*
 * Routes the app at launch. It first clears the flag that records a successful MPIN entry and
 * refreshes the Firebase token. It then opens PasscodeActivity only when the stored isPasscodeSet
 * preference is true. A missing or false value leads to SplashScreen. Every path finishes this
 * activity so that it does not stay on the back stack.
 */
package ebiz.finazer.mpay.mpin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.firebase.FirebaseUtil;
import ebiz.finazer.mpay.init.SplashScreen;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalMethods.enteredFromPassCode = false;
        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.app_pref), MODE_PRIVATE);
        FirebaseUtil.Companion.updateFirebaseToken(this);
        if (pref.contains("isPasscodeSet")) {
            if (pref.getBoolean("isPasscodeSet", false)) {
                startActivity(new Intent(MainActivity.this, PasscodeActivity.class));
                finish();
            } else {
                startActivity(new Intent(MainActivity.this, SplashScreen.class));
                finish();
            }
        } else {
            startActivity(new Intent(MainActivity.this, SplashScreen.class));
            finish();
        }
    }
}
