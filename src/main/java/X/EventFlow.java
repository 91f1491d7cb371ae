package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream of one-off events: each event goes to the collectors collecting at that moment.
 */
public class EventFlow {
    private final List<EventCollector> collectors = new ArrayList<>();

    /** Collects until the caller's job is cancelled; it never returns normally. */
    public Object collect(ContinuationHandle continuation, EventCollector collector) {
        collectors.add(collector);
        continuation.getContext().invokeOnCancel(() -> collectors.remove(collector));
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public void emit(Object event) {
        for (EventCollector collector : new ArrayList<>(collectors)) {
            collector.emit(event);
        }
    }
}
