package X;

/**
 * The names shown for a contact: its name, or its number when it has none.
 */
public class NameFormatter {
    public String getDisplayName(Contact contact) {
        // Without a name, the part of the jid before "@" is shown.
        return contact.name != null ? contact.name : contact.jid.rawString.split("@")[0];
    }

    public String getShortName(Contact contact) {
        return getDisplayName(contact).split(" ")[0];
    }
}
