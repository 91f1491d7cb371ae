/*
 * Keeps messages in memory by their MessageKey; each method locks the store.
 */
package X;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's messages, kept in memory by key.
 */
public class MessageStore {
    /**
     * Insertion order is kept, so all() lists messages in the order they were first put; a put
     * under an existing key replaces the message in its old place.
     */
    private final Map<MessageKey, ChatMessage> messages = new LinkedHashMap<>();

    public synchronized void put(ChatMessage message) {
        messages.put(message.key, message);
    }

    public synchronized ChatMessage get(MessageKey key) {
        return messages.get(key);
    }

    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    public synchronized List<ChatMessage> all() {
        return new ArrayList<>(messages.values());
    }
}
