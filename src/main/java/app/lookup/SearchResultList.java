package app.lookup;

import java.util.ArrayList;

/**
 * The rows of a search, with what the rows are shown with.
 */
public class SearchResultList extends ArrayList<Object> {
    public final Object userContext;
    public final Object contactLookup;
    public final Object chatLookup;
    public final Object config;

    /**
     * The list starts empty. The four values only travel with the rows, and they may be null
     * because nothing here checks them.
     */
    public SearchResultList(Object userContext, Object contactLookup, Object chatLookup, Object config) {
        this.userContext = userContext;
        this.contactLookup = contactLookup;
        this.chatLookup = chatLookup;
        this.config = config;
    }
}
