package X;

/**
 * Reads messages for the screens, from the app's message store.
 */
public class MessageRepository {
    private final MessageStore store;

    public MessageRepository(MessageStore store) {
        this.store = store;
    }

    public ChatMessage getMessage(MessageKey key) {
        return store.get(key);
    }
}
