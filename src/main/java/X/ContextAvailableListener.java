package X;

import android.content.Context;

import com.sytevan.conversation.EditBroadcastRecipientsSelector;
import com.sytevan.conversation.EditMessageActivity;

/**
 * Runs the injection step of the screen selected by index once its context is ready.
 */
public class ContextAvailableListener implements ContextReadyListener {
    public final int index;
    public Object target;

    public ContextAvailableListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /** The host is its own target, so it must be the screen type that index selects. */
    public static void register(ContextReadyHost host, int index) {
        host.addContextReadyListener(new ContextAvailableListener(host, index));
    }

    @Override
    public void onContextReady(Context context) {
        // Only 80 and 81 act, and any other index does nothing. The cast throws if target is not
        // the screen type its index names.
        switch (index) {
            case 80:
                ((EditBroadcastRecipientsSelector) target).inject();
                return;
            case 81:
                ((EditMessageActivity) target).inject();
                return;
            default:
        }
    }
}
