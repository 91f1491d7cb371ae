/*
 * Packs a jid's raw string into a Bundle under the key jid, and reads objects as ints.
 */
package app.lookup;

import android.os.Bundle;

import com.sytevan.jid.Jid;

public class QueryBuilderUtil {
    public static Bundle forJid(Jid jid) {
        Bundle bundle = new Bundle();
        bundle.putString("jid", jid.rawString);
        return bundle;
    }

    /**
     * Null gives 0; any value that is not a Number throws.
     */
    public static int toInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
