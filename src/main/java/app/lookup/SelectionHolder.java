package app.lookup;

/**
 * Holds a screen's current selection, or null.
 */
public class SelectionHolder {
    public SelectedItems selection;

    public SelectedItems getSelection() {
        // Null when nothing is selected, so callers must check before use.
        return selection;
    }
}
