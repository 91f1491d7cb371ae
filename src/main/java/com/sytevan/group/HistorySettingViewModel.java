/*
 * Keeps a group, its store and an enabled value. It registers with the store for this owner, then
 * launches a one-step block in the model's scope that sets enabled to whether the user is among
 * the group's participants.
 */
package com.sytevan.group;

import app.lookup.CommonUtils;
import app.lookup.GroupId;
import app.lookup.LiveValue;
import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.Owner;
import app.lookup.ParticipantStore;
import app.lookup.ScopedModel;

/**
 * The group's history setting, and whether the user may change it.
 */
public class HistorySettingViewModel extends ScopedModel {
    public final ParticipantStore store;
    public final GroupId groupId;
    public final LiveValue enabled = new LiveValue();

    public HistorySettingViewModel(Owner owner, ParticipantStore store, GroupId groupId) {
        this.store = store;
        this.groupId = groupId;
        store.register(owner, new MultiTargetCallbackDispatcher(this, 20));
        // The fields are assigned before the launch because the block reads store and groupId.
        CommonUtils.launch(new HistorySettingViewModel$updateEnabled$1(this, null), scope);
    }
}
