/*
 * Resolves a color resource through the context, so themed colors follow its theme.
 */
package X;

import android.content.Context;

public class ColorResources {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
