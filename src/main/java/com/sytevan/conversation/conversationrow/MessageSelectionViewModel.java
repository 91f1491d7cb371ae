package com.sytevan.conversation.conversationrow;

import app.lookup.LiveValue;

/**
 * The selected messages of a chat and how many there are, and the selection's mode (0 none,
 * 2 one message opened, else selecting).
 */
public class MessageSelectionViewModel {
    public final LiveValue selectionCount = new LiveValue();
    public final LiveValue selected = new LiveValue();
    /**
     * 0 means none, 2 means one message opened, and any other value means selecting.
     * MediaAlbumActivity sets 1 and 2.
     */
    public final LiveValue mode = new LiveValue();
}
