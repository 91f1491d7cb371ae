package app.lookup;

import com.sytevan.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/**
 * The chats whose messages are pinned.
 */
public class JidMatcher {
    public final Set<Jid> jids = new HashSet<>();

    public boolean matches(Jid jid) {
        // Matches by equality, not identity. A null jid matches only if null was added.
        return jids.contains(jid);
    }
}
