package app.lookup;

/**
 * What a row knows of its chat, and its avatar's updates.
 */
public class ChatInfo {
    public final boolean groupChat;
    /**
     * The row's avatar changes are published here.
     */
    public final LiveValue avatar = new LiveValue();

    public ChatInfo(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public boolean isGroupChat() {
        return groupChat;
    }
}
