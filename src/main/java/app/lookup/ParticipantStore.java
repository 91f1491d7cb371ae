package app.lookup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The participants of each group, kept in memory, and the user's own address.
 */
public class ParticipantStore {
    public final Map<GroupId, Set<Object>> groups = new HashMap<>();
    public Object me;
    public final ParticipantIndex index = new ParticipantIndex(this);

    public Set<Object> getParticipants(GroupId groupId) {
        return groups.getOrDefault(groupId, new HashSet<>());
    }
}
