package app.lookup;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.StarRatingBar;
import com.sytevan.contact.picker.viewmodels.InviteNonWhatsAppContactPickerViewModel;
import com.sytevan.conversation.conversationrow.ConversationRow$ConversationRowDialogFragment;
import com.sytevan.conversation.conversationrow.MediaProgressRing;
import com.sytevan.conversation.conversationrow.MediaTimeDisplay;
import com.sytevan.conversation.conversationrow.MessageSelectionViewModel;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.conversation.selection.SingleSelectedMessageActivity;
import com.sytevan.jid.Jid;
import com.sytevan.reactions.ReactionsTrayViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import X.AbProps;
import X.AppComponent;
import X.ChatMessage;
import X.Contact;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class DispatchListenerTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private final Jid jid = new Jid("7@s.sytevan.net");

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private ChatMessage message(String id) {
        return new TextMessage(new MessageKey(jid, true, id), "text " + id);
    }

    private static String txt(TextView view) {
        return view.getText().toString();
    }

    private static int[] watch(BaseAdapter adapter) {
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        return changes;
    }

    @Test
    public void timerRowCountsDownAndTimesOutWhileTheDelayedRowWaitsTheFullTime() {
        Conversation screen = start(Conversation.class);
        AbProps flags = new AbProps();
        flags.enabled.add(6172);
        FMessage sent = new FMessage(jid, false);
        TimerRow plain = new TimerRow(screen, screen, new AbProps(), new KeyHolder(jid, "away"), sent);
        sent.record.setValue(new MessageRecord("sent"));
        assertFalse(plain.paused || plain.rowUpdater.showsStatus || plain.fMessage.pinned);
        assertEquals(5000L, plain.rowUpdater.delay);
        FMessage pinned = new FMessage(jid, false);
        TimerRow alt = new TimerRow(screen, screen, flags, new KeyHolder(jid, "away"), pinned);
        alt.jidMatcher.jids.add(jid);
        pinned.record.setValue(null);
        assertTrue(alt.rowUpdater.showsStatus && alt.fMessage.pinned);
        assertEquals(2500L, alt.rowUpdater.delay);
        FMessage broadcast = new FMessage(jid, true);
        TimerRow toList = new TimerRow(screen, screen, flags, new KeyHolder(jid, null), broadcast);
        broadcast.record.setValue(null);
        FMessage queued = new FMessage(jid, false);
        DelayedRow delayed = new DelayedRow(screen, queued);
        delayed.paused = false;
        delayed.timedOut = true;
        queued.record.setValue(new MessageRecord("queued"));
        assertFalse(delayed.timedOut);

        idle(2499);
        assertEquals("sent", plain.shownStatus);
        assertFalse(alt.timedOut);
        idle(1);
        assertTrue(alt.timedOut);
        idle(2499);
        assertFalse(toList.timedOut || delayed.timedOut);
        idle(1);
        assertTrue(toList.timedOut && delayed.timedOut && !plain.timedOut);
    }

    @Test
    public void rowsShowTheirUpdatesTheScreenOpensItsDialogAndParticipantsStartSelection() {
        ParticipantRow screen = start(ParticipantRow.class);
        StatusRow status = new StatusRow(screen);
        status.updates.setValue(new ItemUpdate("early"));
        assertEquals("", txt(status.text));
        status.ready = true;
        status.updates.setValue(new ItemUpdate("hi"));
        assertEquals("hi", txt(status.text));
        status.stickers.setValue(null);
        assertEquals(GONE, status.loading.getVisibility());
        status.stickers.setValue(message("1"));
        assertEquals("text 1", txt(status.sticker));
        status.ready = false;
        status.stickers.setValue(message("2"));
        assertEquals("", txt(status.sticker) + txt(status.text));
        assertEquals(VISIBLE, status.loading.getVisibility());
        DecoratedRow decorated = new DecoratedRow(screen);
        decorated.messages.setValue(message("3"));
        decorated.messages.setValue(null);
        assertEquals("text 3", txt(decorated.text));

        screen.state.viewModel.dialogJid.setValue(new JidHolder(jid));
        screen.getFragmentManager().executePendingTransactions();
        ConversationRow$ConversationRowDialogFragment shown = (ConversationRow$ConversationRowDialogFragment) screen.getFragmentManager().getFragments().get(0);
        assertEquals(jid.rawString, shown.getArguments().getString("jid"));
        screen.listData.items.add("row");
        screen.state.viewModel.changed.setValue(null);
        assertEquals(List.of("row"), screen.rows.getValue());

        int[] changes = watch(screen.adapter);
        screen.state.selectionModel.mode.setValue(0);
        assertNull(screen.selectionActionMode);
        ViewGroup content = screen.findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertEquals(2, changes[0]);
        assertSame(screen, ((SelectionActionModeCallback) screen.selectionActionMode.callback).target);
        assertEquals(1, screen.selectionActionMode.platformMode.getMenu().size());
    }

    @Test
    public void inviteCountPrecedesTheListAndPendingIsSetOnce() {
        Conversation screen = start(Conversation.class);
        InviteNonWhatsAppContactPickerViewModel model = new InviteNonWhatsAppContactPickerViewModel(screen);
        List<Object> counts = new ArrayList<>();
        model.listLive.observe(screen, list -> counts.add(model.countLive.getValue()));
        model.contacts.setValue(List.of());
        model.contacts.setValue(List.of(new ContactItem(new Contact(jid, "A"))));
        model.contacts.setValue(List.of("header"));
        assertEquals(List.of(1, 3, 2), counts);
        assertNull(model.pendingLive.getValue());
        model.enabled = true;
        model.contacts.setValue(List.of("header"));
        assertEquals(true, model.pendingLive.getValue());
        model.pendingLive.setValue(false);
        model.contacts.setValue(List.of("prompt"));
        assertEquals(false, model.pendingLive.getValue());
        assertThrows(NullPointerException.class, () -> model.contacts.setValue(null));
    }

    private static ChatInfoUpdate update(int kind, Bitmap bitmap) {
        ChatInfoUpdate update = new ChatInfoUpdate();
        update.kind = kind;
        update.name = "Ann";
        update.bitmap = bitmap;
        update.initials = "AB";
        update.color = 0xFF112233;
        return update;
    }

    @Test
    public void avatarIsBoundHiddenOrRemovedByUpdateKind() {
        Conversation activity = start(Conversation.class);
        ChatInfo groupChat = new ChatInfo(true);
        GroupRow group = new GroupRow(activity, groupChat, new FMessage(jid, false), message("g").key);
        ImageView pic = group.findViewById(R.id.conversation_row_profile_pic);
        groupChat.avatar.setValue(null);
        groupChat.avatar.setValue(update(2, null));
        assertEquals("Profile photo of Ann", pic.getContentDescription().toString());
        assertEquals(0xFF112233, ((GradientDrawable) pic.getBackground()).getColor().getDefaultColor());
        assertTrue(pic.hasOnClickListeners());
        groupChat.avatar.setValue(update(1, null));
        assertEquals(GONE, pic.getVisibility());
        assertFalse(pic.hasOnClickListeners());
        assertNull(pic.getDrawable());

        ChatInfo listChat = new ChatInfo(false);
        GroupRow single = new GroupRow(activity, listChat, new FMessage(new Jid("9@broadcast"), false), message("s").key);
        single.abConfig.enabled.add(3261);
        listChat.avatar.setValue(update(1, null));
        listChat.avatar.setValue(update(2, null));
        FrameLayout frame = (FrameLayout) single.avatarPair.first;
        assertFalse(frame.hasOnClickListeners());
        TextView initials = frame.findViewById(R.id.group_profile_initials);
        ImageView image = frame.findViewById(R.id.group_profile_pic);
        assertEquals("AB", txt(initials));
        assertEquals(GONE, image.getVisibility());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        listChat.avatar.setValue(update(2, bitmap));
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(GONE, initials.getVisibility());
        assertEquals(VISIBLE, image.getVisibility());
        listChat.avatar.setValue(update(1, null));
        assertEquals(GONE, frame.getVisibility());
        listChat.avatar.setValue(update(0, null));
        assertNull(frame.getParent());
        assertNull(single.avatarPair);
        pic.setVisibility(VISIBLE);
        groupChat.avatar.setValue(update(0, null));
        assertEquals(GONE, pic.getVisibility());
    }

    @Test
    public void reactionsFollowTheSelectionAndTheTray() {
        Conversation activity = start(Conversation.class);
        ReactionController react = activity.state;
        MessageSelectionViewModel model = react.selectionModel;
        SelectionState picked = new SelectionState();
        picked.selectedMap.put("a", 1);
        model.selectionCount.setValue(0);
        model.selected.setValue(picked);
        assertSame(picked, model.selected.getValue());
        model.selectionCount.setValue(1);
        react.multiSelectEnabled.enabled = true;
        Popup popup = new Popup(activity);
        react.popup = popup;
        model.selected.setValue(picked);
        assertFalse(popup.showing);
        picked.selectedMap.put("b", 2);
        ReactionsTrayViewModel tray = react.reactionsModel;
        react.reactionsModel = null;
        assertThrows(NullPointerException.class, () -> model.selected.setValue(picked));
        react.reactionsModel = tray;
        model.selected.setValue(picked);
        assertEquals(0, tray.selectedIndex);
        model.selected.setValue(new SelectionState());
        assertNull(model.selected.getValue());
        assertEquals(0, model.selectionCount.getValue());

        tray.tooMany.setValue(false);
        assertEquals(0, ShadowToast.shownToastCount());
        tray.tooMany.setValue(true);
        assertEquals("You can react to one message at a time", ShadowToast.getTextOfLatestToast());
        Popup open = react.popup;
        open.showing = true;
        tray.selectIndex(3);
        tray.shown.setValue(1);
        assertTrue(open.showing);
        tray.shown.setValue(0);
        assertFalse(open.showing);
        assertNull(react.popup);
        assertEquals(0, tray.selectedIndex);
    }

    @Test
    public void ringTimeAndStarsFollowPlaybackAndRating() {
        Conversation activity = start(Conversation.class);
        MediaPlayback playback = new MediaPlayback();
        MediaProgressRing ring = new MediaProgressRing(activity, playback);
        MediaTimeDisplay time = new MediaTimeDisplay(activity, playback);
        playback.progress.setValue(40);
        assertEquals(40, ring.progress);
        playback.lengthUnknown.setValue(true);
        assertTrue(ring.indeterminate);
        playback.lengthUnknown.setValue(null);
        assertFalse(ring.indeterminate);
        playback.position.setValue(125);
        assertEquals("2:05", txt(time));
        assertEquals(GONE, time.getVisibility());
        playback.timeShown.setValue(true);
        assertEquals(VISIBLE, time.getVisibility());
        StarRatingBar stars = new StarRatingBar(activity);
        stars.rating.setValue(3.7);
        stars.rating.setValue(null);
        assertEquals(3f, stars.getRating(), 0f);
    }

    @Test
    public void albumRefreshesOpensTheSingleSelectedMessageOrStartsSelection() {
        MediaAlbumActivity album = start(MediaAlbumActivity.class);
        int[] changes = watch(album.adapter);
        ChatMessage picked = message("m1");
        component.messageStore.put(picked);
        GroupRow row = new GroupRow(album, new ChatInfo(false), new FMessage(jid, false), picked.key);
        row.setPadding(10, 0, 20, 0);
        album.anchorView.setLayoutParams(new LinearLayout.LayoutParams(-1, 120));
        album.recyclerView.addView(row);
        idle(0);
        SelectionState state = new SelectionState();
        state.selectedMap.put(picked.key, picked);
        album.viewModel.selected.setValue(state);
        album.viewModel.mode.setValue(0);
        assertEquals(1, changes[0]);
        assertThrows(NullPointerException.class, () -> album.viewModel.mode.setValue(2));
        assertNull(album.selectionActionMode);

        ChatKey chat = new ChatKey("c");
        album.state.viewModel.currentKey = chat;
        album.state.viewModel.keyIndex.put(chat, 4);
        album.viewModel.mode.setValue(2);
        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(906, started.requestCode);
        Intent intent = started.intent;
        assertEquals(new Rect(10, 0, 20, 0), intent.getParcelableExtra("transition_padding"));
        assertEquals(120, intent.getIntExtra("transition_offset", -1));
        assertEquals(4, intent.getIntExtra("transition_index", -1));
        assertEquals("text m1", txt(Robolectric.buildActivity(SingleSelectedMessageActivity.class, intent).setup().get().messageView));
        album.viewModel.mode.setValue(1);
        assertSame(album.pendingSelection, album.selectionActionMode.callback);
        assertEquals(1, album.selectionActionMode.platformMode.getMenu().size());
    }
}
