/*
 * Wraps one action code so it can be posted as a Runnable; running it calls the flow's onAction
 * with that code.
 */
package app.lookup;

/**
 * Runs an action of the location flow.
 */
public class LocationFlowAction implements Runnable {
    public final LocationPermissionFlow flow;
    public final int action;

    public LocationFlowAction(LocationPermissionFlow flow, int action) {
        this.flow = flow;
        this.action = action;
    }

    @Override
    public void run() {
        flow.onAction(action);
    }
}
