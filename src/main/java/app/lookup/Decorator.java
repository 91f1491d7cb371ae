package app.lookup;

/**
 * Decorates the rows of a screen while it is in selection mode.
 */
public class Decorator implements ViewLogger {
    public final Object screen;

    public Decorator(Object screen) {
        // The screen is held as given, with no cast or check.
        this.screen = screen;
    }
}
