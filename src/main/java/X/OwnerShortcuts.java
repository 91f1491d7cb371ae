/*
 * Finds a view by id as a ViewGroup, which throws for a view of another type, and reads a dialog
 * fragment's lifecycle scope.
 */
package X;

import android.app.Activity;
import android.view.ViewGroup;

import com.sytevan.base.WaDialogFragment;

public class OwnerShortcuts {
    public static ViewGroup findViewGroup(Activity activity, int id) {
        return (ViewGroup) activity.findViewById(id);
    }

    public static LifecycleScope getLifecycleScope(WaDialogFragment fragment) {
        return fragment.lifecycleScope;
    }
}
