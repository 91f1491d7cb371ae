package app.lookup;

/**
 * A screen that holds message rows: their reactions and selection state, and its selection mode.
 */
public class RowContainer extends ContextHolder {
    public final ReactionController state = new ReactionController(this);
    public SelectionActionMode selectionActionMode;

    public SelectionActionMode beginActionMode(Object callback) {
        return new SelectionActionMode(callback);
    }

    public void setSelectionActionMode(SelectionActionMode mode) {
        selectionActionMode = mode;
    }
}
