package com.sytevan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.jid.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.AppComponent;
import X.ChatMessage;
import X.ImageMessage;
import X.IntentMessageKeys;
import X.MessageKey;
import X.TextMessage;

/**
 * Starts the app in Robolectric as the system would and prints what its screens show:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
        Jid chat = new Jid("100@s.sytevan.net");
        editMessage(component, new TextMessage(new MessageKey(chat, true, "1"), "See you at six"), "See you at seven");
        editMessage(component, new ImageMessage(new MessageKey(chat, true, "2"), "The view from the hill"), "The view from the top");
    }

    private static void editMessage(AppComponent component, ChatMessage message, String newText) {
        component.messageStore.put(message);
        Intent intent = IntentMessageKeys.putKey(new Intent(RuntimeEnvironment.getApplication(), EditMessageActivity.class), message.key);
        EditMessageActivity activity = Robolectric.buildActivity(EditMessageActivity.class, intent).setup().get();
        View bubble = activity.messageBubbleContainer.getChildAt(0);
        System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()
                + " (" + message.getClass().getSimpleName() + ")");
        System.out.println("entry: \"" + activity.entry.getText() + "\", hint: \"" + activity.entry.getHint() + "\"");
        System.out.println("original bubble shown: " + bubble.isShown() + ", enabled: " + bubble.isEnabled());
        activity.entry.setText(newText);
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after send: stored text \"" + component.messageStore.get(message.key).getText()
                + "\", screen closed: " + activity.isFinishing());
    }
}
