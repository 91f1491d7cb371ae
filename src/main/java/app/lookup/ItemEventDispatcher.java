/*
 * Routes group events to a target chosen by mode, and falls back to the parent listener for modes
 * it doesn't handle. Mode 2 refreshes a GroupRefresher on any group event. Modes 0 and 1 react to
 * updates only for the group their target tracks.
 */
package app.lookup;

public class ItemEventDispatcher extends GroupEventListener {
    public final int mode;
    public Object target;

    @Override
    public void onGroupEvent(GroupEvent holder, GroupId peerResource) {
        if (mode != 2) {
            super.onGroupEvent(holder, peerResource);
        } else {
            RegistryInitializer.checkParameter(peerResource, 0);
            GroupRefresher.refresh((GroupRefresher) target, CommonUtils.setOf(peerResource));
        }
    }

    @Override
    public void onGroupUpdated(GroupId peerResource) {
        switch (mode) {
            case 0:
                GroupScreenModel screen = (GroupScreenModel) target;
                if (peerResource.equals(screen.groupId)) {
                    screen.refresh();
                    return;
                }
                return;
            case 1:
                CallScreenModel call = (CallScreenModel) target;
                if (peerResource.equals(call.groupId)) {
                    // Mode 1 hands the call model itself to its executor rather than refreshing on
                    // this thread.
                    TaskPoster.post(call.executor, call, 18);
                    return;
                }
                return;
            default:
                super.onGroupUpdated(peerResource);
                return;
        }
    }

    public ItemEventDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
