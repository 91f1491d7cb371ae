package app.lookup;

/**
 * A stored state of a row's message, as it is delivered to the row.
 */
public class MessageRecord {
    /**
     * The status as stored, handed to the row unchanged.
     */
    public final String status;

    public MessageRecord(String status) {
        this.status = status;
    }
}
