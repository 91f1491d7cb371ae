/*
 * Reports whether the app holds fine location, through the context's self-permission check.
 */
package app.lookup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the system grants the precise location.
 */
public class PermissionState {
    private final Context context;

    public PermissionState(Context context) {
        this.context = context;
    }

    public boolean hasPermission() {
        // A grant of coarse location alone returns false here, because only ACCESS_FINE_LOCATION
        // is checked.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
