package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that a screen lists.
 */
public class ListDataSource extends SnackbarUtil {
    /**
     * The list is mutable; ConversationRow.refresh() copies it before publishing.
     */
    public final List<Object> items = new ArrayList<>();
}
