/*
 * Maps 1 to VISIBLE and any other value to GONE.
 */
package app.lookup;

import android.view.View;

public class ViewHelpers {
    public static int visibility(int shown) {
        return shown == 1 ? View.VISIBLE : View.GONE;
    }
}
