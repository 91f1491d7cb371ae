package app.lookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;

import X.AudioMessage;
import X.ChatMessage;
import X.ImageMessage;
import X.IntentMessageKeys;

/**
 * A chat screen: the messages of its chat (the "jid" of its intent) in the app's message store, a
 * row each; its selected messages, the log of selection actions, and its session. Selecting
 * messages (a long press on a row) starts its selection mode.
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
                rows.addView(open(row(message), message));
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

    /** A long press on a message's row selects the message; a tap on an image's row opens it in its album. */
    private View open(View row, ChatMessage message) {
        row.setOnLongClickListener(view -> {
            SelectedItems selected = new SelectedItems();
            selected.entries.put(message.key, message);
            selectMessages(selected);
            return true;
        });
        if (message instanceof ImageMessage) {
            row.setOnClickListener(view -> startActivity(IntentMessageKeys.putKey(new Intent(this, MediaAlbumActivity.class), message.key)));
        }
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
