package app.lookup;

import android.content.Context;
import android.location.LocationManager;

/**
 * Stand-in for Play services' location settings client: it asks the device's location manager
 * whether a provider is enabled.
 */
public class LocationSettingsClient {
    final Context context;

    public LocationSettingsClient(Context context) {
        this.context = context;
    }

    boolean isProviderEnabled(String provider) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(provider);
    }
}
