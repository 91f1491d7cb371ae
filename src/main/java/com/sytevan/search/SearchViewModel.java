/*
 * Holds the search's state as observable values and runs the search itself over the message store.
 * A query or filter change goes through onFiltersChanged, which empties what the list shows,
 * resets the pager and loads its first page. Each loadMore raises the page count and runs search
 * again. The search scans every stored message from the start, keeps at most pages times PAGE_SIZE
 * matches and posts them to searchResults. onFiltersChanged calls the controller's list callback,
 * so that callback has to be set before any query or filter change.
 */
package com.sytevan.search;

import com.sytevan.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.lookup.ActionDispatcher;
import app.lookup.MessageResult;
import app.lookup.SearchResultList;
import app.lookup.SearchResultsController;
import app.lookup.SearchToken;

import X.ChatMessage;
import X.DocumentMessage;
import X.ImageMessage;
import X.MessageStore;
import X.ObservableValue;
import X.ObserverOwner;
import X.TextMessage;
import X.VideoMessage;

/**
 * The search's state: the query and its filters, the results so far, and paging. It searches the
 * app's messages; a filter type narrows them to texts (1), photos (2), videos (3) or documents (4).
 */
public class SearchViewModel {
    /** How many pages of results are asked for so far; each new page searches again. */
    public static class Pager {
        public int pages;
        Runnable onLoad;

        public void loadMore() {
            pages++;
            if (onLoad != null) {
                onLoad.run();
            }
        }
    }

    /**
     * Page 1 keeps up to 20 matches, page 2 up to 40, and so on.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Indexed by filter type: 0 keeps any chat message, and 1 to 4 each keep one kind of message.
     * A filter type outside 0 to 4 makes search throw.
     */
    private static final Class<?>[] TYPES = {ChatMessage.class, TextMessage.class, ImageMessage.class, VideoMessage.class, DocumentMessage.class};
    public final ObservableValue query = new ObservableValue();
    public final ObservableValue loading = new ObservableValue();
    public final ObservableValue searchMode = new ObservableValue();
    public final ObservableValue pendingResults = new ObservableValue();
    public final ObservableValue searchResults = new ObservableValue();
    public final ObservableValue listEnd = new ObservableValue();
    public final ObservableValue filterTypes = new ObservableValue();
    public final ObservableValue contacts = new ObservableValue();
    public final ObservableValue tokens = new ObservableValue();
    public final ObservableValue selectedLabel = new ObservableValue();
    public final ObservableValue mediaFilter = new ObservableValue();
    public final ObservableValue showsTokens = new ObservableValue();
    public final ObservableValue shortHint = new ObservableValue();
    public final ObservableValue postedQuery = new ObservableValue();
    public final ObservableValue category = new ObservableValue();
    public final Pager pager = new Pager();
    public final List<Object> results = new ArrayList<>();
    /** What the list shows. */
    public final SearchResultsController resultsController = new SearchResultsController();
    public Integer filterType;
    public UserJid contactJid;
    public SearchToken searchToken;
    public MessageStore messageStore;

    public SearchViewModel() {
        ObserverOwner model = () -> false;
        pager.onLoad = this::search;
        searchMode.setValue(0);
        ActionDispatcher.subscribe(model, listEnd, this, 20);
        ActionDispatcher.subscribe(model, pendingResults, this, 24);
        ActionDispatcher.subscribe(model, filterTypes, this, 21);
        ActionDispatcher.subscribe(model, contacts, this, 22);
        ActionDispatcher.subscribe(model, tokens, this, 23);
    }

    public String getQuery() {
        return query.getValue() == null ? "" : (String) query.getValue();
    }

    /** A typed query starts the search again from its first page. */
    public void setQuery(String text) {
        // Passing the same text again does nothing, so a repeated value does not reset paging. A
        // null text throws here.
        if (!text.equals(getQuery())) {
            query.setValue(text);
            onFiltersChanged(this);
        }
    }

    public UserJid getContactJid() {
        return contactJid;
    }

    public int getFilterType() {
        return filterType == null ? 0 : filterType;
    }

    public String getSelectedLabel() {
        return (String) selectedLabel.getValue();
    }

    public SearchToken getSearchToken() {
        return searchToken;
    }

    public static List<Object> getResults(SearchViewModel viewModel) {
        return viewModel.results;
    }

    /**
     * A changed filter starts the search again from its first page, clearing what the list shows;
     * any token shows the chips.
     */
    public static void onFiltersChanged(SearchViewModel viewModel) {
        SearchResultsController shown = viewModel.resultsController;
        // The count is taken before clearing, so the callback can report the removed range of 0 to
        // count.
        int count = shown.results.size();
        shown.results.clear();
        shown.listUpdateCallback.onRemoved(0, count);
        // A nonzero filter type, a contact and a token each count as a token. With all three
        // unset, the chips and the short hint are turned off.
        boolean anyToken = viewModel.getFilterType() != 0 || viewModel.contactJid != null || viewModel.searchToken != null;
        viewModel.showsTokens.setValue(anyToken);
        viewModel.shortHint.setValue(anyToken);
        viewModel.results.clear();
        // Resetting to 0 and then loading one page leaves pages at 1, so the first search keeps at
        // most 20 matches.
        viewModel.pager.pages = 0;
        viewModel.pager.loadMore();
    }

    /** Finds the messages that hold the query and every filter, as many as the pages ask for. */
    void search() {
        String text = getQuery().trim().toLowerCase();
        // Without a store, or with a blank query, nothing is searched, and loading and the results
        // keep their old values.
        if (messageStore == null || text.isEmpty()) {
            return;
        }
        loading.setValue(true);
        SearchResultList found = new SearchResultList(null, null, null, null);
        for (ChatMessage message : messageStore.all()) {
            String body = message.getText() == null ? "" : message.getText().toLowerCase();
            // With the query "pay", filter type 2 and no contact or token, a photo message whose
            // text is "Pay me" matches while the page limit allows. Once pages times 20 matches
            // are found, later messages are skipped, though the scan goes on.
            if (body.contains(text) && TYPES[getFilterType()].isInstance(message)
                    && (contactJid == null || contactJid.equals(message.key.remoteJid))
                    && (searchToken == null || body.contains(searchToken.label.toLowerCase()))
                    && found.size() < pager.pages * PAGE_SIZE) {
                found.add(new MessageResult(2, message.key.id, message.getText()));
            }
        }
        results.clear();
        results.addAll(found);
        // loading turns false before searchResults is posted, so subscribers to the results see
        // loading already over.
        loading.setValue(false);
        searchResults.setValue(found);
    }

    public static MessageResult findMessageResult(List<?> results) {
        // Returns the first MessageResult in list order, or null if the list has none or is empty.
        for (Object result : results) {
            if (result instanceof MessageResult) {
                return (MessageResult) result;
            }
        }
        return null;
    }
}
