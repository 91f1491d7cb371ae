package com.sytevan.conversation.conversationrow.message;

import X.ListScreen;

/**
 * Who a message was delivered to and read by.
 */
public class MessageDetailsActivity extends ListScreen {
    /**
     * Activities need a no-argument constructor, since the platform creates them itself.
     */
    public MessageDetailsActivity() {
        super(14);
    }
}
