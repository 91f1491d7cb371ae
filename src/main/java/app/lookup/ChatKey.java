package app.lookup;

/**
 * Names an open chat.
 */
public class ChatKey {
    /**
     * There is no equals or hashCode, so as a map key it matches only by identity.
     */
    public final String id;

    public ChatKey(String id) {
        this.id = id;
    }
}
