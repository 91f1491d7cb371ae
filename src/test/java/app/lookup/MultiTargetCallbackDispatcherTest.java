/*
 * Checks that one change to the participant store reaches every screen watching it. Each test
 * starts one or more screens with a "jid" extra and changes the store through setParticipants,
 * chatEvent, changeInfo or changeSettings. It then reads the screen's adapter, model or views
 * right after the call, with no looper idling. The call-log test is the one exception, because
 * that screen reloads on the worker executor. Some tests change g2 while the screen watches g1, to
 * show that a change to another group still reaches it.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.calling.callhistory.CallLogActivity;
import com.sytevan.chatinfo.ContactInfoActivity;
import com.sytevan.chatinfo.ListChatInfoActivity;
import com.sytevan.conversation.conversationrow.message.MessageDetailsActivity;
import com.sytevan.group.GroupAdminPickerActivity;
import com.sytevan.group.GroupChatInfoActivity;
import com.sytevan.group.GroupPendingParticipantsActivity;
import com.sytevan.group.HistorySettingActivity;
import com.sytevan.jid.UserJid;
import com.sytevan.notification.PopupNotification;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import X.AppComponent;
import X.Contact;

@RunWith(RobolectricTestRunner.class)
public class MultiTargetCallbackDispatcherTest {
    /**
     * Two distinct ids, so a test can tell an update for the screen's own group apart from one for
     * another group.
     */
    private final GroupId g1 = new GroupId("g1");
    private final GroupId g2 = new GroupId("g2");
    /**
     * JUnit builds a new test instance for each test method, so these fields are set up again for
     * every test.
     */
    private final AppComponent app = ((App) RuntimeEnvironment.getApplication()).component;
    private final ParticipantStore store = app.participantStore;
    /**
     * Only the test that checks that the chat's comments stay untouched reads this Conversation.
     */
    private final ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class).setup();

    /**
     * Returns a mutable HashSet, so duplicate items collapse; set("ann", "ann") holds one element.
     */
    private static Set<Object> set(Object... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    /**
     * Passes jid through the "jid" extra, and setup() runs the activity through create, start and
     * resume before returning it. A null jid still puts the extra, with a null value.
     */
    private static <T extends Activity> T start(Class<T> type, String jid) {
        return Robolectric.buildActivity(type, new Intent().putExtra("jid", jid)).setup().get();
    }

    /**
     * Every observer increments the same single-cell array, so the result is the total number of
     * onChanged calls across all given adapters. The array lets the anonymous observer change a
     * value that the caller still holds.
     */
    static int[] changes(BaseAdapter... adapters) {
        int[] count = {0};
        for (BaseAdapter adapter : adapters) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    count[0]++;
                }
            });
        }
        return count;
    }

    @Test
    public void groupInfoShowsTheNewParticipantsOfItsGroup() {
        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        store.setParticipants(g1, set("ann", "bob"));
        // Compared as sets, because the test checks only which participants appear, not their
        // order.
        assertEquals(Set.of("ann", "bob"), new HashSet<>(group.adapter.items));
    }

    @Test
    public void adminPickerShowsTheNewParticipantsItsQueryFinds() {
        GroupAdminPickerActivity admins = start(GroupAdminPickerActivity.class, "g1");
        // The query is set before the change, so the reload filters with it: "b" keeps "bob" and
        // drops "ann".
        admins.query = "b";
        store.setParticipants(g1, set("ann", "bob"));
        assertEquals(List.of("bob"), admins.adapter.items);
    }

    @Test
    public void popupHeaderCountsTheNewMessages() {
        PopupNotification popup = start(PopupNotification.class, "g1");
        store.setParticipants(g1, set("ann", "bob"));
        assertEquals("2 new messages", popup.getTitle().toString());
    }

    @Test
    public void groupInfoReadsAgainTheGroupsThatChatEventsAndChangesName() {
        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        // Writing the map directly sends no notification, so the chatEvent below is what makes g2
        // known to the refresher.
        store.groups.put(g2, set("ann"));
        store.chatEvent(new GroupEvent(0), g2);
        store.setParticipants(g1, set("bob"));
        // The refresher holds both groups: g2 from the chat event and g1 from the participant
        // change.
        assertEquals(Map.of(g1, set("bob"), g2, set("ann")), group.refresher.participants);
    }

    @Test
    public void groupInfoModelShowsItsGroupAgainAndFlagsTheRefresh() {
        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        store.changeInfo(g1);
        assertEquals(g1, group.model.group.getValue());
        // The change is to g2, yet the g1 screen's refresh flag is still expected to turn true.
        store.setParticipants(g2, set("bob"));
        assertEquals(true, group.model.refreshFlag.getValue());
    }

    @Test
    public void groupInfoParticipantListReadsItsGroupAgain() {
        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        store.setParticipants(g1, set("ann", "bob"));
        assertEquals(2, group.participantList.participants.size());
    }

    @Test
    public void groupInfoSectionRedrawsTheShownParticipantsOnAnyChange() {
        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        // One change to another group is expected to redraw the adapter exactly once.
        int[] count = changes(group.adapter);
        store.setParticipants(g2, set("bob"));
        assertEquals(1, count[0]);
    }

    @Test
    public void pendingParticipantsRedrawOnAChange() {
        GroupPendingParticipantsActivity pending = start(GroupPendingParticipantsActivity.class, "g1");
        int[] count = changes(pending.host.adapter);
        store.setParticipants(g1, set("bob"));
        assertEquals(1, count[0]);
    }

    @Test
    public void historySettingFollowsWhetherTheUserIsInItsGroupOnAnyGroupsChange() {
        // The current user is set before the screen starts, so its first check already compares
        // against "me".
        store.me = "me";
        HistorySettingActivity history = start(HistorySettingActivity.class, "g1");
        // g1 does not hold "me" yet, so a change to another group leaves the setting disabled.
        store.changeInfo(g2);
        assertEquals(false, history.viewModel.enabled.getValue());
        // The map is written directly with no notification; only the later changeSettings on g2
        // makes the screen check again.
        store.groups.put(g1, set("me"));
        store.changeSettings(g2);
        assertEquals(true, history.viewModel.enabled.getValue());
    }

    @Test
    public void groupCallShowsItsParticipantsAgainOffTheMainThreadOnAnUpdateOfItsGroup() throws Exception {
        CallLogActivity calls = start(CallLogActivity.class, "g1");
        store.changeInfo(g1);
        // An empty task queued after the store call; waiting on it gives the worker's earlier
        // reload time to finish. This holds only if the executor runs queued tasks in order.
        FutureTask<Object> done = new FutureTask<>(() -> null);
        app.workerExecutor.execute(done);
        done.get();
        assertEquals(g1, calls.callModel.participants.getValue());
    }

    @Test
    public void groupCallParticipantsAreReadAgain() {
        CallLogActivity calls = start(CallLogActivity.class, "g1");
        store.setParticipants(g1, set("ann", "bob"));
        assertEquals(2, calls.participants.participants.size());
    }

    @Test
    public void theChatsCommentsAndTheGroupSectionLetTheScreensAfterThemHearAChange() {
        start(GroupChatInfoActivity.class, "g1");
        // A second group-info screen with a null jid is registered before the admin picker, which
        // must still receive the change.
        start(GroupChatInfoActivity.class, null);
        GroupAdminPickerActivity admins = start(GroupAdminPickerActivity.class, "g1");
        store.setParticipants(g1, set("ann"));
        assertEquals(List.of("ann"), admins.adapter.items);
        // The chat's comments model is expected to stay unset after a participant change.
        assertNull(chat.get().comments.canSend.getValue());
    }

    @Test
    public void aCallLogOpensWithoutAJidOnceTheStoreHoldsAGroup() {
        store.setParticipants(g1, set("ann"));
        // No jid extra at all; the screen must still open, with an empty list, while the store
        // already holds a group.
        CallLogActivity calls = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        assertTrue(calls.adapter.items.isEmpty());
    }

    @Test
    public void listScreensReloadInTheModeTheyAreGiven() {
        CallLogActivity calls = start(CallLogActivity.class, "g1");
        ListChatInfoActivity list = start(ListChatInfoActivity.class, "list");
        // Each list screen receives only its own group's participants: the call log gets "ann"
        // from g1 and the list screen gets "x" from "list".
        store.setParticipants(new GroupId("list"), set("x"));
        store.setParticipants(g1, set("ann"));
        assertEquals(List.of("ann"), calls.adapter.items);
        assertEquals(List.of("x"), list.adapter.items);
    }

    @Test
    public void messageDetailsShowTheParticipantsAfterAChange() {
        MessageDetailsActivity details = start(MessageDetailsActivity.class, "g1");
        store.setParticipants(g1, set("ann"));
        // The details list is the first child of the content frame.
        ListView shown = (ListView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, shown.getCount());
        assertEquals("ann", shown.getItemAtPosition(0));
    }

    @Test
    public void contactInfoShowsTheContactAgainOnParticipants() {
        ContactInfoActivity info = start(ContactInfoActivity.class, "u");
        // The contact is added with no notification; only the unrelated participant change makes
        // the screen read it and show "Ann".
        app.contactStore.contacts.add(new Contact(new UserJid("u"), "Ann"));
        store.setParticipants(g1, set("ann"));
        assertEquals("Ann", info.nameView.getText().toString());
    }
}
