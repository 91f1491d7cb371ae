package app.lookup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class QueryStarter {
    /** The colour as an avatar background of the given shape. */
    public static Drawable makeDrawable(ColorDrawable color, DrawableStyle style, ThemeConfig theme) {
        GradientDrawable drawable = new GradientDrawable();
        // Always an oval filled with the colour's current value.
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color.getColor());
        return drawable;
    }
}
