/*
 * Tells whether the held context's current configuration lays the screen out right to left,
 * reading the configuration anew on each call.
 */
package X;

import android.content.Context;
import android.view.View;

/**
 * Tells the screen's layout direction.
 */
public class LocaleManager {
    private final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    public boolean isRightToLeft() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
