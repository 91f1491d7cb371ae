package app.lookup;

import android.content.Context;

/**
 * A screen's context for the work and sizes that it schedules.
 */
public class Scheduler extends Router {
    /**
     * Final; ScreenUtils reads its resources to get the screen width.
     */
    public final Context context;

    public Scheduler(Context context) {
        this.context = context;
    }
}
