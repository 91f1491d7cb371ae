package X;

import android.content.res.Resources;
import android.view.View;

public class ViewShortcuts {
    /** Paints the window behind the bars in the given colour resource. */
    public static void applyBarColor(Resources resources, View decorView, int colorRes) {
        decorView.setBackgroundColor(resources.getColor(colorRes, null));
    }
}
