package com.sytevan.businessdirectory.util;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for the device's location manager: it keeps which source the current request uses
 * (0 GPS, 1 network, 2 last known; -1 none) instead of asking the device.
 */
public class BaseGPSLocationManager {
    public static class ContextHolder {
        public final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

    public final ContextHolder contextHolder;
    public int activeSource = -1;

    public BaseGPSLocationManager(Context context) {
        this.contextHolder = new ContextHolder(context);
    }

    public static LocationRequest createLocationRequest() {
        return new LocationRequest(100, 10000);
    }

    public void cancelRequests() {
        activeSource = -1;
    }

    public void requestLocation(int source) {
        activeSource = source;
    }
}
