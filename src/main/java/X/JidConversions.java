package X;

import com.sytevan.jid.Jid;

public class JidConversions {
    /** The group address, or null when the chat is not a group. */
    public static GroupJid toGroupJid(Jid jid) {
        // Only the runtime type decides; a plain Jid always gives null.
        return jid instanceof GroupJid ? (GroupJid) jid : null;
    }
}
