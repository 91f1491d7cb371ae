/*
 * Sets a view's left and right margins; the view's params must be MarginLayoutParams, and setting
 * them back asks for a new layout.
 */
package X;

import android.view.View;
import android.view.ViewGroup;

public class MarginSetter {
    public static void setHorizontalMargins(View view, int left, int right) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        view.setLayoutParams(params);
    }
}
