package X;

import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * Runs a screen's delayed step; for the edit screen (42) it shows the footer and brings the end
 * of the original bubble into view.
 */
public class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read. Every task runs as the edit screen's step, so target must be an
        // EditMessageActivity.
        EditMessageActivity activity = (EditMessageActivity) target;
        activity.footerContainer.setAlpha(1.0f);
        // FOCUS_DOWN scrolls to the bottom, where the bubble ends.
        activity.messageBubbleContainer.fullScroll(View.FOCUS_DOWN);
    }
}
