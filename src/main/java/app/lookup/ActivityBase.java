package app.lookup;

/**
 * A screen that starts others through its navigator.
 */
public class ActivityBase extends SelectionHost {
    /**
     * Each screen gets its own navigator, created along with the screen.
     */
    public final Navigator navigator = new Navigator();
}
