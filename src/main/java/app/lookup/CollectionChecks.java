/*
 * True only for a non-null collection with at least one element.
 */
package app.lookup;

import java.util.Collection;

public class CollectionChecks {
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
