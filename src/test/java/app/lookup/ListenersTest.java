package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.chatlock.dialogs.SecretCodeAuthenticationBottomSheet;
import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.conversation.ui.AudioPlayerMetadataView;
import com.sytevan.emoji.search.EmojiSearchContainer;
import com.sytevan.emoji.search.EmojiSearchKeyboardContainer;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;
import com.sytevan.jid.Jid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import X.AudioMessage;
import X.IntentMessageKeys;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
    }

    private <T extends Fragment> T host(T fragment) {
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void enterOnTheSecretCodeClicksAnEnabledConfirmOnly() {
        SecretCodeAuthenticationBottomSheet sheet = host(new SecretCodeAuthenticationBottomSheet());
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        sheet.codeView.setText("42");
        sheet.codeView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("42", sheet.enteredCode.getValue());
        sheet.codeView.setText("");
        sheet.enteredCode.setValue(null);
        EditorActionListener listener = new EditorActionListener(sheet.codeView, sheet, 0);
        assertTrue(listener.onEditorAction(sheet.codeView, 0, enter));
        assertNull(sheet.enteredCode.getValue());
        sheet.codeView.setText("1234");
        assertTrue(listener.onEditorAction(sheet.codeView, EditorInfo.IME_ACTION_SEARCH, null));
        assertNull(sheet.enteredCode.getValue());
        assertTrue(listener.onEditorAction(sheet.codeView, EditorInfo.IME_ACTION_DONE, null));
        assertEquals("1234", sheet.enteredCode.getValue());
        sheet.codeView.setText("98");
        assertTrue(listener.onEditorAction(sheet.codeView, EditorInfo.IME_ACTION_SEARCH, enter));
        assertEquals("98", sheet.enteredCode.getValue());
        SecretCodeAuthenticationBottomSheet unshown = new SecretCodeAuthenticationBottomSheet();
        assertTrue(new EditorActionListener(sheet.codeView, unshown, 0).onEditorAction(sheet.codeView, 0, enter));
    }

    @Test
    public void searchActionSubmitsTheExpressionsQuery() {
        ExpressionsKeyboardSearchBottomSheet sheet = host(new ExpressionsKeyboardSearchBottomSheet());
        sheet.searchText.setText("cat");
        sheet.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("cat", sheet.searchHandler.query.getValue());
        sheet.searchText.setText("dog");
        EditorActionListener listener = new EditorActionListener(sheet, sheet.searchText, 1);
        assertFalse(listener.onEditorAction(sheet.searchText, EditorInfo.IME_ACTION_DONE, null));
        assertEquals("cat", sheet.searchHandler.query.getValue());
        assertFalse(listener.onEditorAction(sheet.searchText, EditorInfo.IME_ACTION_SEARCH, null));
        assertEquals("dog", sheet.searchHandler.query.getValue());
    }

    @Test
    public void playingAnAudioMessageMovesThePositionOnEachAudioView() {
        MessageKey key = new MessageKey(new Jid("100@s.sytevan.net"), false, "7");
        ((App) activity.getApplication()).component.messageStore.put(new AudioMessage(key, "voice.opus"));
        Intent intent = new Intent(activity, Conversation.class).putExtra("jid", "100@s.sytevan.net");
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        ConversationAudioRow row = (ConversationAudioRow) chat.rows.getChildAt(0);
        AudioPreviewController preview = new AudioPreviewController(activity);
        AudioPlayerPanel panel = new AudioPlayerPanel(activity);
        AudioPlayerContainer container = new AudioPlayerContainer(activity);
        container.audioPlayerMetadataView = new AudioPlayerMetadataView(activity);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("voice.opus"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65_100));
        assertEquals(List.of("1:05", "1:05", "1:05", "1:05"), List.of(row.durationView.getText().toString(),
                preview.durationView.getText().toString(), panel.metadataView.getText().toString(),
                container.audioPlayerMetadataView.getText().toString()));
        new AudioPlayerContainer(activity);
        IllegalStateException early = assertThrows(IllegalStateException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)));
        assertTrue(early.getMessage().contains("audioPlayerMetadataView"));
    }

    @Test
    public void colonAndLettersOnTheEditScreenShowMatchingEmoji() {
        MessageKey key = new MessageKey(new Jid("100@s.sytevan.net"), true, "1");
        ((App) activity.getApplication()).component.messageStore.put(new TextMessage(key, "hi"));
        Intent intent = IntentMessageKeys.putKey(new Intent(activity, EditMessageActivity.class), key);
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class, intent).setup().get();
        EmojiSearchContainer container = edit.findViewById(R.id.emoji_search_container);
        EmojiSearchKeyboardContainer keyboard = new EmojiSearchKeyboardContainer(edit);
        edit.entry.setText("hi :grinn");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("\uD83D\uDE00", container.resultsAdapter.getItem(0));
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
    public void groupEventsRefreshOnlyTheGroupTheyName() {
        ParticipantStore store = ((App) activity.getApplication()).component.participantStore;
        Owner owner = (Owner) activity;
        GroupId mine = new GroupId("1@g.sytevan.net");
        GroupId other = new GroupId("2@g.sytevan.net");
        GroupScreenModel screen = new GroupScreenModel(owner, store, mine);
        CallScreenModel call = new CallScreenModel(owner, store, mine, Runnable::run);
        GroupRefresher refresher = new GroupRefresher(owner, store);
        store.chatEvent(new GroupEvent(1), other);
        assertNull(screen.group.getValue());
        assertNull(call.participants.getValue());
        assertEquals(Set.of(other), refresher.participants.keySet());
        store.changeSettings(mine);
        assertEquals(mine, screen.group.getValue());
        assertEquals(mine, call.participants.getValue());
        assertEquals(Set.of(other), refresher.participants.keySet());
    }
}
