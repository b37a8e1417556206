package ebiz.finazer.mpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.init.SplashScreen;
import ebiz.finazer.mpay.mpin.MainActivity;

/**
 * Test support: the backend stand-in (started once per run, the app pointed at it through the
 * mpay.server setting) and steps through the app's screens the way the app joins them.
 */
public final class AppFlow {
    private static BackendServer backend;

    private AppFlow() {}

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call: a test class in another Robolectric sandbox (another @GraphicsMode, say)
        // has its own AppFlow and backend, and the setting is global to the JVM.
        System.setProperty("mpay.server", backend.baseUrl());
        return backend;
    }

    /**
     * Starts the app's process as Android does on a device (which has an Android id, sent with
     * every request): content providers first (FirebaseInitProvider sets up Firebase, which
     * MainActivity uses at once), then the launcher activity.
     */
    public static MainActivity launch() {
        Context app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a7e0c9d2b4f6e8a");
        try (ContentProviderClient ignored = app.getContentResolver()
                .acquireContentProviderClient(app.getPackageName() + ".firebaseinitprovider")) {
            return Robolectric.buildActivity(MainActivity.class).setup().get();
        }
    }

    /** From a cold start with no stored user: the splash screen (location allowed), then the login screen. */
    public static LoginActivity toLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashScreen splash = follow(launch(), SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, LoginActivity.class);
    }

    /**
     * A user who logged in before (user_detail stored, as LoginActivity stores it, and no MPIN
     * screen asked for): from a cold start through the splash screen to the dashboard.
     */
    public static Dashboard toDashboard(String mobile) {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putString("user_detail", backend().userDetailJson(mobile)).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashScreen splash = follow(launch(), SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, Dashboard.class);
    }

    /** Runs the main looper (and its clock) until the condition holds: replies arrive from other threads. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** No progress dialog ("Please wait...", "Loading...") covers the screen: its reply has arrived. */
    public static boolean progressHidden() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).stream()
                    .anyMatch(t -> t.equals("Loading...") || t.equals("Please wait..."))) return false;
        return true;
    }

    /** Waits for the replies a screen awaits, and for a request it posts shortly after a reply. */
    public static void settle() {
        waitUntil(AppFlow::progressHidden);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(AppFlow::progressHidden);
    }

    /** Waits for the next screen the activity starts, checks it is the expected one, and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** Hands a started-for-result screen's answer back to the screen that asked. */
    public static void returnResult(Activity from, Activity to) {
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The visible texts of a view tree (texts, or hints of empty fields), in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence s = tv.getText().length() > 0 || tv.getHint() == null ? tv.getText() : tv.getHint();
            if (s.length() > 0) out.add(s.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The texts of the dialog shown last, or an empty list. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }
}
