package app.lookup;

import android.view.View;

public class VisibilityUtils {
    /** A no-results view may show once a search for a query has finished and found nothing. */
    public static int visibilityFor(SearchState state) {
        // Hidden for a null state, a running search, a null or empty query, or any result at all.
        return state != null && !state.loading && state.query != null && !state.query.isEmpty() && state.results.isEmpty() ? View.VISIBLE : View.GONE;
    }
}
