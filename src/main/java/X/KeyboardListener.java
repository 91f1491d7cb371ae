package X;

/**
 * Told when the emoji keyboard opens or closes.
 */
public interface KeyboardListener {
    /**
     * True when the emoji keyboard has just opened, false when it closed.
     */
    void onEmojiKeyboardChanged(boolean shown);
}
