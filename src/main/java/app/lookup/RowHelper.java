package app.lookup;

/**
 * Counts the ticks of a row's clock.
 */
public class RowHelper {
    public int ticks;

    public RowHelper(Owner owner, LiveValue clock) {
        // Every tick of the clock reaches onTick while the owner lives.
        DispatchListener.post(owner, clock, this, 14);
    }

    public static void onTick(RowHelper helper) {
        // Counts up from 0; nothing resets it.
        helper.ticks++;
    }
}
