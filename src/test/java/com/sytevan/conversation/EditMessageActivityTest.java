/*
 * Tests the edit-message screen end to end. open() stores a message and starts the screen with its
 * key, and each test reads the entry, toolbar, bubble or preview views. After send it idles the
 * main looper before checking the stored text, the sent edits and whether the screen finished. The
 * cases cover text, caption and rich-text bodies, back without saving, rejection of a blank edit,
 * keeping or dropping a stored link preview as the text changes, the input background that follows
 * the preview, and group chats with mentions.
 */
package com.sytevan.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.App;
import com.sytevan.R;
import com.sytevan.jid.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import X.AppComponent;
import X.ChatMessage;
import X.GroupJid;
import X.ImageMessage;
import X.IntentMessageKeys;
import X.LinkPreviewData;
import X.MessageKey;
import X.RichTextMessage;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class EditMessageActivityTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;

    /**
     * Stores the message before starting, because the screen finds it by the key written into the
     * intent.
     */
    private EditMessageActivity open(ChatMessage message) {
        component.messageStore.put(message);
        Intent intent = IntentMessageKeys.putKey(new Intent(RuntimeEnvironment.getApplication(), EditMessageActivity.class), message.key);
        return Robolectric.buildActivity(EditMessageActivity.class, intent).setup().get();
    }

    /**
     * Every test uses the same chat with the outgoing flag set; only the id tells the messages
     * apart.
     */
    private static MessageKey key(String id) {
        return new MessageKey(new Jid("100@s.sytevan.net"), true, id);
    }

    private static TextView bubble(EditMessageActivity activity) {
        return (TextView) activity.messageBubbleContainer.getChildAt(0);
    }

    /**
     * Reads the drawable resource id the input's background was created from, so a test can
     * compare it with R.drawable values.
     */
    private static int background(EditMessageActivity activity) {
        return shadowOf(activity.inputLayout.getBackground()).getCreatedFromResId();
    }

    @Test
    public void editsATextMessageAndCloses() {
        TextMessage message = new TextMessage(key("1"), "hello");
        EditMessageActivity activity = open(message);
        assertEquals("Edit message", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("hello", activity.entry.getText().toString());
        // The cursor sits at the end of the loaded text: 5 is the length of "hello".
        assertEquals(5, activity.entry.getSelectionStart());
        assertEquals("Message", activity.entry.getHint().toString());
        assertEquals("hello", bubble(activity).getText().toString());
        // The original bubble is shown for reference but disabled.
        assertFalse(bubble(activity).isEnabled());
        activity.entry.setText("hello again");
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello again", component.messageStore.get(key("1")).getText());
        // The sender records an edit as "id:text".
        assertEquals("1:hello again", component.messageSender.sentEdits.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesWithTheMessageUnchanged() {
        EditMessageActivity activity = open(new TextMessage(key("2"), "keep"));
        activity.entry.setText("changed");
        ArrayList<View> back = new ArrayList<>();
        // Finds the toolbar's back control by its "Back" content description.
        activity.findViewById(R.id.toolbar).findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
        // Closing through back hides the footer; nothing is saved and no edit is sent.
        assertEquals(View.GONE, activity.footerContainer.getVisibility());
        assertEquals("keep", component.messageStore.get(key("2")).getText());
        assertTrue(component.messageSender.sentEdits.isEmpty());
    }

    @Test
    public void mediaEditsTheCaptionAndRichTextItsBody() {
        // Media loads its caption with the "Caption" hint, while rich text below loads its body
        // with the "Message" hint.
        EditMessageActivity image = open(new ImageMessage(key("3"), "a cat"));
        assertEquals("a cat", image.entry.getText().toString());
        assertEquals("Caption", image.entry.getHint().toString());
        EditMessageActivity rich = open(new RichTextMessage(key("4"), "*bold*"));
        assertEquals("*bold*", rich.entry.getText().toString());
        assertEquals("Message", rich.entry.getHint().toString());
        rich.entry.setText("plain");
        rich.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A rich-text edit is saved to body, which is read through the RichTextMessage cast.
        assertEquals("plain", ((RichTextMessage) component.messageStore.get(key("4"))).body);
    }

    @Test
    public void anEmptyEditShowsAnErrorAndStays() {
        EditMessageActivity activity = open(new TextMessage(key("5"), "text"));
        // Text made only of whitespace counts as empty: a toast is shown, the screen stays open
        // and the stored text is unchanged.
        activity.entry.setText("  ");
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A message can't be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("text", component.messageStore.get(key("5")).getText());
    }

    @Test
    public void aStoredLinkPreviewStaysWhileTheTextKeepsItsWebLink() {
        TextMessage linked = new TextMessage(key("6"), "see https://example.com");
        LinkPreviewData stored = new LinkPreviewData("https://example.com", "Example");
        linked.linkPreview = stored;
        EditMessageActivity activity = open(linked);
        // A stored preview whose URL appears in the text is loaded as-is, with state 4 and the
        // same object.
        assertEquals(4, activity.webPagePreviewViewModel.state);
        assertEquals(stored, activity.webPagePreviewViewModel.linkPreview);
        assertEquals(View.VISIBLE, activity.webPagePreviewContainer.getVisibility());
        assertEquals("Example", activity.previewController.previewView.title.getText().toString());
        activity.entry.setText("see https://example.com again");
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("see https://example.com again", component.messageStore.get(key("6")).getText());
        // The text still holds the link, so the saved message keeps the very same preview object.
        assertSame(stored, component.messageStore.get(key("6")).linkPreview);

        // A fresh screen on the same message; the preview's visibility now follows each text
        // change.
        EditMessageActivity unlinked = open(linked);
        unlinked.entry.setText("see you");
        assertEquals(View.GONE, unlinked.webPagePreviewContainer.getVisibility());
        // A different link also hides the preview; only the stored URL brings it back.
        unlinked.entry.setText("see https://other.example");
        assertEquals(View.GONE, unlinked.webPagePreviewContainer.getVisibility());
        unlinked.entry.setText("see https://example.com");
        assertEquals(View.VISIBLE, unlinked.webPagePreviewContainer.getVisibility());
        unlinked.entry.setText("see you");
        unlinked.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("see you", component.messageStore.get(key("6")).getText());
        // Saving text without the link drops the preview from the stored message.
        assertNull(component.messageStore.get(key("6")).linkPreview);

        TextMessage other = new TextMessage(key("7"), "see this");
        // The preview's URL never appears in the text, so the screen starts with state 0, no
        // preview and a hidden container.
        other.linkPreview = new LinkPreviewData("not a link", "Nothing");
        EditMessageActivity second = open(other);
        assertEquals(0, second.webPagePreviewViewModel.state);
        assertNull(second.webPagePreviewViewModel.linkPreview);
        assertEquals(View.GONE, second.webPagePreviewContainer.getVisibility());
    }

    @Test
    public void inputBackgroundFollowsThePreviewAndTheEntry() {
        TextMessage linked = new TextMessage(key("8"), "https://example.com");
        linked.linkPreview = new LinkPreviewData("https://example.com", "Example");
        EditMessageActivity activity = open(linked);
        // A visible preview gives the input the expanded background.
        assertEquals(R.drawable.ib_new_expanded, background(activity));
        // Closing the preview hides it and turns the background round.
        activity.previewController.previewView.close.performClick();
        assertEquals(View.GONE, activity.webPagePreviewContainer.getVisibility());
        assertEquals(R.drawable.ib_new_round, background(activity));
        // A closed preview stays hidden when the text changes, even though the link is still
        // present.
        activity.entry.append(" ok");
        assertEquals(View.GONE, activity.webPagePreviewContainer.getVisibility());
        // The flag is set directly, so updateInputBackground must be called for the background to
        // follow.
        activity.entry.isExpanded = true;
        activity.updateInputBackground();
        assertEquals(R.drawable.ib_new_expanded_bottom, background(activity));
        activity.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com ok", component.messageStore.get(key("8")).getText());
        // The preview was closed, so the save drops it even though the text still holds the link.
        assertNull(component.messageStore.get(key("8")).linkPreview);
    }

    @Test
    public void groupChatsOpenTheMentionPickerAndDelayedStepShowsTheFooter() {
        // A group key makes the screen offer mentions.
        TextMessage message = new TextMessage(new MessageKey(new GroupJid("200@g.sytevan.net"), true, "9"), "hi @100");
        message.mentionedJids.add(new Jid("100@s.sytevan.net"));
        EditMessageActivity activity = open(message);
        // The footer starts fully transparent and is fully shown after 500 ms of main-looper time.
        assertEquals(0f, activity.footerContainer.getAlpha(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(1f, activity.footerContainer.getAlpha(), 0);
        // Typing "@" opens the mention picker and hides the bubble container; finish() reverses
        // both.
        activity.entry.append("@");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mention_attach).getVisibility());
        assertEquals(View.GONE, activity.messageBubbleContainer.getVisibility());
        activity.finish();
        assertEquals(View.GONE, activity.findViewById(R.id.mention_attach).getVisibility());
        assertEquals(View.VISIBLE, activity.messageBubbleContainer.getVisibility());
    }
}
