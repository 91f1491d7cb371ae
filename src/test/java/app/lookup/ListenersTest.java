package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sytevan.Conversation;
import com.sytevan.chatlock.dialogs.SecretCodeAuthenticationBottomSheet;
import com.sytevan.emoji.search.EmojiSearchContainer;
import com.sytevan.emoji.search.EmojiSearchKeyboardContainer;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void playbackPositionBecomesADurationOnEachAudioView() {
        ConversationAudioRow row = new ConversationAudioRow(activity);
        new AudioProgressListener(row, 0).onPositionChanged(65_000);
        assertEquals("1:05", row.durationView.getText().toString());
        AudioPreviewController preview = new AudioPreviewController(activity);
        new AudioProgressListener(preview, 1).onPositionChanged(3_725_000);
        assertEquals("1:02:05", preview.durationView.getText().toString());
        AudioPlayerPanel panel = new AudioPlayerPanel(activity);
        new AudioProgressListener(panel, 3).onPositionChanged(9_999);
        assertEquals("0:09", panel.metadataView.getText().toString());
        AudioPlayerContainer container = new AudioPlayerContainer(activity);
        AudioProgressListener containerListener = new AudioProgressListener(container, 2);
        IllegalStateException early = assertThrows(IllegalStateException.class, () -> containerListener.onPositionChanged(1000));
        assertTrue(early.getMessage().contains("audioPlayerMetadataView"));
        container.audioPlayerMetadataView = new com.sytevan.conversation.ui.AudioPlayerMetadataView(activity);
        containerListener.onPositionChanged(1000);
        assertEquals("0:01", container.audioPlayerMetadataView.getText().toString());
    }

    private EmojiSearchVisibilityUpdater updater(Object target, int mode) {
        return new EmojiSearchVisibilityUpdater(activity, new Router(), new SnackbarUtil(), new TitlebarAlertCoordinator(), new ContextMenuHelper(), target, 0, mode);
    }

    @Test
    public void noResultsViewFollowsTheSearchAndTheAdapter() {
        EmojiSearchContainer container = new EmojiSearchContainer(activity, null);
        SearchState done = new SearchState("smile", false, null);
        updater(container, 0).onStateChanged(done);
        assertEquals(View.GONE, container.header.getVisibility());
        assertEquals(View.VISIBLE, container.noResultsView.getVisibility());
        container.resultsAdapter.items.add("😀");
        updater(container, 0).onStateChanged(done);
        assertEquals(View.GONE, container.noResultsView.getVisibility());

        EmojiSearchKeyboardContainer keyboard = new EmojiSearchKeyboardContainer(activity);
        updater(keyboard, 1).onStateChanged(done);
        keyboard.noResultsView = new View(activity);
        keyboard.searchState = new SearchState("smile", true, null);
        updater(keyboard, 1).onStateChanged(done);
        assertEquals(View.GONE, keyboard.noResultsView.getVisibility());
        keyboard.searchState = done;
        updater(keyboard, 1).onStateChanged(done);
        assertEquals(View.VISIBLE, keyboard.noResultsView.getVisibility());
        keyboard.resultsAdapter = new ItemsAdapter();
        keyboard.searchState = new SearchState("", false, null);
        updater(keyboard, 1).onStateChanged(new SearchState("", false, "Search failed"));
        assertEquals(View.VISIBLE, keyboard.noResultsView.getVisibility());
        assertEquals("Search failed", ShadowToast.getTextOfLatestToast());
        keyboard.resultsAdapter.items.add("😀");
        updater(keyboard, 1).onStateChanged(done);
        assertEquals(View.GONE, keyboard.noResultsView.getVisibility());
    }

    @Test
    public void groupEventsRefreshOnlyTheGroupTheyName() {
        ParticipantStore store = new ParticipantStore();
        Owner owner = (Owner) activity;
        GroupId mine = new GroupId("1@g.sytevan.net");
        GroupId other = new GroupId("2@g.sytevan.net");
        GroupScreenModel screen = new GroupScreenModel(owner, store, mine);
        CallScreenModel call = new CallScreenModel(owner, store, mine, Runnable::run);
        GroupRefresher refresher = new GroupRefresher(owner, store);
        store.chatEvent(new GroupEvent(1), other);
        assertNull(screen.group.getValue());
        assertNull(call.participants.getValue());
        assertEquals(java.util.Set.of(other), refresher.participants.keySet());
        store.changeSettings(mine);
        assertEquals(mine, screen.group.getValue());
        assertEquals(mine, call.participants.getValue());
        assertEquals(java.util.Set.of(other), refresher.participants.keySet());
    }
}
