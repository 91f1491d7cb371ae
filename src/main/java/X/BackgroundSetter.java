/*
 * Sets the drawable as the view's background; the view comes second.
 */
package X;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundSetter {
    public static void apply(Drawable drawable, View view) {
        view.setBackground(drawable);
    }
}
