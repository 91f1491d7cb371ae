package X;

/**
 * Finds contacts of the app's contact store by address.
 */
public class ContactManager {
    private final ContactStore contactStore;

    public ContactManager(ContactStore contactStore) {
        this.contactStore = contactStore;
    }

    /** The stored contact, or one that knows only the address. */
    public Contact getContact(ContactKey key) {
        for (Contact contact : contactStore.contacts) {
            // Compared by equals. If the store holds duplicates, the first match wins.
            if (contact.jid.equals(key)) {
                return contact;
            }
        }
        // The key is cast to Jid, so a key of another type throws. The new contact is not added to
        // the store.
        return new Contact((com.sytevan.jid.Jid) key, null);
    }
}
