/*
 * Converts loose objects to boolean or int, and makes empty Bundles.
 */
package app.lookup;

import android.os.Bundle;

public class ObjectUtils {
    /** Null counts as false. */
    public static boolean asBoolean(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * Null or non-Number input throws, and fractions are truncated.
     */
    public static int asInt(Object value) {
        return ((Number) value).intValue();
    }

    public static Bundle newBundle() {
        return new Bundle();
    }
}
