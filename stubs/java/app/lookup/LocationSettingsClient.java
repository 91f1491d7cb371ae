package app.lookup;

import android.content.Context;
import android.location.LocationManager;

/**
 * Stand-in for Play services' location settings client: location counts as on when the
 * device's GPS provider is enabled.
 */
public class LocationSettingsClient {
    final Context context;

    public LocationSettingsClient(Context context) {
        this.context = context;
    }

    boolean isLocationOn() {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
