package com.sytevan.chatinfo;

import com.sytevan.App;

import app.lookup.GroupId;

import X.ListScreen;

/**
 * The recipients of a broadcast list, named by the "jid" of its intent.
 */
public class ListChatInfoActivity extends ListScreen {
    public ListChatInfoActivity() {
        super(3);
    }

    /**
     * Reads the recipients again from the participant store for the intent's "jid" and shows them.
     */
    public static void refreshParticipants(ListChatInfoActivity activity) {
        GroupId list = new GroupId(activity.getIntent().getStringExtra("jid"));
        activity.show(((App) activity.getApplication()).component.participantStore.getParticipants(list));
    }
}
