package X;

/**
 * SYNCHRONIZED makes a first read from several threads safe; NONE does not guard it.
 */
public enum LazyMode {
    /**
     * NONE fits values read from one thread only and skips the lock.
     */
    SYNCHRONIZED, NONE
}
