package com.sytevan.group;

import app.lookup.OneStepBlock;

import X.ContinuationHandle;

/**
 * Works out again whether the history setting can be changed: only by a member of the group.
 */
public final class HistorySettingViewModel$updateEnabled$1 extends OneStepBlock {
    public final HistorySettingViewModel model;

    public HistorySettingViewModel$updateEnabled$1(HistorySettingViewModel model, ContinuationHandle completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected void run() {
        // Set to true only when store.me is among the group's participants; it replaces the
        // previous value.
        model.enabled.setValue(model.store.getParticipants(model.groupId).contains(model.store.me));
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new HistorySettingViewModel$updateEnabled$1(model, completion);
    }
}
