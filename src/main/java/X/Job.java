package X;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A running coroutine: the completion of its outermost block. Cancelling it runs its cancel
 * handlers, which also cancel its children; a failure that ends it is thrown, unless it is the
 * cancellation.
 */
public class Job implements ContinuationHandle {
    private final List<Runnable> cancelHandlers = new ArrayList<>();
    public boolean active = true;

    public Job(Job parent) {
        // A child is cancelled with its parent; a root job has no parent.
        if (parent != null) {
            parent.invokeOnCancel(this::cancel);
        }
    }

    @Override
    public Job getContext() {
        return this;
    }

    @Override
    public void resumeWith(Object result) {
        active = false;
        // A cancellation ends the job quietly; any other failure is rethrown to whoever called
        // resumeWith.
        if (!(result instanceof ResultChecks.Failure) || !(((ResultChecks.Failure) result).exception instanceof CancellationException)) {
            ResultChecks.throwOnFailure(result);
        }
    }

    public void invokeOnCancel(Runnable handler) {
        cancelHandlers.add(handler);
    }

    public void cancel() {
        // Cancelling twice or after completion does nothing, so handlers run at most once.
        if (!active) {
            return;
        }
        active = false;
        // A copy is iterated, so handlers may add or remove handlers.
        for (Runnable handler : new ArrayList<>(cancelHandlers)) {
            handler.run();
        }
    }
}
