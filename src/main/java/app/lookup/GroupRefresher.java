package app.lookup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Asks for the groups' details again: refresh() reads each group it is given from the participant
 * store into participants.
 */
public class GroupRefresher {
    public final ParticipantStore store;
    public final Map<Object, Set<Object>> participants = new HashMap<>();

    public GroupRefresher(Owner owner, ParticipantStore store) {
        this.store = store;
        store.register(owner, new MultiTargetCallbackDispatcher(this, 24));
        store.register(owner, new ItemEventDispatcher(this, 2));
    }

    public static void refresh(GroupRefresher refresher, Set<?> groups) {
        for (Object group : groups) {
            // Each group's participants are copied, so later store changes do not alter them. An
            // existing entry is replaced, not merged. Every group must be a GroupId, or the cast
            // fails.
            refresher.participants.put(group, new HashSet<>(refresher.store.getParticipants((GroupId) group)));
        }
    }
}
