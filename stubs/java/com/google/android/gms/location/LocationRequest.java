package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest (its AAR's classes cannot be put on this Maven
 * build's compile path): the priority and interval of a location request.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public final int priority;
    public final long intervalMillis;

    public LocationRequest(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
