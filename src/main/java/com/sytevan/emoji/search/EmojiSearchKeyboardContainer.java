/*
 * Shows emoji search results in a frame. The constructor registers showResults with the emoji
 * search provider in mode 1, and the provider then calls it on each search until the owning
 * activity is destroyed. The first call builds a no-results text and a list over an adapter. Every
 * call after that only refills that adapter.
 */
package com.sytevan.emoji.search;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevan.R;

import app.lookup.ItemsAdapter;
import app.lookup.SearchState;

/**
 * The emoji search inside the emoji keyboard; its no-results view and adapter come when its
 * results are first shown.
 */
public class EmojiSearchKeyboardContainer extends FrameLayout {
    public SearchState searchState;
    public View noResultsView;
    public ItemsAdapter resultsAdapter;

    public EmojiSearchKeyboardContainer(Context context) {
        super(context);
        setId(R.id.emoji_mini_search_root);
        EmojiSearchProvider.register(this, this::showResults, 1);
    }

    public void showResults(SearchState state) {
        searchState = state;
        // noResultsView serves as the built-once flag. resultsAdapter is set in the same branch,
        // so it is non-null from the first call on.
        if (noResultsView == null) {
            TextView noResults = new TextView(getContext());
            noResults.setText(R.string.emoji_search_no_results);
            noResultsView = noResults;
            resultsAdapter = new ItemsAdapter();
            ListView results = new ListView(getContext());
            results.setAdapter(resultsAdapter);
            addView(noResultsView);
            addView(results);
        }
        // Clearing first makes the items always equal the latest state's results rather than a
        // merge of searches, and an empty result leaves the list empty.
        resultsAdapter.items.clear();
        resultsAdapter.items.addAll(state.results);
        resultsAdapter.refreshAll();
    }
}
