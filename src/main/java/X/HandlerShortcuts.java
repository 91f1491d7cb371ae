/*
 * Makes a Handler whose posted tasks and messages run on the main thread.
 */
package X;

import android.os.Handler;
import android.os.Looper;

public class HandlerShortcuts {
    public static Handler newMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
