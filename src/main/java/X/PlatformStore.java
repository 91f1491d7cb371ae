package X;

import com.sytevan.jid.Jid;

import java.util.HashMap;
import java.util.Map;

/**
 * The known receiver platforms, by user.
 */
public class PlatformStore {
    public final Map<Jid, ReceiverPlatform> platforms = new HashMap<>();

    public ReceiverPlatform lookup(Jid jid) {
        // Null for a user with no known platform; keys match by Jid equality.
        return platforms.get(jid);
    }
}
