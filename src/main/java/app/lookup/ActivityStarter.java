/*
 * Starts an activity from the given context with the intent.
 */
package app.lookup;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public void start(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
