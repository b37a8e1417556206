/*
 * Robolectric tests of push message handling, delivered the way FCM delivers them: to the
 * messaging service that the package manager resolves for this app. Each data message carries a
 * title and a msg. The tests check the posted notification, the effect on the shared app
 * preferences for "Offer" and "Logout", and a token passed to onNewToken. Some tests then
 * cold-start through the splash screen to check which screen the stored state leads to.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.SplashScreen;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.NotificationList;

/** C8: push messages (any title, "Offer", "Logout") and token refresh, delivered to the service the package manager resolves. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences pref = app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE);

    /** The one service the package manager resolves for MESSAGING_EVENT: FCM hands it every message and every new token. */
    private FirebaseMessagingService resolvedService() throws ClassNotFoundException {
        // The intent is restricted to this app's package, so only the app's own MESSAGING_EVENT
        // service is resolved.
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // The service is built through Robolectric and created, so its onCreate runs before any
        // message is delivered.
        return Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
    }

    /** Delivers a data message as FCM does: to the resolved service. */
    private void deliver(String title, String msg) throws ClassNotFoundException {
        resolvedService().onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", title).addData("msg", msg).build());
    }

    private Notification lastNotification() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is the last one in the list; an empty list makes get throw.
        return all.get(all.size() - 1);
    }

    private void logIn() {
        // A stored user_detail stands for a logged-in user when the splash screen decides where to
        // go.
        pref.edit().putString("user_detail", AppFlow.backend().userDetailJson("9876543210")).commit();
    }

    /** Cold start through the splash screen (location allowed) to the screen the stored state leads to. */
    private <T extends android.app.Activity> T coldStart(Class<T> expected) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashScreen splash = follow(AppFlow.launch(), SplashScreen.class);
        // Three seconds of main looper time are advanced so that work the splash screen delayed
        // has run before its next screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, expected);
    }

    @Test
    public void anyTitleShowsNotificationOpeningTheList() throws ClassNotFoundException {
        deliver("Recharge done", "Your recharge of 199 was successful.");
        Notification n = lastNotification();
        assertEquals("Recharge done", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your recharge of 199 was successful.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationList.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void offerIsShownOnTheHomeScreen() throws Exception {
        logIn();
        deliver("Offer", "Double cashback on DTH today!");
        // An "Offer" message is written into the stored user details as AlertNotification, which
        // the home screen reads on the next start.
        assertEquals("Double cashback on DTH today!",
                new JSONObject(pref.getString("user_detail", "")).getString("AlertNotification"));
        assertEquals("Offer", lastNotification().extras.getString(Notification.EXTRA_TITLE));
        Dashboard dashboard = coldStart(Dashboard.class);
        // Idling the main looper runs pending work, so the alert row has been filled in by the
        // time it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.alertLL).getVisibility());
        assertEquals("Double cashback on DTH today!", ((TextView) dashboard.findViewById(R.id.tvAlert)).getText().toString());
    }

    @Test
    public void logoutClearsStoredLogin() throws ClassNotFoundException {
        logIn();
        pref.edit().putBoolean("isPasscodeSet", true).commit();
        deliver("Logout", "You were logged out by the administrator.");
        // A "Logout" message removes both the stored login and the passcode flag, so a cold start
        // ends on the login screen.
        assertFalse(pref.contains("user_detail"));
        assertFalse(pref.contains("isPasscodeSet"));
        assertEquals("Logout", lastNotification().extras.getString(Notification.EXTRA_TITLE));
        coldStart(LoginActivity.class);
    }

    @Test
    public void newTokenIsStored() throws ClassNotFoundException {
        resolvedService().onNewToken("fcm-token-7c2e");
        // The token goes to its own preference file, not to the app preferences the other tests
        // use.
        assertEquals("fcm-token-7c2e", app.getSharedPreferences("USER_REGISTRATION_ID", Context.MODE_PRIVATE).getString("reg_id", ""));
    }
}
