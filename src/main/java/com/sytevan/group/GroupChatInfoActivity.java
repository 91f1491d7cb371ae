package com.sytevan.group;

import com.sytevan.App;

import app.lookup.ActivityActionCallback;
import app.lookup.GroupId;

import X.ListScreen;

/**
 * A group's info with its participants, for the "jid" of its intent.
 */
public class GroupChatInfoActivity extends ListScreen {
    public GroupId groupId;

    public GroupChatInfoActivity() {
        super(19);
        ActivityActionCallback.register(this, 26);
    }

    @Override
    public void reload() {
        groupId = new GroupId(getIntent().getStringExtra("jid"));
        refreshParticipants(this);
    }

    public static void refreshParticipants(GroupChatInfoActivity activity) {
        activity.show(((App) activity.getApplication()).component.participantStore.getParticipants(activity.groupId));
    }
}
