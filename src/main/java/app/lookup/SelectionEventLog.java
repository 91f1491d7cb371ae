package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged selection actions, in order.
 */
public class SelectionEventLog {
    public final List<SelectionActionEvent> events = new ArrayList<>();

    public void log(SelectionActionEvent event) {
        // Appends in call order and keeps duplicates; nothing here removes an event.
        events.add(event);
    }
}
