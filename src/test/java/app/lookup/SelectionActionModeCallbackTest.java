package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.Menu;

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

import java.util.Arrays;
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

    @Test
    public void eachScreenGivesItsOwnSelection() {
        ReportToAdminMessagesActivity reports = start(ReportToAdminMessagesActivity.class);
        SelectionActionModeCallback forReports = new SelectionActionModeCallback(new ChatItem(), new MessageSelectionTracker(), reports,
                new MessageRowHandler(), new Selection(), new MessageTransitionDelegate(), new Router(), new SnackbarUtil());
        assertNull(forReports.getItems());
        reports.selectionHolder.selection = selection("r1");
        assertEquals(List.of("r1"), List.copyOf(forReports.getItems()));

        Conversation chat = start(Conversation.class);
        chat.selectMessages(null);
        SelectionCallbackBase forChat = (SelectionCallbackBase) chat.selectionActionMode.callback;
        assertNull(forChat.getItems());
        chat.selectionView.selected = selection("c1", "c2");
        assertEquals(List.of("c1", "c2"), List.copyOf(forChat.getItems()));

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
    public void selectingMessagesStartsTheActionModeAndAMenuClickLogsAndEndsIt() {
        Conversation chat = start(Conversation.class);
        chat.selectMessages(selection("m1", "m2"));
        SelectionActionMode mode = chat.selectionActionMode;
        Menu menu = mode.platformMode.getMenu();
        assertEquals(1, menu.size());
        assertTrue(menu.performIdentifierAction(R.id.menuitem_overflow, 0));
        assertEquals(2, chat.actionLogger.logger.events.get(0).actionType);
        assertEquals(2, chat.actionLogger.logger.events.get(0).count);
        assertTrue(mode.finished);

        chat.selectMessages(selection());
        SelectionCallbackBase callback = (SelectionCallbackBase) chat.selectionActionMode.callback;
        assertTrue(chat.selectionActionMode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0));
        assertEquals(1, chat.actionLogger.logger.events.size());
        assertFalse(chat.selectionActionMode.finished);

        chat.selectionView.selected = selection("m1");
        int[] ids = {8, 21, 1, 12, 3, 5, 15, 11, 4, 9, 99};
        for (int id : ids) {
            callback.onActionItemClicked(new RoboMenuItem(id), chat.selectionActionMode);
        }
        int[] logged = chat.actionLogger.logger.events.stream().mapToInt(event -> event.actionType).toArray();
        assertEquals(List.of(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1), Arrays.stream(logged).boxed().toList());
    }

    @Test
    public void otherScreensSkipTheLogAndActOnlyOnASelection() {
        ParticipantRow participants = start(ParticipantRow.class);
        participants.state.selectionModel.mode.setValue(1);
        SelectionActionMode mode = participants.selectionActionMode;
        Menu menu = mode.platformMode.getMenu();
        assertFalse(menu.performIdentifierAction(R.id.menuitem_overflow, 0));
        assertFalse(mode.finished);
        participants.selectionHolder.selection = selection("p1");
        assertTrue(menu.performIdentifierAction(R.id.menuitem_overflow, 0));
        assertTrue(mode.finished);
    }

    @Test
    public void chatActionTintsTheBarWhenItsColourIsSet() {
        Conversation chat = start(Conversation.class);
        chat.getSharedPreferences("SyteVan", Activity.MODE_PRIVATE).edit().putInt("ModChatActionBar", Color.RED).commit();
        chat.selectMessages(selection("m1"));
        chat.selectionActionMode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0);
        assertEquals(Color.RED, chat.getWindow().getStatusBarColor());
    }
}
