package app.lookup;

import java.util.ArrayList;

/**
 * A screen of message rows; refresh() publishes its items again.
 */
public class ConversationRow extends SelectionHost {
    public final ListDataSource listData = new ListDataSource();
    public final LiveValue rows = new LiveValue();

    public void refresh() {
        rows.setValue(new ArrayList<>(listData.items));
    }
}
