package X;

import com.sytevan.conversation.EditMessageActivity;

/**
 * Keeps the entry focused while the emoji keyboard opens and closes over it.
 */
public class KeyboardCallback implements KeyboardListener {
    public final Object target;
    public final int kind;

    public KeyboardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEmojiKeyboardChanged(boolean shown) {
        ((EditMessageActivity) target).entry.requestFocus();
    }
}
