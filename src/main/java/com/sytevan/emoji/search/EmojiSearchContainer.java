package com.sytevan.emoji.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytevan.R;

import app.lookup.ItemsAdapter;

/**
 * The emoji search panel of a screen's layout: a header, the found emoji and a no-results view.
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
        addView(header);
        addView(noResultsView);
    }
}
