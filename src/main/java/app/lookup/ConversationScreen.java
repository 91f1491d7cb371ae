package app.lookup;

import X.CoreActivity;

/**
 * A chat screen: its selected messages, the log of selection actions, and its session.
 */
public class ConversationScreen extends CoreActivity {
    public final SelectionView selectionView = new SelectionView();
    public final SelectionActionLogger actionLogger = new SelectionActionLogger();
    public final ChatSession session = new ChatSession();
}
