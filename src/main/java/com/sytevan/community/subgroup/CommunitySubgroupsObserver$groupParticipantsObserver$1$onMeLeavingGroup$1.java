/*
 * A one-step block that, when run, adds its group to the observer's leaving collection. copy makes
 * the same block, for the same observer and group, with a new completion handle.
 */
package com.sytevan.community.subgroup;

import app.lookup.OneStepBlock;
import app.lookup.GroupId;
import app.lookup.SubgroupsObserver;

import X.ContinuationHandle;

/**
 * Marks a subgroup as one the user is leaving.
 */
public final class CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeLeavingGroup$1 extends OneStepBlock {
    public final SubgroupsObserver observer;
    public final GroupId groupId;

    public CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeLeavingGroup$1(SubgroupsObserver observer, GroupId groupId, ContinuationHandle completion) {
        super(completion);
        this.observer = observer;
        this.groupId = groupId;
    }

    @Override
    protected void run() {
        // The group stays in subgroups; only the removed-from-group block takes it out of both
        // collections.
        observer.leaving.add(groupId);
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeLeavingGroup$1(observer, groupId, completion);
    }
}
