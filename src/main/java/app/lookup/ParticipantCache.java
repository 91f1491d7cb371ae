package app.lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs participant queries against the store of the filter's index.
 */
public class ParticipantCache {
    /** The group's participants that the filter keeps. */
    public Collection<Object> query(ParticipantFilter filter, GroupId groupId) {
        // A new list on each call; the store's set is never handed out.
        List<Object> found = new ArrayList<>();
        // An unknown group gives an empty result; the order follows the store's set, which is not
        // fixed.
        for (Object participant : filter.index.store.getParticipants(groupId)) {
            if (filter.keeps(participant)) {
                found.add(participant);
            }
        }
        return found;
    }
}
