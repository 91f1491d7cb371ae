/*
 * Stacks a title header, a no-results view that starts hidden, and a result list inside a
 * FrameLayout, then registers showResults with EmojiSearchProvider. Each SearchState it delivers
 * replaces the adapter's items and refreshes the list.
 */
package com.sytevan.emoji.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevan.R;

import app.lookup.ItemsAdapter;
import app.lookup.SearchState;

/**
 * The emoji search panel of a screen's layout: a header, the found emoji and a no-results view.
 * It shows each search of the app's emoji search provider.
 */
public class EmojiSearchContainer extends FrameLayout {
    public final View header;
    public final View noResultsView;
    public final ItemsAdapter resultsAdapter = new ItemsAdapter();

    public EmojiSearchContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextView title = new TextView(context);
        title.setText(R.string.emoji_search_title);
        header = title;
        TextView noResults = new TextView(context);
        noResults.setText(R.string.emoji_search_no_results);
        noResults.setVisibility(GONE);
        noResultsView = noResults;
        ListView results = new ListView(context);
        results.setAdapter(resultsAdapter);
        addView(header);
        addView(noResultsView);
        addView(results);
        // Registered last, once the adapter is attached to its list, so the first results have a
        // view to fill.
        EmojiSearchProvider.register(this, this::showResults, 0);
    }

    public void showResults(SearchState state) {
        // Clearing first makes each search replace the previous items instead of adding to them;
        // an empty results collection leaves the list empty.
        resultsAdapter.items.clear();
        resultsAdapter.items.addAll(state.results);
        resultsAdapter.refreshAll();
    }
}
