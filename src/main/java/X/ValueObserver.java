package X;

/**
 * Receives each value an observable value takes.
 */
public interface ValueObserver {
    /**
     * The value arrives as Object, so the observer casts it to the type it expects.
     */
    void accept(Object value);
}
