package X;

/**
 * A suspended computation that can be resumed with a result (a value, or a ResultChecks.Failure),
 * and the job it runs in.
 */
public interface ContinuationHandle {
    Job getContext();

    /**
     * Called once the result is known, with the value itself or a Failure holding the error.
     */
    void resumeWith(Object result);
}
