package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The found emoji of a search.
 */
public class ItemsAdapter {
    public final List<String> items = new ArrayList<>();

    public int getItemTotal() {
        return items.size();
    }
}
