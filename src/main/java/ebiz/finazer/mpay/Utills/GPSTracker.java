/*
 * Takes a one-time location snapshot in the constructor and exposes it through read-only getters.
 * getLocation is the only writer of canGetLocation, latitude and longitude, and nothing calls it
 * again, so a fresh reading needs a new instance. showSettingsAlert stands apart and only opens a
 * dialog with this object's Context.
 */
package ebiz.finazer.mpay.Utills;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Reads the last known position from the network or GPS provider once, when it is created.
 * canGetLocation is true when a provider is enabled and the location permission is held; the
 * coordinates stay 0 when no fix is known yet.
 */
public class GPSTracker {

    /**
     * The same Context serves the system-service lookup, the permission checks, the dialog and
     * startActivity.
     */
    private final Context mContext;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        // Runs during construction, so the getters return values fixed at that moment.
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager, canGetLocation stays false and both coordinates stay 0.
        if (locationManager == null) {
            return;
        }
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the fine or the coarse permission is enough.
        boolean hasPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // If no provider is enabled or no permission is held, the method returns before
        // canGetLocation is set.
        if ((!isGPSEnabled && !isNetworkEnabled) || !hasPermission) {
            return;
        }
        canGetLocation = true;
        Location location = null;
        // The network provider is tried first. GPS is used only if the network provider is
        // disabled or has no last fix. For example, with both enabled and no network fix, the GPS
        // fix is used.
        if (isNetworkEnabled) {
            // getLastKnownLocation returns a cached fix and does not request new updates.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null && isGPSEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to switch location on, with a button that opens the location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings screen.
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog with no other effect.
                        dialog.cancel();
                    }
                })
                .show();
    }
}
