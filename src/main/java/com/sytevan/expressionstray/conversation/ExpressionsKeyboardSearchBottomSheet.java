/*
 * Builds a single-line text field as the fragment's whole view, with search as the soft keyboard's
 * action, and hands its editor actions to an EditorActionListener built from this fragment, the
 * field and 1.
 */
package com.sytevan.expressionstray.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.sytevan.WaEditText;

import app.lookup.BaseFragment;
import app.lookup.EditorActionListener;
import app.lookup.ExpressionsSearchHandler;

/**
 * The search field of the emoji, sticker and GIF keyboard; the keyboard's search key submits it.
 */
public class ExpressionsKeyboardSearchBottomSheet extends BaseFragment {
    public final ExpressionsSearchHandler searchHandler = new ExpressionsSearchHandler();
    public WaEditText searchText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A new field is built on each onCreateView, so searchText always points at the newest
        // view.
        searchText = new WaEditText(getActivity());
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A single line keeps Enter from adding a newline, so the search action is offered
        // instead.
        searchText.setSingleLine();
        searchText.setOnEditorActionListener(new EditorActionListener(this, searchText, 1));
        return searchText;
    }
}
