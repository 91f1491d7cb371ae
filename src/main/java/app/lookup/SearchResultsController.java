package app.lookup;

import android.view.View;

/**
 * Holds the shown search results and the query they were found for, and tells the list which
 * rows changed.
 */
public class SearchResultsController {
    public Object userContext;
    public Object contactLookup;
    public Object chatLookup;
    public Object config;
    public View listView;
    public final SearchListHost host = new SearchListHost();
    /**
     * Field initializers run during construction, before anything can set the four fields above,
     * so the list always gets them as null.
     */
    public final SearchResultList results = new SearchResultList(userContext, contactLookup, chatLookup, config);
    public String lastQuery;
    public ListUpdateCallback listUpdateCallback;

    public void refreshItem(int position) {
        // Reports exactly one changed row at position. listUpdateCallback must be set first.
        listUpdateCallback.onChanged(position, 1);
    }
}
