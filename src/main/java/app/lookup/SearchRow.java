package app.lookup;

/**
 * One row of the search results: its view type, the id of what it shows, and its text.
 */
public class SearchRow {
    public final int viewType;
    public final String id;
    public final String text;

    /**
     * All three fields are final, so a changed row needs a new SearchRow.
     */
    public SearchRow(int viewType, String id, String text) {
        this.viewType = viewType;
        this.id = id;
        this.text = text;
    }
}
