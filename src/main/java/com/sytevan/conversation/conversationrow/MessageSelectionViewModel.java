package com.sytevan.conversation.conversationrow;

import app.lookup.LiveValue;

/**
 * The selected messages of a chat and how many there are.
 */
public class MessageSelectionViewModel {
    public final LiveValue selectionCount = new LiveValue();
    public final LiveValue selected = new LiveValue();
}
