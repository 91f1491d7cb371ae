/*
 * Shows a group's participants from the app's participant store. reload reads the group id from
 * the intent and pushes the store's list for it to the screen. onCreate builds the model, list
 * controller, section and refresher around that same store.
 */
package com.sytevan.group;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.ActivityActionCallback;
import app.lookup.GroupId;
import app.lookup.GroupRefresher;
import app.lookup.GroupScreenModel;
import app.lookup.ParticipantListController;
import app.lookup.ParticipantStore;
import app.lookup.ParticipantsSection;

import X.ListScreen;

/**
 * A group's info with its participants, for the "jid" of its intent.
 */
public class GroupChatInfoActivity extends ListScreen {
    public GroupId groupId;
    public GroupScreenModel model;
    public ParticipantListController participantList;
    public ParticipantsSection section;
    public GroupRefresher refresher;

    public GroupChatInfoActivity() {
        super(19);
        ActivityActionCallback.register(this, 26);
    }

    @Override
    public void reload() {
        // getStringExtra returns null when the intent carries no "jid" extra.
        groupId = new GroupId(getIntent().getStringExtra("jid"));
        refreshParticipants(this);
    }

    /**
     * Static, so it can refresh any instance passed in. It reads groupId, so reload must have set
     * it first.
     */
    public static void refreshParticipants(GroupChatInfoActivity activity) {
        activity.show(((App) activity.getApplication()).component.participantStore.getParticipants(activity.groupId));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ParticipantStore store = ((App) getApplication()).component.participantStore;
        // These objects get groupId as it stands once super.onCreate returns, and only reload sets
        // it.
        model = new GroupScreenModel(this, store, groupId);
        participantList = new ParticipantListController(this, store, groupId);
        // The section shares the screen's own adapter.
        section = new ParticipantsSection(this, store, adapter);
        refresher = new GroupRefresher(this, store);
    }
}
