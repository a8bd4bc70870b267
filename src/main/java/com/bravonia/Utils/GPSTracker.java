/*
 * Reads one cached position when constructed and keeps it in fields. It never asks for a fresh fix
 * or listens for updates, so a newer reading needs a new instance.
 */
package com.bravonia.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position, read once when it is made, from GPS or else the network
 * provider.
 */
public class GPSTracker {

    boolean isGPSTrackingEnabled = false;
    double latitude = 0.0;
    double longitude = 0.0;

    public GPSTracker(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = null;
            // GPS is preferred whenever it is on; the network provider is used only when GPS is
            // off.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            if (provider != null) {
                isGPSTrackingEnabled = true;
                // This returns the provider's cached fix, or null when it has none, which leaves
                // both coordinates at 0.0.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        } catch (SecurityException e) {
            // Without the location permission no position is known.
            e.printStackTrace();
        }
    }

    /**
     * True when a location provider is on, even if it has no position yet (then both
     * coordinates are 0).
     */
    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
