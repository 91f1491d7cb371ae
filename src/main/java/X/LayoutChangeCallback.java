package X;

import android.content.res.Configuration;
import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * When the screen's height changes (the keyboard opens or closes), keeps the end of the original
 * bubble in view.
 */
public class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final Configuration configuration;
    public final int kind;
    public final Object target;

    public LayoutChangeCallback(Configuration configuration, int kind, Object target) {
        this.configuration = configuration;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a height change scrolls; a width change or a move does not. For example, top 0 with
        // bottom going from 1800 to 1100 scrolls.
        if (bottom - top != oldBottom - oldTop) {
            ((EditMessageActivity) target).messageBubbleContainer.fullScroll(View.FOCUS_DOWN);
        }
    }
}
