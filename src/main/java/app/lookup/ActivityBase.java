package app.lookup;

/**
 * A screen that starts others through its navigator.
 */
public class ActivityBase extends RowContainer {
    public final Navigator navigator = new Navigator();
}
