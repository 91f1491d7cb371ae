/*
 * Drives the app's screens inside Robolectric and prints what each shows, rather than asserting.
 * It edits a text message and an image message, then lists broadcast recipients and taps the
 * first, then confirms a sticker. Each step first puts data into the shared app component's
 * stores, then starts the screen. After each button click it idles the main looper, so posted work
 * has run before the results are printed.
 */
package com.sytevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.conversation.CustomStickerConfirmationDialog;
import com.sytevan.conversation.EditBroadcastRecipientsSelector;
import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.jid.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import X.AppComponent;
import X.ChatMessage;
import X.Contact;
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
        // Holds the message, contact and sender stores that every screen started below reads from.
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
        Jid chat = new Jid("100@s.sytevan.net");
        // Both edits use the same chat with different ids, so they are stored under separate keys.
        editMessage(component, new TextMessage(new MessageKey(chat, true, "1"), "See you at six"), "See you at seven");
        editMessage(component, new ImageMessage(new MessageKey(chat, true, "2"), "The view from the hill"), "The view from the top");
        pickRecipients(component);
        confirmSticker(component, chat);
    }

    private static void pickRecipients(AppComponent component) {
        // The business is preselected and also listed as unable to receive broadcasts, so its
        // printed row shows how the picker treats that conflict.
        Contact business = new Contact(new Jid("300@s.sytevan.net"), "Corner Shop");
        business.selected = true;
        component.contactStore.contacts.add(new Contact(new Jid("200@s.sytevan.net"), "Ann"));
        component.contactStore.contacts.add(new Contact(new Jid("201@s.sytevan.net"), "Ben"));
        component.contactStore.contacts.add(business);
        component.contactStore.noBroadcast.add(business.jid);
        // setup() runs create through resume, so the adapter is filled before the rows are read.
        EditBroadcastRecipientsSelector picker = Robolectric.buildActivity(EditBroadcastRecipientsSelector.class).setup().get();
        System.out.println("== Broadcast recipients");
        for (int i = 0; i < picker.adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View row = picker.adapter.getView(i, null, picker.listView);
            TextView notice = row.findViewById(R.id.contactpicker_row_notice);
            System.out.println(((TextView) row.findViewById(R.id.contactpicker_row_name)).getText()
                    + " [" + (((CheckBox) row.findViewById(R.id.contactpicker_row_checkbox)).isChecked() ? "x" : " ") + "]"
                    + (notice.getVisibility() == View.VISIBLE ? " " + notice.getText() : ""));
        }
        // Position 0 is Ann, the first contact added; the null view is allowed because only the
        // position and id are used here.
        picker.listView.performItemClick(null, 0, 0);
        System.out.println("after tapping Ann: selected " + picker.contacts.get(0).selected);
    }

    private static void confirmSticker(AppComponent component, Jid chat) {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        CustomStickerConfirmationDialog dialog = new CustomStickerConfirmationDialog();
        Bundle args = new Bundle();
        // The dialog reads the chat and sticker from its arguments, so they must be set before
        // show().
        args.putString("chat_jid", chat.rawString);
        args.putString("sticker_id", "waving-cat");
        dialog.setArguments(args);
        dialog.show(conversation.getFragmentManager(), "sticker");
        // Runs the queued show transaction now, so getDialog() below returns the built dialog
        // rather than null.
        conversation.getFragmentManager().executePendingTransactions();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        System.out.println("== Sticker dialog: \"" + ((TextView) dialog.contentView).getText() + "\" ["
                + shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
                + shown.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the send and the toast that the positive click posts, before the printout reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after send: sent stickers " + component.messageSender.sentStickers
                + ", toast \"" + ShadowToast.getTextOfLatestToast() + "\", dialog open: " + dialog.isAdded());
    }

    private static void editMessage(AppComponent component, ChatMessage message, String newText) {
        // The message must be in the store first, because the screen loads it by the key placed in
        // the intent.
        component.messageStore.put(message);
        Intent intent = IntentMessageKeys.putKey(new Intent(RuntimeEnvironment.getApplication(), EditMessageActivity.class), message.key);
        EditMessageActivity activity = Robolectric.buildActivity(EditMessageActivity.class, intent).setup().get();
        // The first child of the bubble container is the original message bubble.
        View bubble = activity.messageBubbleContainer.getChildAt(0);
        System.out.println("== " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()
                + " (" + message.getClass().getSimpleName() + ")");
        System.out.println("entry: \"" + activity.entry.getText() + "\", hint: \"" + activity.entry.getHint() + "\"");
        System.out.println("original bubble shown: " + bubble.isShown() + ", enabled: " + bubble.isEnabled());
        activity.entry.setText(newText);
        activity.sendButton.performClick();
        // Lets the posted save and finish run, so the printout shows the stored text and whether
        // the screen closed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after send: stored text \"" + component.messageStore.get(message.key).getText()
                + "\", screen closed: " + activity.isFinishing());
    }
}
