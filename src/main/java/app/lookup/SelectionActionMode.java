package app.lookup;

import android.view.ActionMode;

/**
 * A running selection mode with its callback over the platform's action mode; finish() ends
 * the platform's mode, and finished is set once the platform has ended it.
 */
public class SelectionActionMode {
    public final Object callback;
    public boolean finished;
    public ActionMode platformMode;

    public SelectionActionMode(Object callback) {
        this.callback = callback;
    }

    /**
     * platformMode must be set first. finished only turns true later, in the callback's
     * onDestroyActionMode.
     */
    public void finish() {
        platformMode.finish();
    }
}
