/*
 * Edit text that keeps a list of mentioned addresses and a picker view. setMentionableText stores
 * the addresses with the text, and refreshMentions colours each matching "@name". Typing a single
 * '@' shows the picker while hidePopups hides it, and each change is reported to mentionListener.
 */
package com.sytevan.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sytevan.KeyboardPopupLayout;
import com.sytevan.WaEditText;
import com.sytevan.jid.Jid;

import X.GroupJid;
import X.MentionSelectionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A text entry that knows the people mentioned in its text. In a group chat, typing '@' opens
 * the mention picker and hidePopups() closes it.
 */
public class MentionableEntry extends WaEditText {
    public boolean isExpanded;
    public MentionSelectionCallback mentionListener;
    public View inputContainer;
    public KeyboardPopupLayout keyboardPopupLayout;
    private ViewGroup mentionPicker;
    /**
     * Replaced by setMentionableText. Until then it is empty, so refreshMentions only clears
     * colours.
     */
    private List<Jid> mentionedJids = new ArrayList<>();

    public MentionableEntry(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean canShowMentions(GroupJid groupJid) {
        return groupJid != null;
    }

    /**
     * Only the picker is kept, and until this runs, typing '@' shows nothing.
     */
    public void setupMentions(ViewGroup picker, GroupJid groupJid, boolean a, boolean b, boolean c, boolean d) {
        this.mentionPicker = picker;
    }

    public void setMentionableText(String text, List<Jid> jids) {
        // Copied, so later changes to the caller's list leave the mentions alone.
        mentionedJids = new ArrayList<>(jids);
        setText(text);
    }

    /** Colours each "@user" of a mentioned person. */
    public void refreshMentions(boolean keepSelection) {
        Editable text = getText();
        // Every foreground colour span is removed first, so repeated calls never stack spans.
        for (ForegroundColorSpan old : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(old);
        }
        for (Jid jid : mentionedJids) {
            // Takes the part before the first '@' of the raw address; for example, "123@host"
            // becomes "@123".
            String mention = "@" + jid.rawString.split("@")[0];
            // The search restarts one past each hit, so every occurrence is coloured; for example,
            // "@12" in "@12 @12" colours 0–3 and 4–7.
            for (int at = text.toString().indexOf(mention); at >= 0; at = text.toString().indexOf(mention, at + 1)) {
                text.setSpan(new ForegroundColorSpan(getLinkTextColors().getDefaultColor()), at, at + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // count == 1 means exactly one character was inserted at start, so pasting "@a" does not
        // open the picker.
        if (mentionPicker != null && count == 1 && text.charAt(start) == '@') {
            setMentionPickerShown(true);
        }
    }

    public void hidePopups() {
        // Only a visible picker is hidden, so the listener hears false once per opening.
        if (mentionPicker != null && mentionPicker.getVisibility() == View.VISIBLE) {
            setMentionPickerShown(false);
        }
    }

    private void setMentionPickerShown(boolean shown) {
        mentionPicker.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (mentionListener != null) {
            mentionListener.onMentionPickerChanged(shown);
        }
    }
}
