package app.lookup;

import X.Contact;

/**
 * A list item that is a contact, as opposed to a header or a prompt.
 */
public class ContactItem {
    /**
     * Final, so the item keeps the contact it was made with.
     */
    public final Contact contact;

    public ContactItem(Contact contact) {
        this.contact = contact;
    }
}
