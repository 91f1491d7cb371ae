package app.lookup;

public class ScreenUtils {
    /** Where the selection column starts: 72dp in from the right edge of the screen. */
    public static int computeX(float density, Scheduler scheduler) {
        // For example, 1080px wide at density 2.0 gives 1080 - 144 = 936. The cast truncates, so
        // 72dp at density 1.33 is 95px.
        return scheduler.context.getResources().getDisplayMetrics().widthPixels - (int) (72 * density);
    }
}
