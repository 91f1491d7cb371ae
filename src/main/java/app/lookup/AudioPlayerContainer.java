package app.lookup;

import android.content.Context;
import android.widget.FrameLayout;

import com.sytevan.App;
import com.sytevan.conversation.ui.AudioPlayerMetadataView;

/**
 * Holds the audio player panel above a chat; the panel's metadata line is its metadata view, given
 * to it where it is made, before it registers.
 */
public class AudioPlayerContainer extends FrameLayout {
    public AudioPlayerMetadataView audioPlayerMetadataView;
    private final AppLocale appLocale;

    public AudioPlayerContainer(Context context) {
        super(context);
        appLocale = new AppLocale(context);
        AudioPlayerPanel panel = new AudioPlayerPanel(context);
        addView(panel);
        // Set before the listener is added on the next line. The context must be an Owner; the
        // listener is dropped once that owner is destroyed.
        audioPlayerMetadataView = panel.metadataView;
        ((App) context.getApplicationContext()).component.audioMessagePlayer.addListener((Owner) context, new AudioProgressListener(this, 2));
    }

    public AppLocale getWhatsAppLocale() {
        return appLocale;
    }
}
