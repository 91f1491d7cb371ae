/*
 * Holds a chat screen's reaction state: the message selection model, the reactions tray model, the
 * multi-select setting and a popup created on demand. The constructor subscribes this controller
 * to the selection's selected value and to the tray's tooMany and shown values, with the context
 * as the owner. The context must therefore implement Owner, or the cast fails while the controller
 * is being built.
 */
package app.lookup;

import android.content.Context;

import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;
import com.sytevan.reactions.ReactionsTrayViewModel;

/**
 * The reactions of a chat screen: the reactions popup and tray, and the message selection they
 * follow.
 */
public class ReactionController {
    private final Context context;
    public MessageSelectionViewModel selectionModel = new MessageSelectionViewModel();
    public final MultiSelectSetting multiSelectEnabled = new MultiSelectSetting();
    public ReactionsTrayViewModel reactionsModel = new ReactionsTrayViewModel();
    public Popup popup;
    public final ChatItem resolver = new ChatItem();
    public final MessageSelectionTracker selectionTracker = new MessageSelectionTracker();
    public final ChatViewModel viewModel = new ChatViewModel();

    public ReactionController(Context context) {
        this.context = context;
        DispatchListener.post((Owner) context, selectionModel.selected, this, 27);
        DispatchListener.post((Owner) context, reactionsModel.tooMany, this, 28);
        DispatchListener.post((Owner) context, reactionsModel.shown, this, 29);
    }

    public void clearSelection() {
        // The count is reset to zero before the selected value is cleared.
        selectionModel.selectionCount.setValue(0);
        selectionModel.selected.setValue(null);
    }

    /** The open popup, or a new one. */
    public static Popup popupOf(ReactionController controller) {
        // The popup is created on first use and reused afterwards; a dismissed popup is still
        // returned, with showing set to false.
        if (controller.popup == null) {
            controller.popup = new Popup(controller.context);
        }
        return controller.popup;
    }
}
