/*
 * Makes a new Handler whose posted work runs on the main thread.
 */
package app.lookup;

import android.os.Handler;
import android.os.Looper;

public class ViewUtils {
    public static Handler newHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
