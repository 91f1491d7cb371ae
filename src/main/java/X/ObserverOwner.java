package X;

/**
 * Owns the observers of observable values; they are dropped when the owner is destroyed.
 */
public interface ObserverOwner {
    /**
     * Once true, values set later skip this owner's observers.
     */
    boolean isDestroyed();
}
