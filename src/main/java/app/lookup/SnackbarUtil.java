package app.lookup;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short message at the bottom of the screen.
 */
public class SnackbarUtil {
    public void show(Activity activity, String message) {
        // Shown for the short toast duration; it has to be called on a thread with a looper,
        // normally the main one.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
