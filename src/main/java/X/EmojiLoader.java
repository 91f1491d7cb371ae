package X;

/**
 * Tells which characters are drawn as emoji.
 */
public class EmojiLoader {
    public boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.OTHER_SYMBOL && codePoint >= 0x2600;
    }
}
