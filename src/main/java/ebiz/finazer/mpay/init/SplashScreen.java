/*
 * Startup activity that shows the splash layout, fetches the Play install referrer into a shared
 * static field, and stores the device's latitude and longitude as preferences before moving on.
 * When fine location is already granted, it reads a position through GPSTracker and schedules
 * navigation straight away. Otherwise it asks for the permission and schedules navigation only
 * when the result arrives. Navigation runs on a Handler after a fixed delay and goes to Dashboard
 * when the user_detail preference is non-empty, else to LoginActivity. onStop cancels a pending
 * navigation, and onRestart posts it again with the full delay.
 */
package ebiz.finazer.mpay.init;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GPSTracker;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.main.dashboard.Dashboard;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashScreen extends AppCompatActivity {

    /**
     * Wait in milliseconds before navigation, here 3000 ms; onRestart reuses it, so coming back to
     * the screen restarts the whole wait rather than the time left.
     */
    private static long SPLASH_SCREEN_DELAY = 3000;
    /**
     * Request code given to EasyPermissions and matched in onRequestPermissionsResult to tell this
     * location request apart from any other.
     */
    private static int RC_LOCATION_PERM = 124;
    /**
     * Kept as a field so the listener callback can read the referrer from, and then end, the same
     * client it was started on.
     */
    InstallReferrerClient referrerClient;
    /**
     * Both stay null until openAppWithDelay runs; they are fields so onStop and onRestart can
     * cancel and re-post the very same Runnable.
     */
    private Handler splashHandler;
    private Runnable splashRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The referrer connection is started before the permission check and answers
        // asynchronously, so it neither waits for nor holds up navigation.
        initRefererClient();

        if (hasLocationPermissions()) {

            GPSTracker gpsTracker = new GPSTracker(this);
            // If no location can be obtained, the settings alert is shown, but navigation is still
            // scheduled below, so the app moves on after the delay whatever the user does in
            // settings.
            if (gpsTracker.canGetLocation()) {
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                // Coordinates are saved as strings under login_lat and login_long, overwriting any
                // earlier values.
                GlobalMethods.savePreference(this, "login_lat", String.valueOf(latitude));
                GlobalMethods.savePreference(this, "login_long", String.valueOf(longitude));
            } else {
                gpsTracker.showSettingsAlert();
            }
            openAppWithDelay();
        } else {

            // Ask for permissions
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location),
                    RC_LOCATION_PERM, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initRefererClient() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerResponse.OK:
                        // Connection established
                        try {
                            // The referrer string is written to a static field on GlobalMethods
                            // where other screens can read it; on RemoteException that field keeps
                            // its previous value.
                            GlobalMethods.referCode = referrerClient.getInstallReferrer().getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        break;
                    case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        break;
                }
                // The connection is closed after the switch, whatever the response.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Each call creates a new Handler on the calling thread's looper and a new Runnable, replacing
     * both fields, then posts the Runnable once.
     */
    private void openAppWithDelay() {
        splashHandler = new Handler();
        splashRunnable = new Runnable() {
            @Override
            public void run() {

                // Only emptiness of user_detail is checked here, not its content, so any non-empty
                // string leads to Dashboard.
                String user_data = GlobalMethods.getPreference(SplashScreen.this, "user_detail", "");
                if (!TextUtils.isEmpty(user_data)) {
                    startActivity(new Intent(SplashScreen.this, Dashboard.class));
                } else {
                    startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                }

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();

            }
        };
        splashHandler.postDelayed(splashRunnable, SPLASH_SCREEN_DELAY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The handler is still null while the permission dialog is pending, which is why the null
        // check is needed.
        if (splashHandler != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-posting starts a fresh 3000 ms wait, not the remainder of the one cancelled in
        // onStop.
        if (splashHandler != null) {
            splashHandler.postDelayed(splashRunnable, SPLASH_SCREEN_DELAY);
        }
    }

    private void showLocation(Location location) {
        if (location != null) {
            GlobalMethods.savePreference(this, "login_lat", String.valueOf(location.getLatitude()));
            GlobalMethods.savePreference(this, "login_long", String.valueOf(location.getLongitude()));
        }
    }

    void getLoc() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Called when a new location is found by the GPS provider.
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                GlobalMethods.savePreference(SplashScreen.this, "login_lat", String.valueOf(latitude));
                GlobalMethods.savePreference(SplashScreen.this, "login_long", String.valueOf(longitude));
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };

        // Register the listener with the Location Manager to receive location updates
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to the location request schedules navigation, granted or denied; no position
        // is read on this path, so login_lat and login_long keep whatever was stored earlier.
        if (requestCode == RC_LOCATION_PERM) {
            openAppWithDelay();
        }else {
            // Results for other request codes are handed to EasyPermissions to process.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }
}
