/*
 * Supplies the current selection to a selection action mode and, for chat screens, logs which menu
 * action was tapped before deferring to the parent callback. The integer mode fixes the target
 * type, and getItems reads a selection holder, a selected-items field or a map of statuses
 * depending on it. Three constructors exist. Two pin the mode, 3 for a ConversationScreen and 2
 * for a report-to-admin activity, and check their arguments; the general one takes any target and
 * mode.
 */
package app.lookup;

import android.view.MenuItem;

import com.talnonor.gold.Gold;
import com.sytevan.R;
import com.sytevan.gallery.MediaGalleryActivity;
import com.sytevan.status.playback.MyStatusesActivity;
import com.sytevan.storage.StorageUsageGalleryActivity;
import com.sytevan.conversation.conversationrow.message.reporttoadmin.messageslist.ReportToAdminMessagesActivity;

import java.util.Collection;

public class SelectionActionModeCallback extends SelectionCallbackBase {
    /**
     * Modes 2 to 6 have dedicated branches in getItems. Any other value casts target to
     * SelectionHost.
     */
    public final int mode;
    public Object target;

    @Override
    public Collection getItems() {
        SelectedItems items;
        switch (mode) {
            case 2:
                items = ((MessageListActivityBase) target).selectionHolder.getSelection();
                break;
            case 3:
                ConversationScreen chat = (ConversationScreen) target;
                if (chat.selectionView.getSelectedMessages() != null) {
                    return chat.selectionView.getSelectedMessages().asCollection();
                }
                // Mode 3 and the default branch return null when there is no selection instead of
                // an empty collection, so callers must handle null.
                return null;
            case 4:
                items = ((MediaGalleryActivity) target).selectedItems;
                break;
            case 5:
                // Mode 5 skips the null check used by the other branches and returns the map's
                // values.
                return ((MyStatusesActivity) target).selectedStatuses.values();
            case 6:
                items = ((StorageUsageGalleryActivity) target).selectedItems;
                break;
            default:
                SelectionHost holder = (SelectionHost) target;
                if (holder.selectionHolder.getSelection() != null) {
                    return holder.selectionHolder.getSelection().asCollection();
                }
                return null;
        }
        // Modes 2, 4 and 6 share this null check before converting to a collection.
        if (items == null) return null;
        return items.asCollection();
    }

    @Override
    public boolean onActionItemClicked(MenuItem item, SelectionActionMode actionMode) {
        // Only mode 3 logs. Every mode then reaches the parent handler, except when mode 3 finds
        // no selected messages.
        if (mode == 3) {
            ConversationScreen chat = (ConversationScreen) target;
            // An empty or missing selection consumes the click and returns true, without logging
            // or calling the parent.
            if (chat.selectionView.getSelectedMessages() == null
                    || chat.selectionView.getSelectedMessages().entries.size() == 0)
                return true;
            SelectionActionLogger actionManager = chat.actionLogger;
            int itemId = item.getItemId();
            ChatSession session = chat.session;
            SelectedItems selectedMessages = chat.selectionView.getSelectedMessages();
            com.talnonor.gold.Gold.ActionBarModChat(chat);
            // The event is built first; actionType is set on it after the mapping below, and it is
            // then logged once per click.
            SelectionActionEvent action = SelectionActionLogger.buildEvent(selectedMessages, session, 2);
            // Map the clicked menu item to the logged action type.
            int actionType = 2;
            // Worked mapping through the chain: the overflow item gives 2, id 8 gives 3, 21 gives
            // 4, 1 gives 5, 12 gives 6, 2 or 3 give 7, 5 gives 8, 15 gives 9, 11 gives 10, 4 gives
            // 11, 9 gives 12, and any other id gives 1.
            if (itemId != R.id.menuitem_overflow) {
                actionType = 3;
                if (itemId != 8) {
                    actionType = 4;
                    if (itemId != 21) {
                        actionType = 5;
                        if (itemId != 1) {
                            if (itemId == 12) {
                                actionType = 6;
                            } else if (itemId != 2 && itemId != 3) {
                                actionType = 8;
                                if (itemId != 5) {
                                    actionType = 9;
                                    if (itemId != 15) {
                                        actionType = 11;
                                        if (itemId == 11) {
                                            actionType = 10;
                                        } else if (itemId != 4) {
                                            actionType = 1;
                                            if (itemId == 9) {
                                                actionType = 12;
                                            }
                                        }
                                    }
                                }
                            } else {
                                actionType = 7;
                            }
                        }
                    }
                }
            }
            action.actionType = actionType;
            actionManager.logger.log(action);
        }
        return super.onActionItemClicked(item, actionMode);
    }

    public SelectionActionModeCallback(
            MediaManager mediaManager,
            BitmapLoader bitmapLoader,
            GifInfo gifInfo,
            DebugTools debugTools,
            ViewLoadLogger viewLoadLogger,
            ViewLogger viewLogger,
            MessageSelectionHelper messageSelectionHelper,
            ConversationScreen chat,
            Router router,
            SnackbarUtil snackbarUtil,
            MainThreadWorker mainThreadWorker,
            Integer chatContextLimit) {
        super(mediaManager, bitmapLoader, gifInfo, debugTools, viewLogger, messageSelectionHelper, router, snackbarUtil);
        this.mode = 3;
        this.target = chat;
        // Arguments are checked after the super call, since Java requires super to come first. The
        // checks run before the remaining fields are assigned.
        ParamChecks.checkAll(mediaManager, bitmapLoader, gifInfo, router);
        CheckUtils.checkBoth(debugTools, messageSelectionHelper);
        RegistryInitializer.checkParameter(mainThreadWorker, 10);
        RegistryInitializer.checkParameter(snackbarUtil, 11);
        // This constructor alone assigns viewLoadLogger, chatContextLimit and mainThreadWorker.
        // The other two leave them unset.
        this.viewLoadLogger = viewLoadLogger;
        this.chatContextLimit = chatContextLimit;
        this.mainThreadWorker = mainThreadWorker;
    }

    public SelectionActionModeCallback(
            MediaManager mediaManager,
            BitmapLoader bitmapLoader,
            GifInfo gifInfo,
            DebugTools debugTools,
            ViewLogger viewLogger,
            MessageSelectionHelper messageSelectionHelper,
            Router router,
            SnackbarUtil snackbarUtil,
            Object target,
            int mode) {
        super(mediaManager, bitmapLoader, gifInfo, debugTools, viewLogger, messageSelectionHelper, router, snackbarUtil);
        this.mode = mode;
        this.target = target;
    }

    public SelectionActionModeCallback(
            BitmapLoader bitmapLoader,
            GifInfo gifInfo,
            ReportToAdminMessagesActivity activity,
            MessageRowHandler messageRowHandler,
            DebugTools debugTools,
            MessageTransitionDelegate messageTransitionDelegate,
            Router router,
            SnackbarUtil snackbarUtil) {
        // Passes the activity as the first super argument, where the other constructors pass a
        // MediaManager.
        super(activity, bitmapLoader, gifInfo, debugTools, messageRowHandler, messageTransitionDelegate, router, snackbarUtil);
        this.mode = 2;
        this.target = activity;
        RegistryInitializer.checkValue(snackbarUtil);
        RegistryInitializer.checkValue(bitmapLoader);
        RegistryInitializer.checkValue(gifInfo);
        RegistryInitializer.checkValue(router);
    }
}
