/*
 * Gets a layout inflater for the given view's context.
 */
package app.lookup;

import android.view.LayoutInflater;
import android.view.View;

public class ViewHelper {
    public static LayoutInflater layoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }
}
