package app.lookup;

import com.sytevan.jid.UserJid;

/**
 * A user's address, as comments name their senders.
 */
public class UserId extends UserJid {
    public UserId(String rawString) {
        // UserJid's constructor handles the raw string.
        super(rawString);
    }
}
