package app.lookup;

import android.content.Context;
import android.widget.FrameLayout;

import com.sytevan.App;
import com.sytevan.conversation.ui.AudioPlayerMetadataView;

/**
 * Holds an audio player; its metadata view is given to it after it is made.
 */
public class AudioPlayerContainer extends FrameLayout {
    public AudioPlayerMetadataView audioPlayerMetadataView;
    private final AppLocale appLocale;

    public AudioPlayerContainer(Context context) {
        super(context);
        appLocale = new AppLocale(context);
        ((App) context.getApplicationContext()).component.audioMessagePlayer.addListener(new AudioProgressListener(this, 2));
    }

    public AppLocale getWhatsAppLocale() {
        return appLocale;
    }
}
