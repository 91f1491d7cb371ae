/*
 * Looks up the message named by the intent's key in the app's message store and shows its text in
 * a TextView. If the store has no such message, the view is left empty.
 */
package com.sytevan.conversation.selection;

import android.os.Bundle;
import android.widget.TextView;

import com.sytevan.App;

import app.lookup.ActivityActionCallback;

import X.AppScreen;
import X.ChatMessage;
import X.IntentMessageKeys;

/**
 * Shows one selected message, named by the key in its intent.
 */
public class SingleSelectedMessageActivity extends AppScreen {
    public TextView messageView;

    public SingleSelectedMessageActivity() {
        ActivityActionCallback.register(this, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChatMessage message = ((App) getApplication()).component.messageStore.get(IntentMessageKeys.fromIntent(getIntent()));
        messageView = new TextView(this);
        // When the lookup returns null, setText(null) shows an empty view instead of throwing.
        messageView.setText(message == null ? null : message.getText());
        setContentView(messageView);
    }
}
