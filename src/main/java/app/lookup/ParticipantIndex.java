package app.lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Answers queries on the participant store.
 */
public class ParticipantIndex {
    public final ParticipantStore store;
    public final ParticipantIndex cache = this;

    public ParticipantIndex(ParticipantStore store) {
        this.store = store;
    }

    /** The group's participants that the filter keeps. */
    public Collection<Object> query(ParticipantFilter filter, GroupId groupId) {
        List<Object> found = new ArrayList<>();
        for (Object participant : store.getParticipants(groupId)) {
            if (filter.keeps(participant)) {
                found.add(participant);
            }
        }
        return found;
    }
}
