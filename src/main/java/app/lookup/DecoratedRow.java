package app.lookup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row that shows the text of each message its listener is given, from its messages.
 */
public class DecoratedRow extends LinearLayout {
    public final TextView text;
    public MessageListener listener;
    public final LiveValue messages = new LiveValue();

    public DecoratedRow(Context context) {
        super(context);
        text = new TextView(context);
        addView(text);
        // Each message handed to the listener overwrites the text shown before.
        listener = message -> text.setText(message.getText());
        // The context is cast to Owner, so this row can only be built with a context that is one.
        DispatchListener.post((Owner) context, messages, this, 20);
    }
}
