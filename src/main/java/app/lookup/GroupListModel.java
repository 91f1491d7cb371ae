package app.lookup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The user's groups, by id with their names, kept on the model's executor.
 */
public class GroupListModel {
    public final Executor executor;
    public final ParticipantStore store;
    public final Map<GroupId, String> groupMap = new HashMap<>();

    public GroupListModel(Owner owner, Executor executor, ParticipantStore store) {
        this.executor = executor;
        this.store = store;
        // Registering in the constructor means the model hears the store from the moment it
        // exists.
        store.register(owner, new MultiTargetCallbackDispatcher(this, 5));
    }

    /** A group still listed is removed once the user is no longer in it. */
    public static boolean shouldRemove(GroupListModel model, GroupId groupId) {
        // A group that is no longer listed is not removed again, so repeated removals are ignored.
        return model.groupMap.containsKey(groupId);
    }

    /** Keeps only the groups that the user is still in. */
    public void reload() {
        // A listed group is dropped when its participants, read from the store, do not include
        // store.me.
        groupMap.keySet().removeIf(groupId -> !store.getParticipants(groupId).contains(store.me));
    }
}
