package app.lookup;

import android.content.Context;
import android.widget.TextView;

import com.sytevan.App;

/**
 * The row of an audio message, with its duration.
 */
public class ConversationAudioRow extends ConversationRowBase {
    public final TextView durationView;

    public ConversationAudioRow(Context context) {
        super(context);
        durationView = new TextView(context);
        addView(durationView);
        ((App) context.getApplicationContext()).component.audioMessagePlayer.addListener(new AudioProgressListener(this, 0));
    }

    public void setDuration(String duration) {
        durationView.setText(duration);
    }
}
