package X;

/**
 * A screen that tells its listeners when its context is ready.
 */
public interface ContextReadyHost {
    /**
     * Listeners run in the order they were added.
     */
    void addContextReadyListener(ContextReadyListener listener);
}
