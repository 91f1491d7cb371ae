/*
 * A one-step block that, when run, takes its group out of both the observer's subgroups and its
 * leaving collection. copy makes the same block, for the same observer and group, with a new
 * completion handle.
 */
package com.sytevan.community.subgroup;

import app.lookup.OneStepBlock;
import app.lookup.GroupId;
import app.lookup.SubgroupsObserver;

import X.ContinuationHandle;

/**
 * Drops a subgroup that the user was removed from.
 */
public final class CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeRemovedFromGroup$1 extends OneStepBlock {
    public final SubgroupsObserver observer;
    public final GroupId groupId;

    public CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeRemovedFromGroup$1(SubgroupsObserver observer, GroupId groupId, ContinuationHandle completion) {
        super(completion);
        this.observer = observer;
        this.groupId = groupId;
    }

    @Override
    protected void run() {
        observer.subgroups.remove(groupId);
        // Dropping the group from leaving as well means a removed group that was being left is no
        // longer marked as leaving.
        observer.leaving.remove(groupId);
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeRemovedFromGroup$1(observer, groupId, completion);
    }
}
