package X;

import android.app.Activity;
import android.view.ViewGroup;

public class OwnerShortcuts {
    public static ViewGroup findViewGroup(Activity activity, int id) {
        return (ViewGroup) activity.findViewById(id);
    }
}
