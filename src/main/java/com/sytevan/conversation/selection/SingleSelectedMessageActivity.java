package com.sytevan.conversation.selection;

import android.os.Bundle;
import android.widget.TextView;

import com.sytevan.App;

import X.ChatMessage;
import X.CoreActivity;
import X.IntentMessageKeys;

/**
 * Shows one selected message, named by the key in its intent.
 */
public class SingleSelectedMessageActivity extends CoreActivity {
    public TextView messageView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChatMessage message = ((App) getApplication()).component.messageStore.get(IntentMessageKeys.fromIntent(getIntent()));
        messageView = new TextView(this);
        messageView.setText(message == null ? null : message.getText());
        setContentView(messageView);
    }
}
