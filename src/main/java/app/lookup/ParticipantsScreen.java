package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a group's participants; a refresh reads them from the store again. It hears the
 * store's group events in its mode.
 */
public class ParticipantsScreen {
    public final ParticipantStore store;
    public final GroupId groupId;
    /**
     * Replaced on each refresh, never changed in place.
     */
    public List<Object> participants = new ArrayList<>();

    public ParticipantsScreen(Owner owner, ParticipantStore store, GroupId groupId, int mode) {
        this.store = store;
        this.groupId = groupId;
        // Registers in the constructor, so events are heard from the moment the screen is built.
        store.register(owner, new MultiTargetCallbackDispatcher(this, mode));
    }

    public void refreshParticipants() {
        // A snapshot: store changes show only after the next refresh, in the set's unfixed order.
        participants = new ArrayList<>(store.getParticipants(groupId));
    }
}
