package app.lookup;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

public class TransitionUtils {
    /** Tells the opened screen where its content comes from, so it can animate from there. */
    public static void startAnimated(Intent intent, Rect padding, Bundle state, int offset, int x, int y, int listIndex) {
        // Only fills extras on intent and starts nothing; the caller still has to start the
        // activity with this intent.
        intent.putExtra("transition_padding", padding)
                .putExtra("transition_state", state)
                .putExtra("transition_offset", offset)
                .putExtra("transition_x", x)
                .putExtra("transition_y", y)
                .putExtra("transition_index", listIndex);
    }
}
