/*
 * Builds a search field as a vertical stack: a text box, a row of four chips, and a progress bar
 * that starts hidden. Typed text goes to the attached view model. The view model's state comes
 * back through the public fields (media token, type number, contact, word token, token and hint
 * modes). A caller sets those fields and then calls the matching static update method, which shows
 * or hides a chip and sets the hint. Both onTokensChanged and updateLayout write the hint, so
 * whichever runs last decides it.
 */
package com.sytevan.search.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.jid.UserJid;
import com.sytevan.search.SearchViewModel;

import app.lookup.FilterToken;
import app.lookup.SearchToken;

import X.ContactManager;
import X.NameFormatter;

/**
 * The search field with a chip per token that narrows the search: a media kind, a message
 * type, a contact and a word.
 */
public class TokenizedSearchInput extends LinearLayout {
    /**
     * Stays null until a caller attaches a view model; until then the text watcher drops typed
     * text.
     */
    public SearchViewModel viewModel;
    public FilterToken mediaToken;
    public boolean showsTokens;
    public int hintMode;
    /**
     * Both null and 0 count as "no type filter" in updateTypeToken and onTokensChanged.
     */
    public Integer filterType;
    public UserJid contactJid;
    public SearchToken searchToken;
    public final EditText editText;
    public final LinearLayout tokensRow;
    public final TextView mediaChip;
    public final TextView typeChip;
    public final TextView contactChip;
    public final TextView tokenChip;
    public final ProgressBar progress;
    public final NameFormatter nameFormatter;
    public final ContactManager contactManager;

    public TokenizedSearchInput(Context context) {
        super(context);
        setOrientation(VERTICAL);
        nameFormatter = ((App) context.getApplicationContext()).component.nameFormatter;
        contactManager = ((App) context.getApplicationContext()).component.contactManager;
        editText = new EditText(context);
        // The row must exist before the chips are made, because chip() adds each chip to it;
        // creating the chips first would fail with a NullPointerException.
        tokensRow = new LinearLayout(context);
        mediaChip = chip(context);
        typeChip = chip(context);
        contactChip = chip(context);
        tokenChip = chip(context);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(editText);
        addView(tokensRow);
        addView(progress);
        // Fields still hold their defaults here (showsTokens false, hintMode 0), so the chip row
        // starts hidden and the full hint is shown.
        updateLayout(this);
        // A typed query goes to the view model, which searches for it.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                if (viewModel != null) {
                    viewModel.setQuery(text.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }

    private TextView chip(Context context) {
        TextView chip = new TextView(context);
        chip.setVisibility(GONE);
        tokensRow.addView(chip);
        return chip;
    }

    public void setQuery(String query) {
        // Without this check, setting text the field already holds would fire afterTextChanged
        // again and send the same query back to the view model.
        if (!editText.getText().toString().equals(query)) {
            editText.setText(query);
        }
    }

    public void setInputEnterAction(int imeAction) {
        editText.setImeOptions(imeAction);
    }

    private static void showChip(TextView chip, boolean shown, CharSequence text) {
        chip.setVisibility(shown ? VISIBLE : GONE);
        // A null text leaves the chip's current text in place; the contact chip always passes
        // null, so its label comes from wherever else it is set.
        if (shown && text != null) {
            chip.setText(text);
        }
    }

    public static void updateFilterToken(TokenizedSearchInput input) {
        showChip(input.mediaChip, input.mediaToken != null, input.mediaToken == null ? null : input.mediaToken.label);
    }

    public static void updateTypeToken(TokenizedSearchInput input) {
        // A type of 2, for example, shows the chip with the text "2"; with null, the "null" string
        // is built but never shown, because shown is false.
        showChip(input.typeChip, input.filterType != null && input.filterType != 0, String.valueOf(input.filterType));
    }

    public static void updateContactToken(TokenizedSearchInput input) {
        showChip(input.contactChip, input.contactJid != null, null);
    }

    public static void updateSearchToken(TokenizedSearchInput input) {
        showChip(input.tokenChip, input.searchToken != null, input.searchToken == null ? null : input.searchToken.label);
    }

    /** With any token set, the field's hint is dropped so the chips read as the query. */
    public static void onTokensChanged(TokenizedSearchInput input) {
        boolean anyToken = input.mediaToken != null || input.contactJid != null || input.searchToken != null
                || (input.filterType != null && input.filterType != 0);
        // A null hint clears the hint entirely rather than leaving an empty string.
        input.editText.setHint(anyToken ? null : input.getContext().getString(R.string.search_hint));
    }

    /** The chips show only in token mode; hint mode 1 gives the short hint. */
    public static void updateLayout(TokenizedSearchInput input) {
        input.tokensRow.setVisibility(input.showsTokens ? VISIBLE : GONE);
        input.editText.setHint(input.hintMode == 1 ? R.string.search_hint_short : R.string.search_hint);
    }

    public static void applyLoadingState(TokenizedSearchInput input, Boolean loading) {
        // Boolean.TRUE.equals treats a null state as not loading.
        input.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
