/*
 * Watches the edit screen's entry after each change and shows or hides the emoji search container
 * by the last space-separated word. Of the constructor's arguments, only the search container and
 * the popup are kept.
 */
package X;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.emoji.search.EmojiSearchContainer;

/**
 * Opens the emoji search while the word being typed is a ':' followed by at least two letters,
 * and searches the emoji for those letters.
 */
public class EmojiAutoCompleter implements TextWatcher {
    private final EmojiSearchContainer searchContainer;
    private final EmojiPopup emojiPopup;

    public EmojiAutoCompleter(Activity activity, LocaleManager localeManager, EmojiPopup emojiPopup, EmojiSettings settings,
                              EmojiLoader emojiLoader, EmojiSearchContainer searchContainer, MentionsCache mentionsCache) {
        this.searchContainer = searchContainer;
        this.emojiPopup = emojiPopup;
    }

    /**
     * kind is ignored; activity must be an EditMessageActivity or the cast throws.
     */
    public static void attach(EmojiAutoCompleter autoCompleter, Activity activity, int kind) {
        ((EditMessageActivity) activity).entry.addTextChangedListener(autoCompleter);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String typed = text.toString();
        // lastIndexOf gives -1 when there is no space, so the whole text is the word. For "hi :sm"
        // the word is ":sm", of length 3, so the search opens for "sm"; ":s" hides it.
        String word = typed.substring(typed.lastIndexOf(' ') + 1);
        boolean searching = word.startsWith(":") && word.length() > 2;
        searchContainer.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (searching) {
            emojiPopup.searchProvider.search(word.substring(1));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
