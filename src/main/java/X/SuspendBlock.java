package X;

/**
 * A suspending block written as a state machine: invokeSuspend runs it from its label and returns
 * its result or COROUTINE_SUSPENDED; resuming it runs it again and hands the outcome to its
 * completion.
 */
public abstract class SuspendBlock implements ContinuationHandle {
    private final ContinuationHandle completion;
    public final int arity;

    protected SuspendBlock(ContinuationHandle completion, int arity) {
        this.completion = completion;
        this.arity = arity;
    }

    public abstract Object invokeSuspend(Object value);

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    @Override
    public Job getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A suspended run returns without resuming completion. Only a result or an unchecked
        // exception thrown by the block is passed on.
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (RuntimeException | Error e) {
            // Wrapped as a Failure, so completion receives the exception as a result rather than
            // having it thrown.
            outcome = new ResultChecks.Failure(e);
        }
        completion.resumeWith(outcome);
    }
}
