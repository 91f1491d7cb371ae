package X;

import android.view.Window;
import android.view.WindowManager;

public class StatusBarColors {
    /** Colours the status bar; drawBackground lets the window draw behind it. */
    public static void apply(Window window, int color, boolean drawBackground) {
        // The status bar colour only shows while the window draws bar backgrounds; false leaves
        // the flag as it was.
        if (drawBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.setStatusBarColor(color);
    }
}
