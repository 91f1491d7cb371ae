package app.lookup;

/**
 * A screen that holds message rows: their reactions and selection state, and its selection mode.
 */
public class RowContainer extends ContextHolder implements MediaManager {
    /**
     * Built with this screen as context, so the screen must be an Owner.
     */
    public final ReactionController state = new ReactionController(this);
    public SelectionActionMode selectionActionMode;

    /**
     * Starts the platform's action mode on this screen with the selection callback; the callback
     * runs the new mode once the platform has ended the one it ran before.
     */
    public SelectionActionMode beginActionMode(Object callback) {
        SelectionActionMode mode = new SelectionActionMode(callback);
        // The callback must be a SelectionCallbackBase, or this throws.
        mode.platformMode = startActionMode((SelectionCallbackBase) callback);
        ((SelectionCallbackBase) callback).actionMode = mode;
        // The selection field is not set here; the caller sets it with setSelectionActionMode.
        return mode;
    }

    public void setSelectionActionMode(SelectionActionMode mode) {
        selectionActionMode = mode;
    }
}
