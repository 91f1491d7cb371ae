package app.lookup;

import X.ObservableValue;

/**
 * Where the payment invite flow's events go; its observers take each one.
 */
public class InviteEventSink extends ObservableValue {
    public void post(InviteEvent event) {
        // Each event replaces the previous one as the sink's value.
        setValue(event);
    }
}
