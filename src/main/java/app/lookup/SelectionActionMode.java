package app.lookup;

/**
 * A running selection mode with its callback; finish() ends it.
 */
public class SelectionActionMode {
    public final Object callback;
    public boolean finished;

    public SelectionActionMode(Object callback) {
        this.callback = callback;
    }

    public void finish() {
        finished = true;
    }
}
