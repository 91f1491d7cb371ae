package app.lookup;

/**
 * The chat's selected messages, or null when none are selected.
 */
public class SelectionView {
    public SelectedItems selected;

    public SelectedItems getSelectedMessages() {
        // Null means nothing is selected, so callers check before reading it.
        return selected;
    }
}
