package X;

import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * A tap on the shown bubble moves the focus back to the entry.
 */
public class BubbleCallback implements View.OnClickListener {
    public final EditMessageActivity activity;

    public BubbleCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The bubble is only shown here. A tap hands focus back so typing continues in the entry.
        activity.entry.requestFocus();
    }
}
