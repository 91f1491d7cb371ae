/*
 * Builds a row from a text view, a sticker text view and a progress bar. The row and its updates
 * and stickers values go to DispatchListener.post with kinds 19 and 21. bindItem sets the row
 * text. bindSticker sets the sticker text and hides the progress bar. reset clears both texts and
 * shows the bar again.
 */
package app.lookup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import X.ChatMessage;

/**
 * A status row: its text, a loading view and the sticker it shows; it takes content once ready,
 * from its updates (new text) and its stickers (the sticker message).
 */
public class StatusRow extends LinearLayout {
    public boolean ready;
    public final TextView text;
    public final TextView sticker;
    public final ProgressBar loading;
    public final LiveValue updates = new LiveValue();
    public final LiveValue stickers = new LiveValue();

    public StatusRow(Context context) {
        super(context);
        text = new TextView(context);
        sticker = new TextView(context);
        loading = new ProgressBar(context);
        addView(text);
        addView(sticker);
        addView(loading);
        // The context must be an Owner, or this cast throws ClassCastException.
        DispatchListener.post((Owner) context, updates, this, 19);
        DispatchListener.post((Owner) context, stickers, this, 21);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * GONE, not INVISIBLE, so the hidden bar takes no space in the row.
     */
    public void setLoading(boolean shown) {
        loading.setVisibility(shown ? VISIBLE : GONE);
    }

    public void reset() {
        text.setText(null);
        sticker.setText(null);
        setLoading(true);
    }

    public static void bindItem(StatusRow row, ItemUpdate update) {
        row.text.setText(update.text);
    }

    public static void bindSticker(StatusRow row, ChatMessage message) {
        row.sticker.setText(message.getText());
        row.setLoading(false);
    }
}
