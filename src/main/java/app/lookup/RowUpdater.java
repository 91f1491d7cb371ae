package app.lookup;

/**
 * The update a row waits for: the message, how it is filtered, after how long, and whether the
 * status line is shown.
 */
public class RowUpdater {
    public FMessage message;
    public Object filter;
    public long delay;
    public boolean showsStatus;

    /**
     * Sets all four parts together; a later call replaces every part of an earlier one rather than
     * merging with it.
     */
    public void update(FMessage message, Object filter, long delay, boolean showsStatus) {
        this.message = message;
        this.filter = filter;
        this.delay = delay;
        this.showsStatus = showsStatus;
    }
}
