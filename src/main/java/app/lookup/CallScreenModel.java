package app.lookup;

import java.util.concurrent.Executor;

import X.ObservableValue;

/**
 * The model of a group call's screen; its participants are shown again off the main thread.
 */
public class CallScreenModel {
    public final GroupId groupId;
    public final Executor executor;
    public final ObservableValue participants = new ObservableValue();

    public CallScreenModel(Owner owner, ParticipantStore store, GroupId groupId, Executor executor) {
        this.groupId = groupId;
        this.executor = executor;
        // Registers last, with groupId and executor already set, so a dispatched event can use
        // them.
        store.register(owner, new ItemEventDispatcher(this, 1));
    }

    public void refreshParticipants() {
        // Publishes the group id, not a participant list.
        participants.setValue(groupId);
    }
}
