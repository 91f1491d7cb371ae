/*
 * Builds the audio panel in its constructor: a locale, a metadata view added as its child, and a
 * progress listener on the app's shared audio player. The context owns that listener, so it must
 * be an Owner or the cast fails.
 */
package app.lookup;

import android.content.Context;
import android.widget.LinearLayout;

import com.sytevan.App;
import com.sytevan.conversation.ui.AudioPlayerMetadataView;

/**
 * The audio player panel above a chat, with its metadata line.
 */
public class AudioPlayerPanel extends LinearLayout {
    public final AudioPlayerMetadataView metadataView;
    public final AppLocale appLocale;

    public AudioPlayerPanel(Context context) {
        super(context);
        appLocale = new AppLocale(context);
        metadataView = new AudioPlayerMetadataView(context);
        addView(metadataView);
        ((App) context.getApplicationContext()).component.audioMessagePlayer.addListener((Owner) context, new AudioProgressListener(this, 3));
    }
}
