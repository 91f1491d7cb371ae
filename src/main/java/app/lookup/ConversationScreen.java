package app.lookup;

/**
 * A chat screen: its selected messages, the log of selection actions, and its session. Selecting
 * messages starts its selection mode.
 */
public class ConversationScreen extends RowContainer {
    public final SelectionView selectionView = new SelectionView();
    public final SelectionActionLogger actionLogger = new SelectionActionLogger();
    public final ChatSession session = new ChatSession();

    public void selectMessages(SelectedItems messages) {
        selectionView.selected = messages;
        if (selectionActionMode == null || selectionActionMode.finished) {
            setSelectionActionMode(beginActionMode(new SelectionActionModeCallback(this, state.resolver, state.selectionTracker,
                    new Selection(), new ViewLoadLogger(), new Decorator(this), new CallbackFlag(), this, context,
                    new ListDataSource(), new MainThreadWorker(), null)));
        }
    }
}
