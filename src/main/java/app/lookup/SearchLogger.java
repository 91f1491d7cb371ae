package app.lookup;

import com.sytevan.util.Log;

/**
 * Logs search actions: what was done, and where.
 */
public class SearchLogger {
    public void log(int action, int origin) {
        // Writes both numbers as they are, e.g. "search action 3 from 1".
        Log.i("search action " + action + " from " + origin);
    }
}
