package com.sytevan.group;

import app.lookup.GroupId;
import app.lookup.LiveValue;
import app.lookup.ParticipantStore;
import app.lookup.ScopedModel;

/**
 * The group's history setting, and whether the user may change it.
 */
public class HistorySettingViewModel extends ScopedModel {
    public final ParticipantStore store;
    public final GroupId groupId;
    public final LiveValue enabled = new LiveValue();

    public HistorySettingViewModel(ParticipantStore store, GroupId groupId) {
        this.store = store;
        this.groupId = groupId;
    }
}
