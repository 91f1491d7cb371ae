package app.lookup;

/**
 * A row's posted work: 29 shows the latest record; 31 and 46 end the wait.
 */
public class RowTask implements Runnable {
    public final BaseRow row;
    public final int kind;

    public RowTask(BaseRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 29 refreshes; every other kind, not just 31 and 46, ends the wait.
        if (kind == 29) {
            row.refresh();
        } else {
            row.onTimeout();
        }
    }
}
