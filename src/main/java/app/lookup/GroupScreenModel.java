package app.lookup;

import X.ObservableValue;

/**
 * The model of a group's screen; refresh() tells the screen to show the group again.
 */
public class GroupScreenModel {
    public final GroupId groupId;
    public final ObservableValue group = new ObservableValue();
    public final LiveValue refreshFlag = new LiveValue();

    public GroupScreenModel(Owner owner, ParticipantStore store, GroupId groupId) {
        this.groupId = groupId;
        store.register(owner, new MultiTargetCallbackDispatcher(this, 17));
        store.register(owner, new ItemEventDispatcher(this, 0));
    }

    public void refresh() {
        // Always the same id, because groupId is fixed at construction.
        group.setValue(groupId);
    }
}
