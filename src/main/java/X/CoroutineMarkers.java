package X;

/**
 * COROUTINE_SUSPENDED is compared by identity, so no value a block returns can be mistaken for it.
 */
public class CoroutineMarkers {
    /** Returned by a suspending call that will resume its caller later. */
    public static final Object COROUTINE_SUSPENDED = new Object();
}
