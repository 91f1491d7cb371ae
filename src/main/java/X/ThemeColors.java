package X;

import android.content.Context;
import android.util.TypedValue;

public class ThemeColors {
    /** The colour resource that the theme gives the attribute, or the default when it gives none. */
    public static int resolveColorRes(Context context, int attr, int defaultColorRes) {
        TypedValue value = new TypedValue();
        // A theme value given as a literal colour has resourceId 0, so it falls back to the
        // default.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return defaultColorRes;
    }
}
