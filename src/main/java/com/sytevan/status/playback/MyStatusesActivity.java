package com.sytevan.status.playback;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.sytevan.App;

import com.sytevan.jid.UserJid;
import com.sytevan.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lookup.ItemUpdate;
import app.lookup.StatusRow;

import X.ChatMessage;
import X.CoreActivity;

/**
 * The user's own statuses, a row each: the messages the user sent to the status chat in the app's
 * message store. They can be selected, and play under the name of the user, who is the "jid" of
 * its intent.
 */
public class MyStatusesActivity extends CoreActivity {
    /**
     * Keeps the selected statuses in the order they were selected.
     */
    public final Map<Object, Object> selectedStatuses = new LinkedHashMap<>();
    public StatusPlaybackContactFragment playback;
    public LinearLayout rows;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        playback = new StatusPlaybackContactFragment();
        // The jid must be set before commitNow, because the fragment's onCreate reads it while the
        // commit runs.
        playback.jid = new UserJid(getIntent().getStringExtra("jid"));
        getFragmentManager().beginTransaction().add(playback, "status").commitNow();
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        setContentView(rows);
        for (ChatMessage message : ((App) getApplication()).component.messageStore.all()) {
            // Only messages this user sent to "status@broadcast" get a row, in the order all()
            // returns them.
            if (message.key.fromMe && message.key.remoteJid.rawString.equals("status@broadcast")) {
                StatusRow row = new StatusRow(this);
                rows.addView(row);
                row.ready = true;
                row.updates.setValue(new ItemUpdate(message.getText()));
                row.stickers.setValue(null);
            }
        }
    }
}
