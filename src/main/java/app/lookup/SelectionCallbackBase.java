/*
 * Serves the platform's action mode callbacks for a selection. Creating the mode adds one overflow
 * item, and every item click goes through the two-argument handler, which ends the stored
 * selection mode. actionMode must be set before clicks or the mode's destruction arrive, since
 * both use it.
 */
package app.lookup;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.sytevan.R;

import java.util.Collection;

/**
 * A selection mode's callback: an action on the selection ends the mode; with nothing selected
 * it does nothing. It is the platform's action mode callback; actionMode is the mode it runs.
 */
public abstract class SelectionCallbackBase implements ActionMode.Callback {
    public SelectionActionMode actionMode;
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
        // Only a null collection counts as nothing to act on; an empty collection still ends the
        // mode.
        if (getItems() == null) {
            return false;
        }
        actionMode.finish();
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, R.id.menuitem_overflow, Menu.NONE, R.string.menuitem_overflow);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the platform that the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The platform's mode argument is ignored; the field actionMode is the one that gets
        // finished.
        return onActionItemClicked(item, actionMode);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode.finished = true;
    }
}
