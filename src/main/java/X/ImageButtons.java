/*
 * Sets a button's image from a drawable resource, resolved through the given context and its
 * theme.
 */
package X;

import android.content.Context;
import android.widget.ImageButton;

public class ImageButtons {
    public static void setIcon(Context context, ImageButton button, int drawableRes) {
        button.setImageDrawable(context.getDrawable(drawableRes));
    }
}
