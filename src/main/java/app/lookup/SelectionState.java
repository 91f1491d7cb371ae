package app.lookup;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * The selected messages of a chat, by key.
 */
public class SelectionState {
    public final AbstractMap<Object, Object> selectedMap = new LinkedHashMap<>();

    public Collection<Object> selectedItems() {
        // A live view in selection order; later changes to selectedMap show through.
        return selectedMap.values();
    }
}
