package app.lookup;

/**
 * What a row knows of its chat.
 */
public class ChatInfo {
    public final boolean groupChat;

    public ChatInfo(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public boolean isGroupChat() {
        return groupChat;
    }
}
