/*
 * Receives each new Firebase messaging token and saves it under reg_id in the private
 * USER_REGISTRATION_ID preferences, where the login screen later reads it as the device token; the
 * message service extends this class and inherits this behaviour.
 */
package ebiz.finazer.mpay.firebase;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseIDService";
    private static final int REQUEST_READ_PHONE_STATE = 1;
    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        Log.d(TAG, "Refreshed token");
        sendRegistrationToServer(refreshedToken);

    }

    // Stores the token locally; it is sent to the server later with the login request.
    private void sendRegistrationToServer(String token) {
        SharedPreferences dPref = getSharedPreferences("USER_REGISTRATION_ID", MODE_PRIVATE);
        SharedPreferences.Editor editor = dPref.edit();
        editor.putString("reg_id", token);
        // commit writes synchronously, so the token is stored before onNewToken returns.
        editor.commit();
    }
}
