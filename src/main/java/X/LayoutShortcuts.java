/*
 * Reads a view's layout params as FrameLayout params, which works only for a child of a
 * FrameLayout, and unchecks a checkbox.
 */
package X;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

public class LayoutShortcuts {
    public static FrameLayout.LayoutParams getFrameLayoutParams(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    public static void clearChecked(CheckBox checkbox) {
        checkbox.setChecked(false);
    }
}
