/*
 * Robolectric tests that drive the chat, status, participant, invite, history, call-log and album
 * screens through their real lifecycles and check how rows, listeners and view models react to
 * clicks, timers and LiveData changes. Several tests fill the shared application component's
 * stores with messages, contacts or participants before building an activity, so that order
 * matters: setup() runs onCreate, which is when the screens read their data. Time passes only when
 * the main looper is idled, so timeouts and playback positions are checked at exact millisecond
 * points. Small helpers build activities, outgoing text messages for one fixed chat id, and read
 * view text.
 */
package app.lookup;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.StarRatingBar;
import com.sytevan.calling.callhistory.CallLogActivity;
import com.sytevan.conversation.EditMessageActivity;
import com.sytevan.conversation.conversationrow.ConversationRow$ConversationRowDialogFragment;
import com.sytevan.conversation.conversationrow.MediaProgressRing;
import com.sytevan.conversation.conversationrow.MediaTimeDisplay;
import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.conversation.selection.SingleSelectedMessageActivity;
import com.sytevan.group.HistorySettingActivity;
import com.sytevan.invites.InviteGroupParticipantsActivity;
import com.sytevan.jid.Jid;
import com.sytevan.reactions.ReactionsTrayViewModel;
import com.sytevan.status.playback.MyStatusesActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import X.AppComponent;
import X.AudioMessage;
import X.ChatMessage;
import X.Contact;
import X.ImageMessage;
import X.IntentMessageKeys;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class DispatchListenerTest {
    /**
     * Taken from the Robolectric application, so the stores filled here are the same ones the
     * activities read during setup.
     */
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    /**
     * Keys built on this id pass true for outgoing messages and false for received ones, as the
     * constructor calls below show.
     */
    private final Jid jid = new Jid("7@s.sytevan.net");

    /**
     * Runs every main-looper task that falls due within ms of fake time; idle(0) only flushes
     * tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds with an empty intent, so the activity gets no "jid" extra.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Always outgoing; the body is "text " plus the id, so id "1" gives "text 1", which the edit
     * test reads back.
     */
    private ChatMessage message(String id) {
        return new TextMessage(new MessageKey(jid, true, id), "text " + id);
    }

    private static String txt(TextView view) {
        return view.getText().toString();
    }

    /**
     * Messages go into the store before the activity is built, because the rows are read during
     * setup; storing them afterwards would leave the screen without them.
     */
    private <T extends Activity> T open(Class<T> type, String chat, ChatMessage... messages) {
        for (ChatMessage message : messages) {
            component.messageStore.put(message);
        }
        return Robolectric.buildActivity(type, new Intent().putExtra("jid", chat)).setup().get();
    }

    @Test
    public void aSentTextShowsItsRecordAndWaitsWithoutATimeout() {
        Conversation chat = open(Conversation.class, jid.rawString, message("1"));
        TimerRow row = (TimerRow) chat.waitingRows.get(0);
        // Ten seconds is twice the 5000 ms timeout the broadcast and media tests hit, so a plain
        // text in a direct chat must keep waiting with no timeout.
        idle(10_000);
        assertEquals("sent", row.shownStatus);
        assertFalse(row.timedOut);
    }

    @Test
    public void aSentTextToABroadcastListTimesOutAfterFiveSeconds() {
        Jid list = new Jid("9@broadcast");
        Conversation chat = open(Conversation.class, list.rawString, new TextMessage(new MessageKey(list, true, "1"), "hi"));
        BaseRow row = chat.waitingRows.get(0);
        // 4800 ms plus 200 ms brackets the boundary: not timed out at 4800, timed out at exactly
        // 5000.
        idle(4800);
        assertFalse(row.timedOut);
        idle(200);
        assertTrue(row.timedOut);
    }

    @Test
    public void aSentMediaMessageWaitsTheFullTime() {
        Conversation chat = open(Conversation.class, jid.rawString, new ImageMessage(new MessageKey(jid, true, "1"), "pic"));
        DelayedRow row = (DelayedRow) chat.waitingRows.get(0);
        // The row starts unpaused, so its countdown begins as soon as the chat opens.
        assertFalse(row.paused);
        idle(4800);
        assertFalse(row.timedOut);
        idle(200);
        assertTrue(row.timedOut);
    }

    @Test
    public void aChatRowShowsItsMessagesTextAgainAfterAnEdit() {
        ChatMessage sent = message("1");
        component.messageStore.put(sent);
        ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class, new Intent().putExtra("jid", jid.rawString)).setup();
        // This TextView reference is kept and read again after the edit, so the row must update
        // this same view rather than draw a new one.
        TextView text = ((DecoratedRow) chat.get().rows.getChildAt(0)).text;
        assertEquals("text 1", txt(text));
        // The chat is paused and stopped while the edit screen is in front, and is restarted and
        // resumed before the second check.
        chat.pause().stop();
        Intent intent = IntentMessageKeys.putKey(new Intent(chat.get(), EditMessageActivity.class), sent.key);
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class, intent).setup().get();
        edit.entry.setText("text 2");
        edit.sendButton.performClick();
        // Delivers the tasks the send button posted before the chat comes back.
        idle(0);
        chat.restart().start().resume();
        assertEquals("text 2", txt(text));
    }

    @Test
    public void aReceivedMessageShowsItsSendersAvatar() {
        component.contactStore.contacts.add(new Contact(jid, "Ann"));
        Conversation chat = open(Conversation.class, jid.rawString, new TextMessage(new MessageKey(jid, false, "1"), "hi"));
        GroupRow row = (GroupRow) chat.rows.getChildAt(0);
        // The avatar is the first element of the pair; its description is built from the contact
        // name "Ann" stored above, and it must also react to clicks.
        View avatar = (View) row.avatarPair.first;
        assertEquals("Profile photo of Ann", avatar.getContentDescription().toString());
        assertTrue(avatar.hasOnClickListeners());
    }

    @Test
    public void aStatusRowShowsTheStatusText() {
        Jid status = new Jid("status@broadcast");
        MyStatusesActivity statuses = open(MyStatusesActivity.class, jid.rawString, new TextMessage(new MessageKey(status, true, "1"), "away"));
        StatusRow row = (StatusRow) statuses.rows.getChildAt(0);
        assertEquals("away", txt(row.text));
        // Once the status text is shown, the loading view is hidden.
        assertEquals(GONE, row.loading.getVisibility());
    }

    @Test
    public void theStatusPlaybackHasTheUsersContactOnceOpened() {
        component.contactStore.contacts.add(new Contact(jid, "Ann"));
        assertEquals("Ann", open(MyStatusesActivity.class, jid.rawString).playback.contact.name);
    }

    @Test
    public void aTapOnAParticipantOpensItsDialog() {
        component.participantStore.setParticipants(new GroupId("g1"), new HashSet<>(Set.of("ann")));
        ParticipantRow screen = open(ParticipantRow.class, "g1");
        ((ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Runs the pending fragment commit, so the dialog is attached before getFragments() is
        // read.
        screen.getFragmentManager().executePendingTransactions();
        ConversationRow$ConversationRowDialogFragment shown = (ConversationRow$ConversationRowDialogFragment) screen.getFragmentManager().getFragments().get(0);
        assertEquals("ann", shown.getArguments().getString("jid"));
    }

    @Test
    public void theScreenPublishesItsRowsAgainOnAChange() {
        ParticipantRow screen = start(ParticipantRow.class);
        screen.listData.items.add("row");
        // Only null is posted, so the change event alone has to make the screen copy
        // listData.items into rows.
        screen.state.viewModel.changed.setValue(null);
        assertEquals(List.of("row"), screen.rows.getValue());
    }

    @Test
    public void theInvitePickerListsTheContactStoresContacts() {
        component.contactStore.contacts.add(new Contact(jid, "A"));
        InviteGroupParticipantsActivity invite = open(InviteGroupParticipantsActivity.class, "g1");
        // The count LiveData is expected to read 3 while the list holds the one stored contact.
        assertEquals(3, invite.viewModel.countLive.getValue());
        assertEquals(1, ((List<?>) invite.viewModel.listLive.getValue()).size());
        assertEquals("A", ((ListView) ((ViewGroup) invite.findViewById(android.R.id.content)).getChildAt(0)).getItemAtPosition(0));
    }

    @Test
    public void theHistorySwitchShowsWhenOpenedWhetherTheUserMayChangeTheSetting() {
        // A current-user id is set before opening; the switch must then be shown disabled, and its
        // flag LiveData must read false.
        component.participantStore.me = "me";
        HistorySettingActivity history = open(HistorySettingActivity.class, "g1");
        Switch shown = (Switch) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Message history", txt(shown));
        assertFalse(shown.isEnabled());
        assertEquals(false, history.historySwitch.flag.getValue());
    }

    @Test
    public void reactionsFollowTheSelectionAndTheTray() {
        Conversation activity = open(Conversation.class, jid.rawString, message("1"));
        ReactionController react = activity.state;
        MessageSelectionViewModel model = react.selectionModel;
        SelectionState picked = new SelectionState();
        picked.selectedMap.put("a", 1);
        // The count starts at 0 and the selection already holds one entry, so the long click below
        // can be seen raising the count to 1.
        model.selectionCount.setValue(0);
        model.selected.setValue(picked);
        assertSame(picked, model.selected.getValue());
        // With multi-select enabled and a fresh Popup installed, the long click must go into
        // selection and leave the popup hidden.
        react.multiSelectEnabled.enabled = true;
        Popup popup = new Popup(activity);
        react.popup = popup;
        activity.rows.getChildAt(0).performLongClick();
        assertEquals(1, model.selectionCount.getValue());
        assertFalse(popup.showing);
        picked = (SelectionState) model.selected.getValue();
        picked.selectedMap.put("b", 2);
        ReactionsTrayViewModel tray = react.reactionsModel;
        // Publishing the selection again with a second entry resets the tray's selected index to
        // 0.
        model.selected.setValue(picked);
        assertEquals(0, tray.selectedIndex);
        // An empty selection state is published as null and brings the count back to 0.
        model.selected.setValue(new SelectionState());
        assertNull(model.selected.getValue());
        assertEquals(0, model.selectionCount.getValue());

        // false must show no toast; true must show the one-message-at-a-time toast.
        tray.tooMany.setValue(false);
        assertEquals(0, ShadowToast.shownToastCount());
        tray.tooMany.setValue(true);
        assertEquals("You can react to one message at a time", ShadowToast.getTextOfLatestToast());
        Popup open = react.popup;
        open.showing = true;
        // With index 3 chosen, a shown value of 1 keeps the popup open; 0 dismisses it, clears
        // react.popup and resets the index to 0.
        tray.selectIndex(3);
        tray.shown.setValue(1);
        assertTrue(open.showing);
        tray.shown.setValue(0);
        assertFalse(open.showing);
        assertNull(react.popup);
        assertEquals(0, tray.selectedIndex);
    }

    private void playAudio(Conversation chat) {
        // Registers voice.opus with a 90,000 ms duration; clicking the first row starts it, and
        // 45,500 ms of looper time takes it just past the middle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("voice.opus"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        chat.rows.getChildAt(0).performClick();
        idle(45_500);
    }

    @Test
    public void playingAudioFillsTheRingOfItsRow() {
        Conversation chat = open(Conversation.class, jid.rawString, new AudioMessage(new MessageKey(jid, false, "1"), "voice.opus"));
        playAudio(chat);
        MediaProgressRing ring = (MediaProgressRing) ((ViewGroup) chat.rows.getChildAt(0)).getChildAt(1);
        // 45,500 of 90,000 ms is about 50.6 percent, and the ring is expected to read 50 with a
        // determinate fill.
        assertEquals(50, ring.progress);
        assertFalse(ring.indeterminate);
    }

    @Test
    public void playingAudioShowsItsTimeUntilItEnds() {
        Conversation chat = open(Conversation.class, jid.rawString, new AudioMessage(new MessageKey(jid, false, "1"), "voice.opus"));
        playAudio(chat);
        MediaTimeDisplay time = (MediaTimeDisplay) ((ViewGroup) chat.rows.getChildAt(0)).getChildAt(2);
        // The display reads the elapsed time, 45.5 s shown as "0:45"; 45,000 ms more takes
        // playback past the 90 s end, where the display is hidden.
        assertEquals("0:45", txt(time));
        assertEquals(VISIBLE, time.getVisibility());
        idle(45_000);
        assertEquals(GONE, time.getVisibility());
    }

    @Test
    public void theTimesClockCountsThePositionsToldWhilePlaying() {
        Conversation chat = open(Conversation.class, jid.rawString, new AudioMessage(new MessageKey(jid, false, "1"), "voice.opus"));
        MediaTimeDisplay time = (MediaTimeDisplay) ((ViewGroup) chat.rows.getChildAt(0)).getChildAt(2);
        assertEquals(0, time.clock.ticks);
        playAudio(chat);
        // More than 300 ticks in 45.5 s means positions arrive more often than about every 150 ms.
        assertTrue(time.clock.ticks > 300);
    }

    @Test
    public void aRatedCallShowsWholeStarsAndTakesNoMoreInput() {
        CallLogActivity calls = open(CallLogActivity.class, "g1");
        StarRatingBar stars = calls.rating;
        // The listener is called with 3.7 as user input; the bar then holds 3, dropping the
        // fraction, and is disabled.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 3.7f, true);
        assertEquals(3f, stars.getRating(), 0f);
        assertFalse(stars.isEnabled());
    }

    @Test
    public void albumRefreshesATapOpensItsMessageAndALongPressSelectsIt() {
        ChatMessage picked = new ImageMessage(new MessageKey(jid, false, "m1"), "pic m1");
        Conversation chat = open(Conversation.class, jid.rawString, picked);
        chat.rows.getChildAt(0).performClick();
        // The album is built from the intent the chat's tap started, so it opens on that chat's
        // media.
        MediaAlbumActivity album = Robolectric.buildActivity(MediaAlbumActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        int[] changes = MultiTargetCallbackDispatcherTest.changes(album.adapter);
        // The padding of 10 and 20 and the anchor height of 120 set here come back later as the
        // transition extras of the opened message.
        album.recyclerView.getChildAt(0).setPadding(10, 0, 20, 0);
        album.anchorView.setLayoutParams(new LinearLayout.LayoutParams(-1, 120));
        idle(0);
        album.viewModel.mode.setValue(0);
        // After the mode change, the first slot of the array filled by the shared helper must read
        // 1, with one child in the list.
        assertEquals(1, changes[0]);
        assertEquals(1, album.recyclerView.getChildCount());

        album.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        // Opened for a result with request code 906, carrying the padding as a Rect and the
        // offset; -1 is only the default if the extra is absent.
        assertEquals(906, started.requestCode);
        Intent intent = started.intent;
        assertEquals(new Rect(10, 0, 20, 0), intent.getParcelableExtra("transition_padding"));
        assertEquals(120, intent.getIntExtra("transition_offset", -1));
        assertEquals("pic m1", txt(Robolectric.buildActivity(SingleSelectedMessageActivity.class, intent).setup().get().messageView));
        album.recyclerView.getChildAt(0).performLongClick();
        // The long press makes the pending selection the action mode's callback, holding only the
        // picked message; the overflow menu item must be handled and finish the mode.
        assertSame(album.pendingSelection, album.selectionActionMode.callback);
        assertEquals(List.of(picked), List.copyOf(album.pendingSelection.getItems()));
        assertTrue(album.selectionActionMode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0));
        assertTrue(album.selectionActionMode.finished);
    }
}
