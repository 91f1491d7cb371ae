/*
 * Reads a view's left or right padding, in pixels.
 */
package app.lookup;

import android.view.View;

public class ViewMetrics {
    public static int leftPadding(View view) {
        return view.getPaddingLeft();
    }

    public static int rightPadding(View view) {
        return view.getPaddingRight();
    }
}
