package app.lookup;

import android.content.Context;

import com.sytevan.App;

/**
 * The preview of a recorded voice message before it is sent, with its duration view.
 */
public class AudioPreviewController {
    public final DurationView durationView;
    public final AppLocale appLocale;

    public AudioPreviewController(Context context) {
        durationView = new DurationView(context);
        // The context must be an Owner; the listener added next is dropped once that owner is
        // destroyed.
        appLocale = new AppLocale(context);
        ((App) context.getApplicationContext()).component.audioMessagePlayer.addListener((Owner) context, new AudioProgressListener(this, 1));
    }
}
