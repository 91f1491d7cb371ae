package app.lookup;

import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Stand-in for Play services' location settings check: it answers at once whether the device's
 * providers can serve every request (a high-accuracy one needs GPS, any other GPS or network).
 */
public class LocationSettingsApi {
    public static class Check {
        final boolean locationOn;

        Check(boolean locationOn) {
            this.locationOn = locationOn;
        }

        public void addOnCompleteListener(LocationSettingsListener listener) {
            listener.onComplete(locationOn);
        }
    }

    public static Check check(LocationSettingsClient client, List requests) {
        boolean gps = client.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean on = true;
        for (Object item : requests) {
            LocationRequest request = (LocationRequest) item;
            on &= request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || client.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return new Check(on);
    }
}
