package app.lookup;

import X.ObservableValue;

/**
 * The list state around the search results: rows waiting to be shown, and the position to
 * scroll to.
 */
public class SearchListHost {
    /**
     * Both values are created here and are final, so observers can attach once and keep the same
     * reference.
     */
    public final ObservableValue pendingItems = new ObservableValue();
    public final ObservableValue scrollEvent = new ObservableValue();
}
