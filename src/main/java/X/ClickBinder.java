package X;

import android.view.View;

import com.sytevan.conversation.EditMessageActivity;

/**
 * A screen's click handler by number; 18 is the edit screen's send button, which submits the
 * entry's text as the edit.
 */
public class ClickBinder implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickBinder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void bind(View view, Object target, int kind) {
        view.setOnClickListener(new ClickBinder(target, kind));
    }

    @Override
    public void onClick(View view) {
        // kind is not read. Every binder acts as the edit screen's send button, so target must be
        // an EditMessageActivity.
        EditMessageActivity activity = (EditMessageActivity) target;
        // The entry's whole current text, empty or not, is submitted as it stands.
        activity.messageEditor.submit(activity.entry.getText().toString());
    }
}
