package app.lookup;

import java.util.ArrayList;

/**
 * Stand-in for Play services' settings request builder: the location requests to check.
 */
public class LocationSettingsRequestBuilder {
    public final ArrayList requests = new ArrayList();
}
