package app.lookup;

import java.util.HashSet;
import java.util.Set;

/**
 * A community's subgroups, and the ones the user is leaving.
 */
public class SubgroupsObserver {
    public final TaskScope scope = new TaskScope();
    public final Set<GroupId> subgroups = new HashSet<>();
    public final Set<GroupId> leaving = new HashSet<>();

    public SubgroupsObserver(Owner owner, ParticipantStore store) {
        // Callbacks come as kind 8. Both sets start empty and keep no order among groups.
        store.register(owner, new MultiTargetCallbackDispatcher(this, 8));
    }
}
