/*
 * Makes a plain TextView per message; create ignores its arguments and returns the same provider.
 */
package X;

import android.app.FragmentManager;
import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.Executor;

/**
 * Makes a message's bubble view: its text, its caption or its body.
 */
public class BubbleProvider {
    public BubbleProvider create(FragmentManager fragmentManager, Executor executor) {
        return this;
    }

    public TextView createView(Context context, BubbleCallback callback, ChatMessage message) {
        TextView bubble = new TextView(context);
        // A RichTextMessage shows its body; any other message shows getText(), which for media is
        // the caption.
        bubble.setText(message instanceof RichTextMessage ? ((RichTextMessage) message).body : message.getText());
        bubble.setOnClickListener(callback);
        return bubble;
    }
}
