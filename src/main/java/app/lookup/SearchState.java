package app.lookup;

/**
 * The state of an emoji search: its query, whether it is still running, and an error to show.
 */
public class SearchState {
    public final String query;
    public final boolean loading;
    public final String error;

    public SearchState(String query, boolean loading, String error) {
        this.query = query;
        this.loading = loading;
        this.error = error;
    }
}
