package com.sytevan.conversation.conversationrow.album;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;

import app.lookup.ActivityBase;
import app.lookup.Selection;

/**
 * An album of media messages, a row each, under an anchor view.
 */
public class MediaAlbumActivity extends ActivityBase {
    public BaseAdapter adapter;
    public final MessageSelectionViewModel viewModel = new MessageSelectionViewModel();
    public LinearLayout recyclerView;
    public android.view.View anchorView;
    public float density;
    public final Selection pendingSelection = new Selection();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        density = getResources().getDisplayMetrics().density;
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        anchorView = new android.view.View(this);
        recyclerView = new LinearLayout(this);
        recyclerView.setOrientation(LinearLayout.VERTICAL);
        root.addView(anchorView);
        root.addView(recyclerView);
        setContentView(root);
    }
}
