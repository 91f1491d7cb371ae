package app.lookup;

/**
 * A group change run on the group list's executor; 21 drops a group that the user is leaving.
 */
public class DispatchRunnable implements Runnable {
    public final MultiTargetCallbackDispatcher dispatcher;
    public final GroupId groupId;
    public final int kind;

    public DispatchRunnable(MultiTargetCallbackDispatcher dispatcher, GroupId groupId, int kind) {
        this.dispatcher = dispatcher;
        this.groupId = groupId;
        this.kind = kind;
    }

    /**
     * The dispatcher's target is cast, so it must be a GroupListModel. Removing a group that is
     * not listed changes nothing.
     */
    @Override
    public void run() {
        ((GroupListModel) dispatcher.target).groupMap.remove(groupId);
    }
}
