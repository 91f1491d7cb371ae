package app.lookup;

import com.sytevan.search.SearchFragment;

/**
 * Search work posted to the main thread; 25 puts a query into the search input.
 */
public class SearchFragmentTask implements Runnable {
    public final SearchFragment fragment;
    public final Object value;
    public final int kind;

    public SearchFragmentTask(SearchFragment fragment, Object value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind sets the query. value must be a String, or the cast throws
        // ClassCastException.
        fragment.searchInput.setQuery((String) value);
    }
}
