package X;

import com.sytevan.jid.Jid;

/**
 * Names a message: its chat, whether this device sent it, and its id.
 */
public class MessageKey {
    public final Jid remoteJid;
    public final boolean fromMe;
    public final String id;

    public MessageKey(Jid remoteJid, boolean fromMe, String id) {
        this.remoteJid = remoteJid;
        this.fromMe = fromMe;
        this.id = id;
    }

    /** Media messages carry a caption, which is what an edit changes. */
    public static boolean hasCaption(ChatMessage message) {
        // Only the type decides: an ImageMessage has a caption, a plain ChatMessage does not.
        return message instanceof MediaMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey key = (MessageKey) other;
        // All three fields must match; remoteJid and id must be non-null.
        return key.remoteJid.equals(remoteJid) && key.fromMe == fromMe && key.id.equals(id);
    }

    @Override
    public int hashCode() {
        // Matches equals: fromMe fills the low bit, so the same chat and id give two different
        // hashes.
        return (remoteJid.hashCode() * 31 + id.hashCode()) * 2 + (fromMe ? 1 : 0);
    }
}
