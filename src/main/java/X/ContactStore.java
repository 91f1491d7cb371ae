package X;

import com.sytevan.jid.Jid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's contacts, kept in memory, and the ones that may not be added to a broadcast list.
 */
public class ContactStore {
    public final List<Contact> contacts = new ArrayList<>();
    /**
     * Holds jids, not contacts, so a contact counts as blocked by its address alone.
     */
    public final Set<Jid> noBroadcast = new HashSet<>();
}
