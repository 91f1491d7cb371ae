package X;

import app.lookup.MessageSource;

/**
 * Reads messages for the screens, from the app's message store.
 */
public class MessageRepository implements MessageSource {
    private final MessageStore store;

    public MessageRepository(MessageStore store) {
        this.store = store;
    }

    @Override
    public ChatMessage getMessage(MessageKey key) {
        // Returns null when the key is not stored.
        return store.get(key);
    }
}
