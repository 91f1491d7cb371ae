package app.lookup;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevan.App;

import X.AudioMessage;
import X.ChatMessage;

/**
 * A chat screen: the messages of its chat (the "jid" of its intent) in the app's message store, a
 * row each; its selected messages, the log of selection actions, and its session. Selecting
 * messages starts its selection mode.
 */
public class ConversationScreen extends RowContainer {
    public final SelectionView selectionView = new SelectionView();
    public final SelectionActionLogger actionLogger = new SelectionActionLogger();
    public final ChatSession session = new ChatSession();
    public LinearLayout rows;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(scroll);
        setContentView(screen);
        String jid = getIntent().getStringExtra("jid");
        for (ChatMessage message : ((App) getApplication()).component.messageStore.all()) {
            if (message.key.remoteJid.rawString.equals(jid)) {
                rows.addView(row(message));
            }
        }
    }

    /** The row that shows a message: an audio row for an audio message, else its text. */
    public View row(ChatMessage message) {
        if (message instanceof AudioMessage) {
            return new ConversationAudioRow(this, (AudioMessage) message);
        }
        TextView row = new TextView(this);
        row.setText(message.getText());
        return row;
    }

    public void selectMessages(SelectedItems messages) {
        selectionView.selected = messages;
        if (selectionActionMode == null || selectionActionMode.finished) {
            setSelectionActionMode(beginActionMode(new SelectionActionModeCallback(this, state.resolver, state.selectionTracker,
                    new Selection(), new ViewLoadLogger(), new Decorator(this), new CallbackFlag(), this, context,
                    new ListDataSource(), new MainThreadWorker(), null)));
        }
    }
}
