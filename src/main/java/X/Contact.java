package X;

import com.sytevan.jid.Jid;

/**
 * A contact of the app's contact store, and whether it is selected in a picker.
 */
public class Contact {
    public final Jid jid;
    public final String name;
    /**
     * Kept on the contact itself, so a recycled row reads it back and it stays with the store's
     * shared list.
     */
    public boolean selected;

    public Contact(Jid jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    public static Jid getJid(Contact contact) {
        return contact.jid;
    }
}
