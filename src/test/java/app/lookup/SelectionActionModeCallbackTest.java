/*
 * Checks the selection action mode across three screens: a long press on a participant row or a
 * chat message starts a mode, and the overflow item acts on the selection and finishes it. Also
 * covers tinting the status bar from a stored colour, and replacing an album's mode when its
 * view-model mode changes.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.R;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.List;

import X.AppComponent;
import X.GroupJid;
import X.MessageKey;
import X.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class SelectionActionModeCallbackTest {
    private final AppComponent app = ((App) RuntimeEnvironment.getApplication()).component;

    /**
     * Passes jid as the "jid" extra and runs setup(), so the screen is resumed when returned.
     */
    private static <T extends Activity> T start(Class<T> screen, String jid) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("jid", jid)).setup().get();
    }

    private Conversation chatWithAMessage() {
        // The message is stored before the chat opens, so the chat builds a row for it at position
        // 0.
        app.messageStore.put(new TextMessage(new MessageKey(new GroupJid("c"), false, "m1"), "hi"));
        return start(Conversation.class, "c");
    }

    @Test
    public void aLongPressSelectsTheParticipantPressedAndTheOverflowItemActsOnIt() {
        // LinkedHashSet keeps insertion order, so row 0 is "ann" and row 1 is "bob".
        app.participantStore.setParticipants(new GroupId("g"), new LinkedHashSet<>(List.of("ann", "bob")));
        ParticipantRow participants = start(ParticipantRow.class, "g");
        ListView list = (ListView) ((ViewGroup) participants.findViewById(android.R.id.content)).getChildAt(0);
        // Runs the posted work on the main looper so the list has laid out its child rows before
        // getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        SelectionActionMode mode = participants.selectionActionMode;
        // The selection is read through the callback's base class; pressing position 1 selects
        // only "bob".
        assertEquals(List.of("bob"), List.copyOf(((SelectionCallbackBase) mode.callback).getItems()));
        // performIdentifierAction returns true only when the item is handled, and handling it
        // finishes the mode.
        assertTrue(mode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0));
        assertTrue(mode.finished);
    }

    @Test
    public void aLongPressOnAMessageSelectsItAndTheOverflowItemLogsAndEndsTheMode() {
        Conversation chat = chatWithAMessage();
        chat.rows.getChildAt(0).performLongClick();
        SelectionActionMode mode = chat.selectionActionMode;
        assertTrue(mode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0));
        // The first logged event records the overflow action, with a count of 1 for the one
        // selected message.
        assertEquals(2, chat.actionLogger.logger.events.get(0).actionType);
        assertEquals(1, chat.actionLogger.logger.events.get(0).count);
        assertTrue(mode.finished);
    }

    @Test
    public void chatActionTintsTheBarWhenItsColourIsSet() {
        Conversation chat = chatWithAMessage();
        // commit() writes the colour synchronously, so it is stored before the long press starts
        // the mode.
        chat.getSharedPreferences("SyteVan", Activity.MODE_PRIVATE).edit().putInt("ModChatActionBar", Color.RED).commit();
        chat.rows.getChildAt(0).performLongClick();
        chat.selectionActionMode.platformMode.getMenu().performIdentifierAction(R.id.menuitem_overflow, 0);
        assertEquals(Color.RED, chat.getWindow().getStatusBarColor());
    }

    @Test
    public void restartingTheAlbumsModeEndsTheOldModeAndKeepsTheNewOne() {
        MediaAlbumActivity album = start(MediaAlbumActivity.class, null);
        // Mode 1 starts a selection mode, and mode 3 must replace it with a new one, finishing the
        // old one while the new one stays open.
        album.viewModel.mode.setValue(1);
        SelectionActionMode first = album.selectionActionMode;
        album.viewModel.mode.setValue(3);
        assertNotSame(first, album.selectionActionMode);
        assertTrue(first.finished);
        assertFalse(album.selectionActionMode.finished);
    }
}
