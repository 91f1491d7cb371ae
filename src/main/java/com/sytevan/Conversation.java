package com.sytevan;

import app.lookup.ConversationScreen;

/**
 * The chat screen; the edit-history list is shown in its context.
 */
public class Conversation extends ConversationScreen {
}
