/*
 * Keeps selected items by key. asCollection is a live view of the values, in first-insertion
 * order.
 */
package app.lookup;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Selected items by key.
 */
public class SelectedItems {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public Collection<Object> asCollection() {
        return entries.values();
    }
}
