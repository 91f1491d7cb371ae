package X;

import android.widget.Toast;

import com.sytevan.conversation.CustomStickerConfirmationDialog;

/**
 * Handles a screen's events by number; for the sticker dialog (8) an event is a message to show.
 */
public class EventCollector {
    public final Object target;
    public final int kind;

    public EventCollector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void emit(Object event) {
        // The target must be the sticker dialog and the event an Integer string resource id, or
        // the casts throw.
        CustomStickerConfirmationDialog dialog = (CustomStickerConfirmationDialog) target;
        Toast.makeText(dialog.getActivity(), (Integer) event, Toast.LENGTH_SHORT).show();
    }
}
