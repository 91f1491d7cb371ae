package X;

import android.content.Context;

/**
 * Told once a screen's context is ready, before the screen creates its views.
 */
public interface ContextReadyListener {
    /**
     * The context is the screen itself, so a listener may cast it to its screen type.
     */
    void onContextReady(Context context);
}
