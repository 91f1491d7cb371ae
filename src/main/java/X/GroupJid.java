package X;

import com.sytevan.jid.Jid;

/**
 * The address of a group chat.
 */
public class GroupJid extends Jid {
    /**
     * Group status is read from this type via instanceof, not from the string.
     */
    public GroupJid(String rawString) {
        super(rawString);
    }
}
