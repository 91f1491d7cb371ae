package X;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A stream of one-off events: each event goes to the collectors collecting at that moment.
 */
public class EventFlow {
    private final List<EventCollector> collectors = new ArrayList<>();

    /**
     * Collects until the caller's job is cancelled, then resumes the caller with the cancellation;
     * it never returns normally.
     */
    public Object collect(ContinuationHandle continuation, EventCollector collector) {
        // The collector stays registered until the caller's job is cancelled.
        collectors.add(collector);
        continuation.getContext().invokeOnCancel(() -> {
            collectors.remove(collector);
            continuation.resumeWith(new ResultChecks.Failure(new CancellationException()));
        });
        // Suspends for good; only cancellation resumes the caller, with a CancellationException
        // failure.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    /**
     * An event emitted while no collector is registered is dropped.
     */
    public void emit(Object event) {
        // A copy is iterated, so the collector list can change during delivery.
        for (EventCollector collector : new ArrayList<>(collectors)) {
            collector.emit(event);
        }
    }
}
