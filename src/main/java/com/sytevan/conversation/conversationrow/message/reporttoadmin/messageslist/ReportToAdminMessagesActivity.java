package com.sytevan.conversation.conversationrow.message.reporttoadmin.messageslist;

import app.lookup.MessageListActivityBase;

/**
 * The messages reported to a group's admins.
 */
public class ReportToAdminMessagesActivity extends MessageListActivityBase {
}
