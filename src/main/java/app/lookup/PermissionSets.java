/*
 * The two location permissions, coarse first, asked for as one set.
 */
package app.lookup;

import android.Manifest;

public class PermissionSets {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
}
