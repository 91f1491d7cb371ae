package app.lookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.conversation.conversationrow.MediaProgressRing;
import com.sytevan.conversation.conversationrow.MediaTimeDisplay;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.jid.UserJid;
import com.sytevan.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import X.AppComponent;
import X.AudioMessage;
import X.ChatMessage;
import X.Contact;
import X.Dispatcher;
import X.ImageMessage;
import X.IntentMessageKeys;
import X.MediaMessage;

/**
 * A chat screen: the audio player and the message search above the messages of its chat (the
 * "jid" of its intent) in the app's message store, a row each; its selected messages, the log of
 * selection actions, and its session. Selecting messages (a long press on a row) starts its
 * selection mode.
 */
public class ConversationScreen extends RowContainer {
    public final SelectionView selectionView = new SelectionView();
    public final SelectionActionLogger actionLogger = new SelectionActionLogger();
    public final ChatSession session = new ChatSession();
    public LinearLayout rows;
    public AudioPlayerContainer audioPlayer;
    public final List<BaseRow> waitingRows = new ArrayList<>();
    public final List<DecoratedRow> textRows = new ArrayList<>();
    public CommentsSheetModel comments;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        audioPlayer = new AudioPlayerContainer(this);
        screen.addView(audioPlayer);
        FrameLayout search = new FrameLayout(this);
        // The search fragment is added to the container by this id, so the id must be set before
        // the transaction below.
        search.setId(R.id.search_container);
        screen.addView(search);
        screen.addView(scroll);
        setContentView(screen);
        // Only on first creation; after a recreation the fragment manager restores the search
        // fragment, and adding it again would put a second one in the container.
        if (bundle == null) {
            getFragmentManager().beginTransaction().add(R.id.search_container, new SearchFragment()).commit();
        }
        comments = new CommentsSheetModel(this, ((App) getApplication()).component.participantStore, new Dispatcher(getMainExecutor()));
        String jid = getIntent().getStringExtra("jid");
        for (ChatMessage message : ((App) getApplication()).component.messageStore.all()) {
            // Rows follow the store's order. A missing "jid" extra is null, which equals no raw
            // string, so the screen then has no rows.
            if (message.key.remoteJid.rawString.equals(jid)) {
                rows.addView(open(row(message), message));
            }
        }
    }

    /** Back at the front, the text rows are given their messages as the store keeps them now. */
    @Override
    protected void onResume() {
        super.onResume();
        for (DecoratedRow row : textRows) {
            // The cast relies on row() having set a ChatMessage. The store is asked again by key,
            // so edits made while the screen was away show up.
            row.messages.setValue(((App) getApplication()).component.messageStore.get(((ChatMessage) row.messages.getValue()).key));
        }
    }

    /**
     * The row that shows a message: an audio row for an audio message, with its own ring and
     * time; a received message with its sender's avatar, as the contact store knows the sender; a
     * sent one waits for its record, a text with the contact's status line, a media message the
     * full time.
     */
    public View row(ChatMessage message) {
        AppComponent component = ((App) getApplication()).component;
        // Audio rows are returned before textRows is touched, so onResume never refreshes them.
        if (message instanceof AudioMessage) {
            ConversationAudioRow row = new ConversationAudioRow(this, (AudioMessage) message);
            row.addView(new MediaProgressRing(this, row.playback));
            row.addView(new MediaTimeDisplay(this, row.playback));
            return row;
        }
        DecoratedRow text = new DecoratedRow(this);
        text.messages.setValue(message);
        // Kept so onResume can give this row the store's current copy of its message.
        textRows.add(text);
        Contact contact = component.contactManager.getContact(new UserJid(message.key.remoteJid.rawString));
        if (!message.key.fromMe) {
            // The chat counts as a group chat only when the participant store lists the jid as a
            // group id.
            GroupRow row = new GroupRow(this, new ChatInfo(component.participantStore.groups.containsKey(new GroupId(message.key.remoteJid.rawString))),
                    new FMessage(message.key.remoteJid, JidUtils.isBroadcastJid(message.key.remoteJid)), message.key);
            row.addView(text);
            ChatInfoUpdate avatar = new ChatInfoUpdate();
            // Kind 1 means no name is known and 2 means a name is known. The initials are the
            // name's first character, for example "A" for "Anna".
            avatar.kind = contact.name == null ? 1 : 2;
            avatar.name = contact.name;
            avatar.initials = contact.name == null ? null : contact.name.substring(0, 1);
            row.chatInfo.avatar.setValue(avatar);
            return row;
        }
        FMessage sent = new FMessage(message.key.remoteJid, JidUtils.isBroadcastJid(message.key.remoteJid));
        if (message instanceof MediaMessage) {
            // Sent media messages get a DelayedRow and other sent messages a TimerRow. Both are
            // kept in waitingRows, not in the returned view.
            waitingRows.add(new DelayedRow(this, sent));
        } else {
            waitingRows.add(new TimerRow(this, this, component.abProps, new KeyHolder(contact.jid, null), sent));
        }
        // Set after the waiting row is built, because DelayedRow registers on sent.record in its
        // constructor.
        sent.record.setValue(new MessageRecord("sent"));
        // A sent message is shown as the bare text row, with no avatar or group row around it.
        return text;
    }

    /** A long press on a message's row selects the message; a tap on an image's row opens it in its album. */
    private View open(View row, ChatMessage message) {
        row.setOnLongClickListener(view -> {
            SelectedItems selected = new SelectedItems();
            // The selection holds only this message, so each long press replaces the previous
            // selection rather than adding to it.
            selected.entries.put(message.key, message);
            selectMessages(selected);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        if (message instanceof ImageMessage) {
            row.setOnClickListener(view -> startActivity(IntentMessageKeys.putKey(new Intent(this, MediaAlbumActivity.class), message.key)));
        }
        return row;
    }

    public void selectMessages(SelectedItems messages) {
        selectionView.selected = messages;
        SelectionState selection = new SelectionState();
        selection.selectedMap.putAll(messages.entries);
        // The count is published before the selected map, so observers of the count see the new
        // size first.
        state.selectionModel.selectionCount.setValue(messages.entries.size());
        state.selectionModel.selected.setValue(selection);
        // A new action mode starts only when none exists or the last one has finished. Otherwise
        // the running mode carries on with the new selection.
        if (selectionActionMode == null || selectionActionMode.finished) {
            setSelectionActionMode(beginActionMode(new SelectionActionModeCallback(this, state.resolver, state.selectionTracker,
                    new Selection(), new ViewLoadLogger(), new Decorator(this), new CallbackFlag(), this, context,
                    new ListDataSource(), new MainThreadWorker(), null)));
        }
    }
}
