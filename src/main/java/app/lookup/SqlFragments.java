/*
 * Small setters: two write a flag into a LiveValue, and one sets the visibility of a child view
 * found by its id.
 */
package app.lookup;

import android.view.View;

public class SqlFragments {
    public static void setBoolean(LiveValue value, boolean flag) {
        value.setValue(flag);
    }

    public static void setFlag(LiveValue value, boolean flag) {
        value.setValue(flag);
    }

    public static void setViewVisibility(View parent, int id, int visibility) {
        parent.findViewById(id).setVisibility(visibility);
    }
}
