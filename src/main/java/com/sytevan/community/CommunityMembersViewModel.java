/*
 * Keeps the participant store, community id and dispatcher it is given, along with a members value
 * that starts unset. The constructor registers a MultiTargetCallbackDispatcher for this model with
 * the store under the given owner, and the refresh block fills members.
 */
package com.sytevan.community;

import app.lookup.GroupId;
import app.lookup.LiveValue;
import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.Owner;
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

    public CommunityMembersViewModel(Owner owner, ParticipantStore participantStore, GroupId communityId, Dispatcher dispatcher) {
        this.participantStore = participantStore;
        this.communityId = communityId;
        this.dispatcher = dispatcher;
        // Registration comes after the fields are assigned, so a callback that arrives at once
        // finds them set.
        participantStore.register(owner, new MultiTargetCallbackDispatcher(this, 4));
    }
}
