package app.lookup;

/**
 * A search result that is a message.
 */
public class MessageResult extends SearchRow {
    /**
     * The id is what result diffing matches rows by.
     */
    public MessageResult(int viewType, String id, String text) {
        super(viewType, id, text);
    }
}
