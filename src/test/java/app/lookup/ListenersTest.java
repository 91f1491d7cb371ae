/*
 * Robolectric tests checking that listeners react only to the right input and stop reacting once
 * their screen is destroyed: the locked-chats code sheet, emoji search on the edit screen, audio
 * rows in a chat, and group refreshes. Before each test, setUp builds a plain Conversation whose
 * application component supplies the stores that the helpers fill before the screens under test
 * are built. The audio tests register a 90 s file with the shadow media player and idle the main
 * looper to reach a known position.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.chatlock.dialogs.SecretCodeAuthenticationBottomSheet;
import com.sytevan.conversation.conversationrow.MediaProgressRing;
import com.sytevan.conversation.conversationrow.MediaTimeDisplay;
import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.conversationslist.LockedConversationsActivity;
import com.sytevan.emoji.search.EmojiSearchContainer;
import com.sytevan.emoji.search.EmojiSearchKeyboardContainer;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;
import com.sytevan.group.GroupChatInfoActivity;
import com.sytevan.jid.Jid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import X.AudioMessage;
import X.IntentMessageKeys;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * One emoji written as a surrogate pair; both the keyboard search for "rocket" and the
     * ":rocke" suggestions must return exactly this single item.
     */
    private static final String ROCKET = "\uD83D\uDE80";
    /**
     * Rebuilt before each test; it serves as the intent context and as the route to the
     * application component.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
    }

    @Test
    public void theLockedChatsSheetHandsOnTheCodeOnceOneIsTyped() {
        Activity locked = Robolectric.buildActivity(LockedConversationsActivity.class).setup().get();
        SecretCodeAuthenticationBottomSheet sheet = (SecretCodeAuthenticationBottomSheet) locked.getFragmentManager().findFragmentByTag("secret_code");
        // DONE with no text leaves the code null, and SEARCH with text is ignored as well; only
        // DONE with text typed publishes "1234".
        sheet.codeView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(sheet.enteredCode.getValue());
        sheet.codeView.setText("1234");
        sheet.codeView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(sheet.enteredCode.getValue());
        sheet.codeView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("1234", sheet.enteredCode.getValue());
    }

    /**
     * Stores an outgoing "hi" under the key before building, so the edit screen loads it; the
     * controller is returned so a test can destroy the screen.
     */
    private ActivityController<EditMessageActivity> editScreen() {
        MessageKey key = new MessageKey(new Jid("100@s.sytevan.net"), true, "1");
        ((App) activity.getApplication()).component.messageStore.put(new TextMessage(key, "hi"));
        Intent intent = IntentMessageKeys.putKey(new Intent(activity, EditMessageActivity.class), key);
        return Robolectric.buildActivity(EditMessageActivity.class, intent).setup();
    }

    @Test
    public void theEmojiKeyboardsSearchShowsItsSheetWhoseQueryFindsEmoji() {
        EditMessageActivity edit = editScreen().get();
        edit.findViewById(R.id.emoji_picker_btn).performClick();
        ArrayList<View> search = new ArrayList<>();
        // The search button is found by its visible text once the emoji picker is open.
        edit.getWindow().getDecorView().findViewsWithText(search, "Search", View.FIND_VIEWS_WITH_TEXT);
        search.get(0).performClick();
        // Lets the sheet's fragment commit run, so the lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ExpressionsKeyboardSearchBottomSheet sheet = (ExpressionsKeyboardSearchBottomSheet) edit.getFragmentManager().findFragmentByTag("expressions_search");
        sheet.searchText.setText("rocket");
        sheet.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EmojiSearchKeyboardContainer keyboard = edit.findViewById(R.id.emoji_mini_search_root);
        assertEquals(List.of(ROCKET), keyboard.resultsAdapter.items);
    }

    /**
     * Stores received audio message 7 and registers a 90,000 ms file for it; only the intent is
     * returned, so callers may add more messages before the chat is built.
     */
    private Intent chatWithAudio() {
        MessageKey key = new MessageKey(new Jid("100@s.sytevan.net"), false, "7");
        ((App) activity.getApplication()).component.messageStore.put(new AudioMessage(key, "voice.opus"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("voice.opus"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        return new Intent(activity, Conversation.class).putExtra("jid", "100@s.sytevan.net");
    }

    @Test
    public void tappingAnAudioRowShowsThePositionOnThatRowAloneAndAboveTheChat() {
        Intent intent = chatWithAudio();
        ((App) activity.getApplication()).component.messageStore.put(new AudioMessage(new MessageKey(new Jid("100@s.sytevan.net"), false, "8"), "note.opus"));
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        ConversationAudioRow row = (ConversationAudioRow) chat.rows.getChildAt(0);
        ConversationAudioRow other = (ConversationAudioRow) chat.rows.getChildAt(1);
        row.performClick();
        // 65.1 s of playback shows "1:05" on the tapped row and in the player above the chat,
        // while the other row keeps "0:00", an empty ring and an empty time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65_100));
        assertEquals("1:05", row.durationView.getText().toString());
        assertEquals("1:05", chat.audioPlayer.audioPlayerMetadataView.getText().toString());
        assertEquals("0:00", other.durationView.getText().toString());
        assertEquals(0, ((MediaProgressRing) other.getChildAt(1)).progress);
        assertEquals("", ((MediaTimeDisplay) other.getChildAt(2)).getText().toString());
    }

    @Test
    public void aClosedChatsRowsHearNoMorePlayback() {
        ActivityController<Conversation> closed = Robolectric.buildActivity(Conversation.class, chatWithAudio()).setup();
        ConversationAudioRow closedRow = (ConversationAudioRow) closed.get().rows.getChildAt(0);
        closedRow.performClick();
        // The chat is destroyed right after the tap; two seconds later the row still shows "0:00",
        // so the destroyed chat's listeners no longer update it.
        closed.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0:00", closedRow.durationView.getText().toString());
    }

    @Test
    public void colonAndLettersOnTheEditScreenShowMatchingEmojiInThePanelAndTheKeyboard() {
        EditMessageActivity edit = editScreen().get();
        EmojiSearchContainer container = edit.findViewById(R.id.emoji_search_container);
        EmojiSearchKeyboardContainer keyboard = edit.findViewById(R.id.emoji_mini_search_root);
        // A colon followed by letters starts a search: a match fills both the panel and the
        // keyboard with header and no-results hidden, unknown letters show no-results in both, and
        // text without a colon hides the panel.
        edit.entry.setText("hi :rocke");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(List.of(ROCKET), container.resultsAdapter.items);
        assertEquals(List.of(ROCKET), keyboard.resultsAdapter.items);
        assertEquals(View.GONE, container.header.getVisibility());
        assertEquals(View.GONE, container.noResultsView.getVisibility());
        assertEquals(View.GONE, keyboard.noResultsView.getVisibility());
        edit.entry.setText("hi :qqzz");
        assertEquals(View.VISIBLE, container.noResultsView.getVisibility());
        assertEquals(View.VISIBLE, keyboard.noResultsView.getVisibility());
        edit.entry.setText("hi");
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aClosedEditScreensEmojiSearchHearsNoMoreTyping() {
        ActivityController<EditMessageActivity> closed = editScreen();
        EmojiSearchContainer closedContainer = closed.get().findViewById(R.id.emoji_search_container);
        closed.destroy();
        // Typing on a second edit screen must not reach the destroyed screen's panel, whose
        // results stay empty.
        editScreen().get().entry.setText(":rocke");
        assertTrue(closedContainer.resultsAdapter.items.isEmpty());
    }

    @Test
    public void groupEventsRefreshOnlyTheGroupTheyName() {
        ParticipantStore store = ((App) activity.getApplication()).component.participantStore;
        GroupId mine = new GroupId("1@g.sytevan.net");
        GroupId other = new GroupId("2@g.sytevan.net");
        GroupChatInfoActivity group = Robolectric.buildActivity(GroupChatInfoActivity.class, new Intent().putExtra("jid", "1@g.sytevan.net")).setup().get();
        // An event naming the other group leaves this screen's group null and puts only the other
        // group in the refresher; changing this group's settings sets the group but adds nothing
        // to the refresher.
        store.chatEvent(new GroupEvent(1), other);
        assertNull(group.model.group.getValue());
        assertEquals(Set.of(other), group.refresher.participants.keySet());
        store.changeSettings(mine);
        assertEquals(mine, group.model.group.getValue());
        assertEquals(Set.of(other), group.refresher.participants.keySet());
    }
}
