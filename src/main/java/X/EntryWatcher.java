/*
 * Follows an edit text: after each change it has the edit screen redraw its emoji spans and hands
 * the first web link in the text to the link preview's view model. attach() hooks a new watcher
 * onto an entry.
 */
package X;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.sytevan.conversation.EditMessageActivity;

import java.util.regex.Matcher;

/**
 * Follows the typed text: the edit screen (5) re-renders the emoji in it and hands its first link
 * to the link preview.
 */
public class EntryWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public EntryWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void attach(EditText entry, Object target, int kind) {
        entry.addTextChangedListener(new EntryWatcher(target, kind));
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The target must be the edit screen whatever kind holds, or this cast throws
        // ClassCastException.
        EditMessageActivity activity = (EditMessageActivity) target;
        activity.refreshEmojiSpans();
        // find() scans from the start, so with two links only the first reaches the preview; text
        // with no link sets the URL to null.
        Matcher link = Patterns.WEB_URL.matcher(text);
        activity.webPagePreviewViewModel.setUrl(link.find() ? link.group() : null);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
