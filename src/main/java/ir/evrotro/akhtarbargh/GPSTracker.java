/*
 * Registers this object for location updates from the GPS provider and then the network provider,
 * skipping any that is off, and keeps the latest coordinates in two fields. The constructor does
 * this at once; the first cached fix found is applied and ends the search, otherwise the
 * coordinates wait for onLocationChanged.
 */
package ir.evrotro.akhtarbargh;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Reads the device location from the GPS or the network provider. canGetLocation is true when one
 * of them is on; the coordinates stay 0 until that provider has a fix.
 */
public class GPSTracker implements LocationListener {
    /**
     * Updates come at most once a minute (60000 ms) and only after a move of 10 metres.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        mContext = context;
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // Set once any provider is on, even if no fix ever arrives.
                canGetLocation = true;
                // Registration comes before the cache read, so a provider without a cached fix
                // still stays registered and the loop goes on to the next one.
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    onLocationChanged(location);
                    break;
                }
            }
        } catch (SecurityException e) {
            // no location permission: nothing can be read
            canGetLocation = false;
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
     * Offers to open the location settings, where the user can turn the GPS on.
     */
    public void showSettingsAlert() {
        // Built on mContext, so the tracker needs a context that can show dialogs and start
        // activities.
        new AlertDialog.Builder(mContext)
                .setTitle("تنظیمات GPS")
                .setMessage("GPS روشن نیست. به تنظیمات بروید و آن را روشن کنید.")
                .setPositiveButton("تنظیمات", (dialog, which) ->
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("لغو", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix replaces both coordinates, from whichever provider sent it.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Status and provider changes are ignored, so canGetLocation keeps the value found at
     * construction.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
