/*
 * Logs the builder's text plus the ending at info level, and leaves the ending appended to the
 * builder.
 */
package app.lookup;

import com.sytevan.util.Log;

public class LogHelper {
    public static void info(StringBuilder builder, String end) {
        Log.i(builder.append(end).toString());
    }
}
