package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a group's participants; a refresh reads them from the store again.
 */
public class ParticipantsScreen {
    public final ParticipantStore store;
    public final GroupId groupId;
    public List<Object> participants = new ArrayList<>();

    public ParticipantsScreen(ParticipantStore store, GroupId groupId) {
        this.store = store;
        this.groupId = groupId;
    }

    public void refreshParticipants() {
        participants = new ArrayList<>(store.getParticipants(groupId));
    }
}
