/*
 * Either requests updates from one provider on the main looper, with this object as the listener,
 * or reads a cached fix once. In both cases location holds the newest fix known. cancelRequests
 * stops the updates.
 */
package com.sytevan.businessdirectory.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * Gets the device's location from the platform's location manager, from one source at a time
 * (0 GPS, 1 network, 2 the last known location); the latest fix is kept in location.
 */
public class BaseGPSLocationManager implements LocationListener {
    public static class ContextHolder {
        public final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

    public final ContextHolder contextHolder;
    public final LocationManager locationManager;
    public Location location;

    public BaseGPSLocationManager(Context context) {
        this.contextHolder = new ContextHolder(context);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationRequest createLocationRequest() {
        // Only the 10000 ms interval is read later, as the minimum time between platform updates.
        return new LocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000);
    }

    public void cancelRequests() {
        locationManager.removeUpdates(this);
    }

    public void requestLocation(int source) {
        if (source == 2) {
            // The cached GPS fix is preferred. The network fix is read only when GPS has none, so
            // location can end up null.
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            location = last != null ? last : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return;
        }
        // Any source other than 0 or 2 falls to the network provider.
        String provider = source == 0 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // A minimum distance of 0 means updates are never held back by movement. Callbacks run on
        // the main thread.
        locationManager.requestLocationUpdates(provider, createLocationRequest().intervalMillis, 0, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(Location fix) {
        location = fix;
    }
}
