package app.lookup;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.database.DataSetObserver;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.sytevan.*;
import com.sytevan.contact.picker.viewmodels.*;
import com.sytevan.conversation.*;
import com.sytevan.conversation.conversationrow.*;
import com.sytevan.conversation.conversationrow.album.*;
import com.sytevan.conversation.selection.*;
import com.sytevan.jid.*;
import com.sytevan.reactions.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import X.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchListenerTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component;
    private final Owner owner = () -> false;
    private final Jid jid = new Jid("7@s.sytevan.net");

    private LiveValue post(Object target, int kind) {
        var value = new LiveValue();
        DispatchListener.post(owner, value, target, kind);
        return value;
    }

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
    public void toggleClearsItsFlagThenPublishesAndOtherKindsDispatch() {
        var toggle = new ToggleHolder();
        toggle.flag.setValue(true);
        var seen = new ArrayList<>();
        toggle.liveValue.observe(owner, v -> seen.add(toggle.flag.getValue() + ":" + v));
        post(toggle, 4).setValue("on");
        assertEquals(List.of("false:on"), seen);
        post((ValueObserver) seen::add, 99).setValue("other");
        assertEquals(List.of("false:on", "other"), seen);
    }

    @Test
    public void inviteCountPrecedesTheListAndPendingIsSetOnce() {
        var model = new InviteNonWhatsAppContactPickerViewModel();
        var counts = new ArrayList<>();
        model.listLive.observe(owner, list -> counts.add(model.countLive.getValue()));
        var contacts = post(model, 5);
        contacts.setValue(List.of());
        contacts.setValue(List.of(new ContactItem(new Contact(jid, "A"))));
        contacts.setValue(List.of("header"));
        assertEquals(List.of(1, 3, 2), counts);
        assertNull(model.pendingLive.getValue());
        model.enabled = true;
        contacts.setValue(List.of("header"));
        assertEquals(true, model.pendingLive.getValue());
        model.pendingLive.setValue(false);
        contacts.setValue(List.of("prompt"));
        assertEquals(false, model.pendingLive.getValue());
        assertThrows(NullPointerException.class, () -> contacts.setValue(null));
    }

    @Test
    public void timerAndDelayedRowsStartScheduleTimeoutAndUpdate() {
        var app = RuntimeEnvironment.getApplication();
        var plain = new TimerRow(app, new AbProps(), new KeyHolder(jid, "away"), new FMessage(jid, false));
        post(plain, 6).setValue(new MessageRecord("sent"));
        assertFalse(plain.paused || plain.rowUpdater.showsStatus || plain.fMessage.pinned);
        assertEquals(5000L, plain.rowUpdater.delay);
        var flags = new AbProps();
        flags.enabled.add(6172);
        var alt = new TimerRow(app, flags, new KeyHolder(jid, "away"), new FMessage(jid, false));
        alt.jidMatcher.jids.add(jid);
        post(alt, 6).setValue(null);
        assertTrue(alt.rowUpdater.showsStatus && alt.fMessage.pinned);
        assertEquals(2500L, alt.rowUpdater.delay);
        var broadcast = new TimerRow(app, flags, new KeyHolder(jid, null), new FMessage(jid, true));
        post(broadcast, 6).setValue(null);
        var delayed = new DelayedRow(new FMessage(jid, false));
        delayed.paused = false;
        delayed.timedOut = true;
        post(delayed, 13).setValue(new MessageRecord("queued"));
        assertFalse(delayed.timedOut);

        idle(2499);
        assertEquals("sent", plain.shownStatus);
        assertFalse(alt.timedOut);
        idle(1);
        assertTrue(alt.timedOut);
        idle(2499);
        assertFalse(broadcast.timedOut || delayed.timedOut);
        idle(1);
        assertTrue(broadcast.timedOut && delayed.timedOut && !plain.timedOut);
    }

    private static CustomStickerConfirmationDialog showSticker(Activity activity, String id) {
        var dialog = new CustomStickerConfirmationDialog();
        var args = new Bundle();
        args.putString("chat_jid", "100@s.sytevan.net");
        args.putString("sticker_id", id);
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), null);
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void stickerConfirmSendsAndClosesOnlyWithAnId() {
        var activity = start(Conversation.class);
        var noId = showSticker(activity, null);
        assertThrows(NullPointerException.class, () -> post(noId, 7).setValue(null));
        assertTrue(noId.isAdded());
        var dialog = showSticker(activity, "cat");
        post(dialog, 7).setValue(null);
        idle(0);
        assertEquals(List.of("100@s.sytevan.net:cat"), component.messageSender.sentStickers);
        assertEquals("Sticker sent", ShadowToast.getTextOfLatestToast());
        assertFalse(((StickerViewModel) dialog.viewModel.getValue()).sending);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rowsBindResetOpenTheirDialogOrStartSelection() {
        var screen = start(ParticipantRow.class);
        var status = new StatusRow(screen);
        var items = post(status, 19);
        items.setValue(new ItemUpdate("early"));
        assertEquals("", txt(status.text));
        status.ready = true;
        items.setValue(new ItemUpdate("hi"));
        assertEquals("hi", txt(status.text));
        var stickers = post(status, 21);
        stickers.setValue(null);
        assertEquals(GONE, status.loading.getVisibility());
        stickers.setValue(message("1"));
        assertEquals("text 1", txt(status.sticker));
        status.ready = false;
        stickers.setValue(message("2"));
        assertEquals("", txt(status.sticker) + txt(status.text));
        assertEquals(VISIBLE, status.loading.getVisibility());
        var decorated = new DecoratedRow(screen);
        var messages = post(decorated, 20);
        messages.setValue(message("3"));
        messages.setValue(null);
        assertEquals("text 3", txt(decorated.text));

        post(screen, 22).setValue(new JidHolder(jid));
        screen.getFragmentManager().executePendingTransactions();
        var shown = (ConversationRow$ConversationRowDialogFragment) screen.getFragmentManager().getFragments().get(0);
        assertEquals(jid.rawString, shown.getArguments().getString("jid"));
        screen.listData.items.add("row");
        post(screen, 26).setValue(null);
        assertEquals(List.of("row"), screen.rows.getValue());

        int[] changes = watch(screen.adapter);
        var mode = post(screen, 44);
        mode.setValue(0);
        assertNull(screen.selectionActionMode);
        mode.setValue(1);
        assertEquals(2, changes[0]);
        assertSame(screen, ((SelectionActionModeCallback) screen.selectionActionMode.callback).target);
    }

    private static ChatInfoUpdate update(int kind, Bitmap bitmap) {
        var update = new ChatInfoUpdate();
        update.kind = kind;
        update.name = "Ann";
        update.bitmap = bitmap;
        update.initials = "AB";
        update.color = 0xFF112233;
        return update;
    }

    @Test
    public void avatarIsBoundHiddenOrRemovedByUpdateKind() {
        var activity = start(Conversation.class);
        var group = new GroupRow(activity, new ChatInfo(true), new FMessage(jid, false), message("g").key);
        ImageView pic = group.findViewById(R.id.conversation_row_profile_pic);
        var avatar = post(group, 23);
        avatar.setValue(null);
        avatar.setValue(update(2, null));
        assertEquals("Profile photo of Ann", pic.getContentDescription().toString());
        assertEquals(0xFF112233, ((GradientDrawable) pic.getBackground()).getColor().getDefaultColor());
        assertTrue(pic.hasOnClickListeners());
        avatar.setValue(update(1, null));
        assertEquals(GONE, pic.getVisibility());
        assertFalse(pic.hasOnClickListeners());
        assertNull(pic.getDrawable());

        var single = new GroupRow(activity, new ChatInfo(false), new FMessage(new Jid("9@broadcast"), false), message("s").key);
        single.abConfig.enabled.add(3261);
        var other = post(single, 23);
        other.setValue(update(1, null));
        other.setValue(update(2, null));
        var frame = (FrameLayout) single.avatarPair.first;
        assertFalse(frame.hasOnClickListeners());
        TextView initials = frame.findViewById(R.id.group_profile_initials);
        ImageView image = frame.findViewById(R.id.group_profile_pic);
        assertEquals("AB", txt(initials));
        assertEquals(GONE, image.getVisibility());
        var bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        other.setValue(update(2, bitmap));
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(GONE, initials.getVisibility());
        assertEquals(VISIBLE, image.getVisibility());
        other.setValue(update(1, null));
        assertEquals(GONE, frame.getVisibility());
        other.setValue(update(0, null));
        assertNull(frame.getParent());
        assertNull(single.avatarPair);
        pic.setVisibility(VISIBLE);
        avatar.setValue(update(0, null));
        assertEquals(GONE, pic.getVisibility());
    }

    @Test
    public void reactionsFollowTheSelectionAndTheTray() {
        var activity = start(Conversation.class);
        var react = new ReactionController(activity);
        var selection = post(react, 27);
        selection.setValue(new SelectionState());
        var model = new MessageSelectionViewModel();
        react.selectionModel = model;
        var picked = new SelectionState();
        picked.selectedMap.put("a", 1);
        model.selected.setValue(picked);
        model.selectionCount.setValue(0);
        selection.setValue(null);
        assertSame(picked, model.selected.getValue());
        model.selectionCount.setValue(1);
        react.multiSelectEnabled.enabled = true;
        var popup = new Popup(activity);
        react.popup = popup;
        selection.setValue(picked);
        assertFalse(popup.showing);
        picked.selectedMap.put("b", 2);
        assertThrows(NullPointerException.class, () -> selection.setValue(picked));
        react.reactionsModel = new ReactionsTrayViewModel();
        selection.setValue(picked);
        assertEquals(0, react.reactionsModel.selectedIndex);
        selection.setValue(new SelectionState());
        assertNull(model.selected.getValue());
        assertEquals(0, model.selectionCount.getValue());

        var tooMany = post(react, 28);
        tooMany.setValue(false);
        assertEquals(0, ShadowToast.shownToastCount());
        tooMany.setValue(true);
        assertEquals("You can react to one message at a time", ShadowToast.getTextOfLatestToast());
        var open = react.popup;
        open.showing = true;
        react.reactionsModel.selectIndex(3);
        var tray = post(react, 29);
        tray.setValue(1);
        assertTrue(open.showing);
        tray.setValue(0);
        assertFalse(open.showing);
        assertNull(react.popup);
        assertEquals(0, react.reactionsModel.selectedIndex);
    }

    @Test
    public void progressRingTimeAndStarsFollowTheirValues() {
        var activity = start(Conversation.class);
        var ring = new MediaProgressRing(activity);
        post(ring, 30).setValue(40);
        assertEquals(40, ring.progress);
        var spin = post(ring, 31);
        spin.setValue(true);
        assertTrue(ring.indeterminate);
        spin.setValue(null);
        assertFalse(ring.indeterminate);
        var time = new MediaTimeDisplay(activity);
        post(time, 33).setValue(125);
        assertEquals("2:05", txt(time));
        assertEquals(GONE, time.getVisibility());
        post(time, 32).setValue(true);
        assertEquals(VISIBLE, time.getVisibility());
        var stars = new StarRatingBar(activity);
        var rating = post(stars, 49);
        rating.setValue(3.7);
        rating.setValue(null);
        assertEquals(3f, stars.getRating(), 0f);
    }

    @Test
    public void albumRefreshesAndOpensTheSingleSelectedMessage() {
        var album = start(MediaAlbumActivity.class);
        int[] changes = watch(album.adapter);
        var picked = message("m1");
        component.messageStore.put(picked);
        var row = new GroupRow(album, new ChatInfo(false), new FMessage(jid, false), picked.key);
        row.setPadding(10, 0, 20, 0);
        album.anchorView.setLayoutParams(new LinearLayout.LayoutParams(-1, 120));
        album.recyclerView.addView(row);
        idle(0);
        var state = new SelectionState();
        state.selectedMap.put(picked.key, picked);
        album.viewModel.selected.setValue(state);
        var mode = post(album, 34);
        mode.setValue(0);
        assertEquals(1, changes[0]);
        assertThrows(NullPointerException.class, () -> mode.setValue(2));
        assertNull(album.selectionActionMode);

        var chat = new ChatKey("c");
        album.state.viewModel.currentKey = chat;
        album.state.viewModel.keyIndex.put(chat, 4);
        mode.setValue(2);
        var started = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(906, started.requestCode);
        var intent = started.intent;
        assertEquals(new Rect(10, 0, 20, 0), intent.getParcelableExtra("transition_padding"));
        assertEquals(120, intent.getIntExtra("transition_offset", -1));
        assertEquals(4, intent.getIntExtra("transition_index", -1));
        assertEquals("text m1", txt(Robolectric.buildActivity(SingleSelectedMessageActivity.class, intent).setup().get().messageView));
        mode.setValue(1);
        assertSame(album.pendingSelection, album.selectionActionMode.callback);
    }
}
