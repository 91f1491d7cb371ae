package com.sytevan.conversation.conversationrow.message;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.MultiTargetCallbackDispatcher;

import X.ListScreen;

/**
 * Who a message was delivered to and read by.
 */
public class MessageDetailsActivity extends ListScreen {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 14));
    }
}
