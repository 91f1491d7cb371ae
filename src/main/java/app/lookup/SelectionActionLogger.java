package app.lookup;

/**
 * Logs what is done with selected messages.
 */
public class SelectionActionLogger {
    public final SelectionEventLog logger = new SelectionEventLog();

    public static SelectionActionEvent buildEvent(SelectedItems items, ChatSession session, int actionType) {
        // count is the selection's size at this call, not a live value.
        return new SelectionActionEvent(actionType, items.entries.size());
    }
}
