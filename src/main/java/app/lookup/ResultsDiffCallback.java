package app.lookup;

import java.util.Objects;

/**
 * Compares two result lists: rows are the same when they show the same thing, and their
 * contents are the same when the text and the query they are highlighted for are unchanged.
 */
public class ResultsDiffCallback {
    final SearchResultList oldList;
    final SearchResultList newList;
    final String oldQuery;
    final String newQuery;

    public ResultsDiffCallback(SearchResultList oldList, SearchResultList newList, String oldQuery, String newQuery) {
        this.oldList = oldList;
        this.newList = newList;
        this.oldQuery = oldQuery;
        this.newQuery = newQuery;
    }

    boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Matched by id; a null id in the old list throws.
        return ((SearchRow) oldList.get(oldPosition)).id.equals(((SearchRow) newList.get(newPosition)).id);
    }

    boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Any change of query marks every row as changed, for example "ca" to "cat", so the
        // highlights are drawn again.
        return ((SearchRow) oldList.get(oldPosition)).text.equals(((SearchRow) newList.get(newPosition)).text)
                && Objects.equals(oldQuery, newQuery);
    }
}
