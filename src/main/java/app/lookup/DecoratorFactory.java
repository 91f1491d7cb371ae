/*
 * Returns a new Decorator for the given screen on every call.
 */
package app.lookup;

public class DecoratorFactory {
    public Decorator create(Object screen) {
        return new Decorator(screen);
    }
}
