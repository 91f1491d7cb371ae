/*
 * Makes a permission request for the coarse and fine location permissions.
 */
package app.lookup;

import android.app.Activity;

public class PermissionRequests {
    public static PermissionRequest forLocation(Activity activity) {
        return new PermissionRequest(PermissionSets.LOCATION);
    }
}
