/*
 * Keeps the participant store and parent group id it is given, along with a members value that
 * starts unset. The constructor registers a MultiTargetCallbackDispatcher for this model with the
 * store under the owner, and the update block fills members.
 */
package com.sytevan.community.membersuggestedgroups;

import app.lookup.GroupId;
import app.lookup.LiveValue;
import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.Owner;
import app.lookup.ParticipantStore;
import app.lookup.ScopedModel;

/**
 * The groups that members suggest to a community, with the parent group's members.
 */
public class MemberSuggestedGroupsManagementViewModel extends ScopedModel {
    public final ParticipantStore store;
    public final GroupId parentGroupId;
    public final LiveValue members = new LiveValue();

    public MemberSuggestedGroupsManagementViewModel(Owner owner, ParticipantStore store, GroupId parentGroupId) {
        this.store = store;
        this.parentGroupId = parentGroupId;
        // Registration comes after the fields are set, so callbacks see them assigned.
        store.register(owner, new MultiTargetCallbackDispatcher(this, 7));
    }
}
