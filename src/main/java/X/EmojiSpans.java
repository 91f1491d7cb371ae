/*
 * Draws each emoji in an editable text at the paint's current text size by putting a size span
 * over it. apply() first strips the spans of an earlier pass, so it can run again after every edit
 * and leave one span per emoji.
 */
package X;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

/**
 * Marks each emoji in a text so that it is drawn at the entry's text size.
 */
public class EmojiSpans {
    public static class Span extends AbsoluteSizeSpan {
        Span(int size) {
            super(size);
        }
    }

    public static void apply(Context context, Editable text, TextPaint paint, SystemServices systemServices, EmojiLoader emojiLoader,
                             MentionsCache mentionsCache, int colorRes, boolean darkMode) {
        // Old spans go first, so repeated calls do not stack spans and a character that stopped
        // being an emoji loses its size.
        for (Span old : text.getSpans(0, text.length(), Span.class)) {
            text.removeSpan(old);
        }
        // Steps by code point, not by char: a code point above 0xFFFF is two chars, so end = i + 2
        // and one span covers both halves.
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            int end = i + Character.charCount(codePoint);
            if (emojiLoader.isEmoji(codePoint)) {
                // Exclusive on both ends, so text typed right next to the emoji does not join the
                // span.
                text.setSpan(new Span((int) paint.getTextSize()), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
    }
}
