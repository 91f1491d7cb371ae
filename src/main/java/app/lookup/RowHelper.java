package app.lookup;

/**
 * Counts the ticks of a row's clock.
 */
public class RowHelper {
    public int ticks;

    public static void onTick(RowHelper helper) {
        helper.ticks++;
    }
}
