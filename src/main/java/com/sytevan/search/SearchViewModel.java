package com.sytevan.search;

import com.sytevan.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.lookup.MessageResult;
import app.lookup.SearchToken;

import X.ObservableValue;

/**
 * The search's state: the query and its filters, the results so far, and paging.
 */
public class SearchViewModel {
    /** How many pages of results are asked for so far. */
    public static class Pager {
        public int pages;

        public void loadMore() {
            pages++;
        }
    }

    public String query = "";
    public final ObservableValue loading = new ObservableValue();
    public final ObservableValue searchMode = new ObservableValue();
    public final ObservableValue pendingResults = new ObservableValue();
    public final Pager pager = new Pager();
    public final List<Object> results = new ArrayList<>();
    public Integer filterType;
    public UserJid contactJid;
    public SearchToken searchToken;
    public String selectedLabel;

    public String getQuery() {
        return query;
    }

    public UserJid getContactJid() {
        return contactJid;
    }

    public int getFilterType() {
        return filterType == null ? 0 : filterType;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public SearchToken getSearchToken() {
        return searchToken;
    }

    public static List<Object> getResults(SearchViewModel viewModel) {
        return viewModel.results;
    }

    /** A changed filter starts the search again from its first page. */
    public static void onFiltersChanged(SearchViewModel viewModel) {
        viewModel.results.clear();
        viewModel.pager.pages = 0;
        viewModel.pager.loadMore();
    }

    public static MessageResult findMessageResult(List<?> results) {
        for (Object result : results) {
            if (result instanceof MessageResult) {
                return (MessageResult) result;
            }
        }
        return null;
    }
}
