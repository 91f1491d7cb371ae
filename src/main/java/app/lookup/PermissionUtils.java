package app.lookup;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    /** True when the app declares every permission of the set, so that it may ask for them. */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that declares no permissions gives null here, read as none.
            List<String> declared = info.requestedPermissions == null ? List.of() : Arrays.asList(info.requestedPermissions);
            // Declared, not granted; an empty set asked for is always true.
            return declared.containsAll(Arrays.asList(permissions));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package not found means nothing can be asked for.
            return false;
        }
    }
}
