package app.lookup;

/**
 * Hears group events and updates; an event counts as an update of its group, and an update
 * is ignored unless a subclass handles it.
 */
public class GroupEventListener {
    public void onGroupEvent(GroupEvent event, GroupId groupId) {
        // Every event, whatever its type, ends up as an update of its group.
        onGroupUpdated(groupId);
    }

    public void onGroupUpdated(GroupId groupId) {
    }
}
