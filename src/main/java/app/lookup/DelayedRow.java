package app.lookup;

/**
 * A row that always waits the full timeout for its message.
 */
public class DelayedRow extends BaseRow {
    public DelayedRow(Owner owner, FMessage fMessage) {
        super(fMessage);
        // Registers on the message's record, so each record set later reaches this row.
        DispatchListener.post(owner, fMessage.record, this, 13);
    }
}
