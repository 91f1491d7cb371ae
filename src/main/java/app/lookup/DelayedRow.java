package app.lookup;

/**
 * A row that always waits the full timeout for its message.
 */
public class DelayedRow extends BaseRow {
    public DelayedRow(FMessage fMessage) {
        super(fMessage);
    }
}
