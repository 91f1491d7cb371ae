package app.lookup;

/**
 * Resolves the chat items that reactions and selections act on.
 */
public class ChatItem implements BitmapLoader {
}
