package app.lookup;

/**
 * A logged action on selected messages: its type and how many messages it took.
 */
public class SelectionActionEvent {
    public int actionType;
    /**
     * count is fixed at creation, while actionType can still be changed afterwards.
     */
    public final int count;

    public SelectionActionEvent(int actionType, int count) {
        this.actionType = actionType;
        this.count = count;
    }
}
