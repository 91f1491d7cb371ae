package app.lookup;

import android.view.MenuItem;

import java.util.Collection;

/**
 * A selection mode's callback: an action on the selection ends the mode; with nothing selected
 * it does nothing.
 */
public abstract class SelectionCallbackBase {
    public ViewLoadLogger viewLoadLogger;
    public Integer chatContextLimit;
    public MainThreadWorker mainThreadWorker;

    public SelectionCallbackBase(MediaManager mediaManager, BitmapLoader bitmapLoader, GifInfo gifInfo, DebugTools debugTools,
                                 ViewLogger viewLogger, MessageSelectionHelper messageSelectionHelper, Router router, SnackbarUtil snackbarUtil) {
    }

    public SelectionCallbackBase(MessageListActivityBase activity, BitmapLoader bitmapLoader, GifInfo gifInfo, DebugTools debugTools,
                                 MessageRowHandler messageRowHandler, MessageTransitionDelegate messageTransitionDelegate, Router router,
                                 SnackbarUtil snackbarUtil) {
    }

    public abstract Collection getItems();

    public boolean onActionItemClicked(MenuItem item, SelectionActionMode actionMode) {
        if (getItems() == null) {
            return false;
        }
        actionMode.finish();
        return true;
    }
}
