package app.lookup;

import java.util.HashMap;
import java.util.Map;

/**
 * The open chat and the position of each chat in the list.
 */
public class ChatViewModel {
    public ChatKey currentKey;
    public final Map<ChatKey, Object> keyIndex = new HashMap<>();
}
