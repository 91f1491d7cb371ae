package app.lookup;

import android.os.Handler;

/**
 * A message row that waits for its message's state: it runs from start() until its timeout task
 * fires, and refresh() shows the latest record.
 */
public class BaseRow {
    public MessageRecord record;
    public FMessage fMessage;
    public long startTime;
    /**
     * A row stays paused until start() runs.
     */
    public boolean paused = true;
    public boolean timedOut;
    public String shownStatus;
    public final RowUpdater rowUpdater = new RowUpdater();
    public Object messageFilter;
    public RowTask timeoutTask;
    public Handler handler;

    public BaseRow(FMessage fMessage) {
        this.fMessage = fMessage;
    }

    public void start() {
        paused = false;
        timedOut = false;
    }

    public void onTimeout() {
        // A timeout pauses the row again; start() clears both flags.
        timedOut = true;
        paused = true;
    }

    public void refresh() {
        // With no record, the shown status becomes null.
        shownStatus = record == null ? null : record.status;
    }
}
