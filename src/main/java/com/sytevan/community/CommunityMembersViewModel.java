package com.sytevan.community;

import app.lookup.GroupId;
import app.lookup.LiveValue;
import app.lookup.ParticipantStore;
import app.lookup.ScopedModel;

import X.Dispatcher;

/**
 * The members of a community.
 */
public class CommunityMembersViewModel extends ScopedModel {
    public final ParticipantStore participantStore;
    public final GroupId communityId;
    public final Dispatcher dispatcher;
    public final LiveValue members = new LiveValue();

    public CommunityMembersViewModel(ParticipantStore participantStore, GroupId communityId, Dispatcher dispatcher) {
        this.participantStore = participantStore;
        this.communityId = communityId;
        this.dispatcher = dispatcher;
    }
}
