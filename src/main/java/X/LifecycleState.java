package X;

/**
 * The states of a screen's lifecycle, in order.
 */
public enum LifecycleState {
    /**
     * The order matters: compareTo ranks DESTROYED lowest and STARTED highest.
     */
    DESTROYED, CREATED, STARTED
}
