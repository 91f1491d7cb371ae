/*
 * A JID counts as a broadcast one when its raw string ends with "@broadcast".
 */
package app.lookup;

import com.sytevan.jid.Jid;

public class JidUtils {
    public static boolean isBroadcastJid(Jid jid) {
        return jid.rawString.endsWith("@broadcast");
    }
}
