package com.sytevan.conversation.conversationrow.album;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sytevan.App;
import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;

import app.lookup.ActivityBase;
import app.lookup.CallbackFlag;
import app.lookup.ChatInfo;
import app.lookup.ChatKey;
import app.lookup.Decorator;
import app.lookup.DispatchListener;
import app.lookup.FMessage;
import app.lookup.GroupRow;
import app.lookup.ListDataSource;
import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.SelectedItems;
import app.lookup.Selection;
import app.lookup.SelectionActionModeCallback;
import app.lookup.SelectionState;

import X.ChatMessage;
import X.MediaMessage;

/**
 * An album of media messages, a row each, under an anchor view; the selection's mode decides
 * whether it refreshes, opens the selected message or starts its selection mode. Opened for a
 * message (its key in the intent), its chat is that message's chat, whose media messages in the
 * app's message store are its rows; each change of its adapter reads them again. A tap on a row
 * selects its message and opens it, a long press selects the message pressed and starts the
 * selection mode.
 */
public class MediaAlbumActivity extends ActivityBase {
    public BaseAdapter adapter;
    /**
     * Read while the activity is being built, so state.selectionModel must already be set by the
     * superclass constructor.
     */
    public final MessageSelectionViewModel viewModel = state.selectionModel;
    public LinearLayout recyclerView;
    public android.view.View anchorView;
    public float density;
    public SelectionActionModeCallback pendingSelection;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        density = getResources().getDisplayMetrics().density;
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        anchorView = new android.view.View(this);
        recyclerView = new LinearLayout(this);
        recyclerView.setOrientation(LinearLayout.VERTICAL);
        root.addView(anchorView);
        root.addView(recyclerView);
        setContentView(root);
        pendingSelection = new SelectionActionModeCallback(this, state.resolver, state.selectionTracker, new Selection(),
                new Decorator(this), new CallbackFlag(), context, new ListDataSource(), this, 1);
        // With no "key_jid", chat is null in showRows, no message matches, and the album stays
        // empty.
        if (getIntent().hasExtra("key_jid")) {
            state.viewModel.currentKey = new ChatKey(getIntent().getStringExtra("key_jid"));
        }
        // Each change runs showRows again; rows already shown are skipped, so repeated calls never
        // add duplicates.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showRows();
            }
        });
        // The first fill. The observer only fires on later changes to the adapter.
        showRows();
        DispatchListener.post(this, viewModel.mode, this, 34);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 13));
    }

    /** Adds a row for each media message of the album's chat that it does not show yet. */
    private void showRows() {
        String chat = getIntent().getStringExtra("key_jid");
        for (ChatMessage message : ((App) getApplication()).component.messageStore.all()) {
            // equals is called on the message's side, so a null chat gives false instead of
            // throwing.
            if (message instanceof MediaMessage && message.key.remoteJid.rawString.equals(chat) && !shows(message)) {
                GroupRow row = new GroupRow(this, new ChatInfo(false), new FMessage(message.key.remoteJid, false), message.key);
                row.setOnClickListener(view -> {
                    // Each tap builds a new selection holding just this message, which replaces
                    // any earlier selection.
                    SelectionState selection = new SelectionState();
                    selection.selectedMap.put(message.key, message);
                    viewModel.selected.setValue(selection);
                    // selected is set before mode, so anything reacting to mode 2 already sees
                    // this message.
                    viewModel.mode.setValue(2);
                });
                row.setOnLongClickListener(view -> {
                    SelectedItems pressed = new SelectedItems();
                    pressed.entries.put(message.key, message);
                    // Set before mode 1, so starting the selection mode finds the message that was
                    // pressed.
                    selectionHolder.selection = pressed;
                    viewModel.mode.setValue(1);
                    // Returning true consumes the press, so the click listener does not also fire.
                    return true;
                });
                recyclerView.addView(row);
            }
        }
    }

    /**
     * A linear scan of the rows, so showRows costs rows times messages. Every child must be a
     * GroupRow, or the cast fails.
     */
    private boolean shows(ChatMessage message) {
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            if (((GroupRow) recyclerView.getChildAt(index)).hasKey(message.key)) {
                return true;
            }
        }
        return false;
    }
}
