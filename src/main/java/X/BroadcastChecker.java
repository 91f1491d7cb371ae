package X;

import com.sytevan.jid.Jid;

/**
 * Tells which contacts may not be added to a broadcast list.
 */
public class BroadcastChecker {
    private final ContactStore contactStore;

    public BroadcastChecker(ContactStore contactStore) {
        this.contactStore = contactStore;
    }

    /**
     * Only noBroadcast counts, and it is read on each call. A jid not in it is allowed.
     */
    public boolean isBlocked(Jid jid) {
        return contactStore.noBroadcast.contains(jid);
    }
}
