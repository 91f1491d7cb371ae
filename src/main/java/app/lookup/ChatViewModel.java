package app.lookup;

import java.util.HashMap;
import java.util.Map;

/**
 * The open chat and the position of each chat in the list; the address whose dialog opens, and
 * each change of the listed rows.
 */
public class ChatViewModel {
    public ChatKey currentKey;
    /**
     * Matches keys by identity, so a lookup needs the same ChatKey instance that was stored.
     */
    public final Map<ChatKey, Object> keyIndex = new HashMap<>();
    public final LiveValue dialogJid = new LiveValue();
    public final LiveValue changed = new LiveValue();
}
