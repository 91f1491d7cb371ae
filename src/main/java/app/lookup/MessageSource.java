package app.lookup;

import X.ChatMessage;
import X.MessageKey;

/**
 * Where messages are read from by key.
 */
public interface MessageSource {
    /**
     * Looks up the message under the given key.
     */
    ChatMessage getMessage(MessageKey key);
}
