package com.sytevan.chatinfo;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.GroupId;

import X.ListScreen;

/**
 * The recipients of a broadcast list, named by the "jid" of its intent.
 */
public class ListChatInfoActivity extends ListScreen {
    public static void refreshParticipants(ListChatInfoActivity activity) {
        GroupId list = new GroupId(activity.getIntent().getStringExtra("jid"));
        activity.show(((App) activity.getApplication()).component.participantStore.getParticipants(list));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 3));
    }
}
