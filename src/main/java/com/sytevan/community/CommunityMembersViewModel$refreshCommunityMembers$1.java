/*
 * A one-step block that, when run, reads the store's current participants for the model's
 * community and puts them into the model's members value. copy builds the same block for another
 * completion handle.
 */
package com.sytevan.community;

import app.lookup.OneStepBlock;

import java.util.ArrayList;

import X.ContinuationHandle;

/**
 * Reads the community's members again.
 */
public final class CommunityMembersViewModel$refreshCommunityMembers$1 extends OneStepBlock {
    public final CommunityMembersViewModel model;

    public CommunityMembersViewModel$refreshCommunityMembers$1(CommunityMembersViewModel model, ContinuationHandle completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected void run() {
        // The ArrayList copy means later changes to the store's collection do not change the
        // posted list.
        model.members.setValue(new ArrayList<>(model.participantStore.getParticipants(model.communityId)));
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new CommunityMembersViewModel$refreshCommunityMembers$1(model, completion);
    }
}
