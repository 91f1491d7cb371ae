package X;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's messages, kept in memory by key.
 */
public class MessageStore {
    private final Map<MessageKey, ChatMessage> messages = new HashMap<>();

    public synchronized void put(ChatMessage message) {
        messages.put(message.key, message);
    }

    public synchronized ChatMessage get(MessageKey key) {
        return messages.get(key);
    }
}
