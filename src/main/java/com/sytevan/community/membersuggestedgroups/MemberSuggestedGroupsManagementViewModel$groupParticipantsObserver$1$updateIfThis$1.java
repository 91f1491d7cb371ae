/*
 * A one-step block that, when run, reads the store's current participants of the model's parent
 * group and sets them as the model's members. copy rebinds the same model to a new completion
 * handle.
 */
package com.sytevan.community.membersuggestedgroups;

import app.lookup.OneStepBlock;

import java.util.ArrayList;

import X.ContinuationHandle;

/**
 * Reads the parent group's members again, who may suggest groups.
 */
public final class MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1 extends OneStepBlock {
    public final MemberSuggestedGroupsManagementViewModel model;

    public MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(MemberSuggestedGroupsManagementViewModel model, ContinuationHandle completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected void run() {
        // The ArrayList copy means later changes to the store's collection do not change the
        // posted list.
        model.members.setValue(new ArrayList<>(model.store.getParticipants(model.parentGroupId)));
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(model, completion);
    }
}
