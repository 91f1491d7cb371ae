package app.lookup;

import java.util.List;

/**
 * Stand-in for Play services' location settings check: it answers at once whether location is on.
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
        return new Check(client.isLocationOn());
    }
}
