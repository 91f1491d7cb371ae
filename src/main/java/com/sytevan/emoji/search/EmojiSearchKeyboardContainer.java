package com.sytevan.emoji.search;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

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
    }
}
