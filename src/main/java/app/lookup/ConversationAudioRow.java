package app.lookup;

import android.content.Context;
import android.widget.TextView;

/**
 * The row of an audio message, with its duration.
 */
public class ConversationAudioRow extends ConversationRowBase {
    public final TextView durationView;

    public ConversationAudioRow(Context context) {
        super(context);
        durationView = new TextView(context);
        addView(durationView);
    }

    public void setDuration(String duration) {
        durationView.setText(duration);
    }
}
