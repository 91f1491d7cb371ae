package app.lookup;

import java.util.List;

/**
 * The state of an emoji search: its query, whether it is still running, an error to show, and
 * the emoji found.
 */
public class SearchState {
    public final String query;
    public final boolean loading;
    public final String error;
    public final List<String> results;

    /**
     * results must not be null, because VisibilityUtils calls isEmpty on it whenever the other
     * checks pass.
     */
    public SearchState(String query, boolean loading, String error, List<String> results) {
        this.query = query;
        this.loading = loading;
        this.error = error;
        this.results = results;
    }
}
