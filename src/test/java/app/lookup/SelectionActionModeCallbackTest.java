package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.conversation.conversationrow.message.reporttoadmin.messageslist.ReportToAdminMessagesActivity;
import com.sytevan.gallery.MediaGalleryActivity;
import com.sytevan.status.playback.MyStatusesActivity;
import com.sytevan.storage.StorageUsageGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectionActionModeCallbackTest {
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static SelectedItems selection(Object... items) {
        SelectedItems selected = new SelectedItems();
        for (Object item : items) {
            selected.entries.put(item, item);
        }
        return selected;
    }

    private static SelectionActionModeCallback callback(Object target, int mode) {
        return new SelectionActionModeCallback(null, null, null, null, null, null, new Router(), new SnackbarUtil(), target, mode);
    }

    private static SelectionActionModeCallback chatCallback(Conversation chat) {
        return new SelectionActionModeCallback(new ParticipantRow(), new ChatItem(), new MessageSelectionTracker(), new Selection(),
                new ViewLoadLogger(), new Decorator(chat), new CallbackFlag(), chat, new Router(), new SnackbarUtil(), new MainThreadWorker(), 10);
    }

    @Test
    public void eachScreenGivesItsOwnSelection() {
        ReportToAdminMessagesActivity reports = start(ReportToAdminMessagesActivity.class);
        SelectionActionModeCallback forReports = new SelectionActionModeCallback(new ChatItem(), new MessageSelectionTracker(), reports,
                new MessageRowHandler(), new Selection(), new MessageTransitionDelegate(), new Router(), new SnackbarUtil());
        assertNull(forReports.getItems());
        reports.selectionHolder.selection = selection("r1");
        assertEquals(List.of("r1"), List.copyOf(forReports.getItems()));

        Conversation chat = start(Conversation.class);
        assertNull(chatCallback(chat).getItems());
        chat.selectionView.selected = selection("c1", "c2");
        assertEquals(List.of("c1", "c2"), List.copyOf(chatCallback(chat).getItems()));

        MediaGalleryActivity gallery = start(MediaGalleryActivity.class);
        assertNull(callback(gallery, 4).getItems());
        gallery.selectedItems = selection("g1");
        assertEquals(List.of("g1"), List.copyOf(callback(gallery, 4).getItems()));

        MyStatusesActivity statuses = start(MyStatusesActivity.class);
        statuses.selectedStatuses.put("s", "s1");
        assertEquals(List.of("s1"), List.copyOf(callback(statuses, 5).getItems()));

        StorageUsageGalleryActivity storage = start(StorageUsageGalleryActivity.class);
        storage.selectedItems = selection("u1");
        assertEquals(List.of("u1"), List.copyOf(callback(storage, 6).getItems()));

        ParticipantRow participants = start(ParticipantRow.class);
        assertNull(callback(participants, 1).getItems());
        participants.selectionHolder.selection = selection("p1");
        assertEquals(List.of("p1"), List.copyOf(callback(participants, 1).getItems()));
    }

    @Test
    public void chatActionsLogTheirMappedTypeAndEndTheMode() {
        Conversation chat = start(Conversation.class);
        SelectionActionModeCallback callback = chatCallback(chat);
        SelectionActionMode mode = new SelectionActionMode(callback);
        assertTrue(callback.onActionItemClicked(new RoboMenuItem(12), mode));
        assertTrue(chat.actionLogger.logger.events.isEmpty());
        assertFalse(mode.finished);

        chat.selectionView.selected = selection("m1", "m2");
        int[] ids = {R.id.menuitem_overflow, 8, 21, 1, 12, 3, 5, 15, 11, 4, 9, 99};
        for (int id : ids) {
            assertTrue(callback.onActionItemClicked(new RoboMenuItem(id), mode));
        }
        int[] logged = chat.actionLogger.logger.events.stream().mapToInt(event -> event.actionType).toArray();
        assertEquals(List.of(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1), java.util.Arrays.stream(logged).boxed().toList());
        assertEquals(2, chat.actionLogger.logger.events.get(0).count);
        assertTrue(mode.finished);
    }

    @Test
    public void otherScreensSkipTheLogAndActOnlyOnASelection() {
        MediaGalleryActivity gallery = start(MediaGalleryActivity.class);
        SelectionActionMode mode = new SelectionActionMode(null);
        assertFalse(callback(gallery, 4).onActionItemClicked(new RoboMenuItem(1), mode));
        gallery.selectedItems = selection("g1");
        assertTrue(callback(gallery, 4).onActionItemClicked(new RoboMenuItem(1), mode));
        assertTrue(mode.finished);
    }

    @Test
    public void chatActionTintsTheBarWhenItsColourIsSet() {
        Conversation chat = start(Conversation.class);
        chat.selectionView.selected = selection("m1");
        chat.getSharedPreferences("SyteVan", Activity.MODE_PRIVATE).edit().putInt("ModChatActionBar", Color.RED).commit();
        chatCallback(chat).onActionItemClicked(new RoboMenuItem(1), new SelectionActionMode(null));
        assertEquals(Color.RED, chat.getWindow().getStatusBarColor());
    }

    @Test
    public void constructorsRejectMissingCollaborators() {
        Conversation chat = start(Conversation.class);
        assertThrows(NullPointerException.class, () -> new SelectionActionModeCallback(new ParticipantRow(), new ChatItem(),
                new MessageSelectionTracker(), new Selection(), null, null, new CallbackFlag(), chat, new Router(), new SnackbarUtil(), null, 1));
        assertThrows(NullPointerException.class, () -> new SelectionActionModeCallback(null, new MessageSelectionTracker(),
                start(ReportToAdminMessagesActivity.class), null, null, null, new Router(), new SnackbarUtil()));
    }
}
