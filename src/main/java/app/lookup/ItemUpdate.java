package app.lookup;

/**
 * New text for a status row.
 */
public class ItemUpdate {
    public final String text;

    public ItemUpdate(String text) {
        // The text is kept as given, with no null check here.
        this.text = text;
    }
}
