package X;

import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * Told when the entry's mention picker opens or closes; the picker takes the place of the
 * original bubble while it is open.
 */
public class MentionSelectionCallback {
    public final Object target;
    public final int kind;

    public MentionSelectionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onMentionPickerChanged(boolean shown) {
        ((EditMessageActivity) target).messageBubbleContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
