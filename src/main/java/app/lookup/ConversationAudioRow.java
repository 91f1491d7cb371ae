/*
 * Builds an audio message's row. It has a duration view that starts at zero and a listener on the
 * app's shared audio player. A tap plays the message's file with the row's own playback object,
 * and an IOException shows a short toast instead.
 */
package app.lookup;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevan.App;
import com.sytevan.R;

import java.io.IOException;

import X.AudioMessage;

/**
 * The row of an audio message, with its duration and playback, which follow the player while the
 * message plays; a tap plays the message.
 */
public class ConversationAudioRow extends ConversationRowBase {
    public final TextView durationView;
    public final MediaPlayback playback = new MediaPlayback();

    public ConversationAudioRow(Context context, AudioMessage message) {
        super(context);
        durationView = new TextView(context);
        addView(durationView);
        setDuration(DurationFormatter.format(appLocale, 0));
        AudioMessagePlayer player = ((App) context.getApplicationContext()).component.audioMessagePlayer;
        AudioProgressListener listener = new AudioProgressListener(this, 0);
        player.addListener((Owner) context, position -> {
            // The player holds one playback at a time but calls every listener. This identity
            // check lets only the row whose playback is playing take the positions.
            if (player.playback == playback) {
                listener.onPositionChanged(position);
            }
        });
        setOnClickListener(view -> {
            try {
                player.play(message.path, playback);
            } catch (IOException e) {
                Toast.makeText(context, R.string.audio_play_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setDuration(String duration) {
        durationView.setText(duration);
    }
}
