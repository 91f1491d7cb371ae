package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sytevan.App;
import com.sytevan.Conversation;
import com.sytevan.biz.BusinessProfileExtraFieldsActivity;
import com.sytevan.calling.callhistory.CallLogActivity;
import com.sytevan.chatinfo.ContactInfoActivity;
import com.sytevan.chatinfo.ListChatInfoActivity;
import com.sytevan.community.CommunityMembersViewModel;
import com.sytevan.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.sytevan.contact.picker.ContactPickerFragment;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.conversation.conversationrow.message.MessageDetailsActivity;
import com.sytevan.group.GroupAdminPickerActivity;
import com.sytevan.group.GroupChatInfoActivity;
import com.sytevan.group.HistorySettingViewModel;
import com.sytevan.jid.UserJid;
import com.sytevan.notification.PopupNotification;
import com.sytevan.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import X.AppComponent;
import X.Contact;
import X.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class MultiTargetCallbackDispatcherTest {
    private final GroupId g1 = new GroupId("g1");
    private final GroupId g2 = new GroupId("g2");
    private final AppComponent app = ((App) RuntimeEnvironment.getApplication()).component;
    private final ParticipantStore store = app.participantStore;
    private final ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class).setup();
    private final Owner owner = chat.get();

    @After
    public void tearDown() {
        ContactPickerFragment.suspendUpdates = false;
    }

    private static Set<Object> set(Object... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    private static <T extends Activity> T start(Class<T> type, String jid) {
        return Robolectric.buildActivity(type, new Intent().putExtra("jid", jid)).setup().get();
    }

    private static int[] changes(BaseAdapter... adapters) {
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
    public void groupChangesRefreshTheOpenScreensAndModelsTheirModesNameAndNoOther() {
        store.groups.put(g1, set("ann"));
        ParticipantsScreen onEvery = new ParticipantsScreen(owner, store, g1, 6);
        ParticipantsScreen onParticipants = new ParticipantsScreen(owner, store, g1, 10);
        GroupRefresher refresher = new GroupRefresher(owner, store);
        store.changeInfo(g2);
        assertEquals(List.of("ann"), onEvery.participants);
        assertTrue(onParticipants.participants.isEmpty());
        onEvery.participants = new ArrayList<>();
        store.changeSettings(g2);
        assertEquals(List.of("ann"), onEvery.participants);
        assertTrue(onParticipants.participants.isEmpty() && refresher.participants.isEmpty());

        GroupChatInfoActivity group = start(GroupChatInfoActivity.class, "g1");
        GroupAdminPickerActivity admins = start(GroupAdminPickerActivity.class, "g1");
        PopupNotification popup = start(PopupNotification.class, "g1");
        admins.query = "b";
        store.setParticipants(g1, set("ann", "bob"));
        assertEquals(Set.of("ann", "bob"), new HashSet<>(onParticipants.participants));
        assertEquals(Set.of("ann", "bob"), new HashSet<>(group.adapter.items));
        assertEquals(List.of("bob"), admins.adapter.items);
        assertEquals("2 new messages", popup.getTitle().toString());
        assertEquals(Map.of(g1, set("ann", "bob")), refresher.participants);

        store.chatEvent(new GroupEvent(0), new ChatId() { });
        store.leave(g2);
        assertEquals(Set.of(g1, g2), refresher.participants.keySet());
        chat.destroy();
        store.setParticipants(g1, set("cy"));
        assertEquals(set("ann", "bob"), refresher.participants.get(g1));
        assertEquals(List.of("cy"), group.adapter.items);
    }

    @Test
    public void infoAndSettingsReachModeSevenOnlyForItsParentAndModeTwentyForAnyGroup() {
        store.me = "me";
        store.groups.put(g1, set("me"));
        MemberSuggestedGroupsManagementViewModel suggested = new MemberSuggestedGroupsManagementViewModel(owner, store, g1);
        HistorySettingViewModel history = new HistorySettingViewModel(owner, store, g1);
        store.changeInfo(g2);
        assertNull(suggested.members.getValue());
        assertEquals(true, history.enabled.getValue());
        store.changeSettings(new GroupId("g1"));
        assertEquals(List.of("me"), suggested.members.getValue());
        store.me = "bob";
        store.changeSettings(g2);
        assertEquals(false, history.enabled.getValue());
    }

    @Test
    public void leavingAndRemovalFollowModesFiveEightAndTwentyFour() {
        List<Runnable> queued = new ArrayList<>();
        GroupListModel groups = new GroupListModel(owner, queued::add, store);
        SubgroupsObserver subgroups = new SubgroupsObserver(owner, store);
        GroupRefresher refresher = new GroupRefresher(owner, store);
        store.me = "me";
        store.groups.put(g1, set("me"));
        store.groups.put(g2, set("me"));
        groups.groupMap.put(g1, "one");
        groups.groupMap.put(g2, "two");
        subgroups.subgroups.add(g1);
        store.leave(g1);
        assertTrue(subgroups.subgroups.isEmpty() && subgroups.leaving.isEmpty());
        assertEquals(set(), refresher.participants.get(g1));
        queued.remove(0).run();
        queued.remove(0).run();
        assertEquals(Set.of(g2), groups.groupMap.keySet());

        store.setParticipants(g1, set("me"));
        store.setParticipants(g1, set("bob"));
        assertTrue(subgroups.subgroups.isEmpty() && subgroups.leaving.isEmpty());
        assertTrue(queued.isEmpty());
        groups.groupMap.put(g1, "one");
        store.setParticipants(g1, set("me"));
        store.setParticipants(g1, set());
        queued.remove(0).run();
        assertEquals(Set.of(g2), groups.groupMap.keySet());
        assertThrows(NullPointerException.class, () -> store.chatEvent(new GroupEvent(0), null));
    }

    @Test
    public void modelsAndAdaptersUpdateOnParticipants() {
        List<Runnable> queued = new ArrayList<>();
        GroupId community = new GroupId("c");
        store.groups.put(community, set(g1));
        CommunityMembersViewModel members = new CommunityMembersViewModel(owner, store, community, new Dispatcher(queued::add));
        ParticipantListController controller = new ParticipantListController(owner, store, g1);
        ParticipantListPresenter presenter = new ParticipantListPresenter(owner, store, g1);
        CommentsSheetModel comments = new CommentsSheetModel(owner, store, new Dispatcher(Runnable::run));
        GroupScreenModel model = new GroupScreenModel(owner, store, g1);
        CallScreenModel call = new CallScreenModel(owner, store, g1, Runnable::run);
        ParticipantsAdapterHost host = new ParticipantsAdapterHost(owner, store);
        ParticipantsSection section = new ParticipantsSection(owner, store);
        comments.mutedSenders.add(new UserId("u"));
        comments.uiState.setValue(new CommentsState(null));
        Object[] seen = {"none"};
        model.group.observe(owner, value -> seen[0] = model.refreshFlag.getValue());
        assertThrows(IllegalStateException.class, () -> store.setParticipants(g2, set("b")));
        assertNull(seen[0]);
        assertEquals(true, model.refreshFlag.getValue());
        section.adapter = new ItemsAdapter();
        int[] count = changes(host.adapter, section.adapter);
        store.setParticipants(g2, set("b"));
        assertTrue(queued.isEmpty());
        assertNull(comments.canSend.getValue());
        assertEquals(2, count[0]);
        assertNull(call.participants.getValue());

        comments.uiState.setValue(new CommentsState(new UserId("u")));
        store.setParticipants(g1, set("b", "c"));
        queued.remove(0).run();
        assertEquals(set(g1), new HashSet<>((List<?>) members.members.getValue()));
        assertEquals(2, controller.participants.size());
        assertEquals(2, presenter.participants.size());
        assertEquals(false, comments.canSend.getValue());
        assertEquals(g1, call.participants.getValue());
    }

    @Test
    public void aCallLogOpensWithoutAJidOnceTheStoreHoldsAGroup() {
        store.setParticipants(g1, set("ann"));
        CallLogActivity calls = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        assertTrue(calls.adapter.items.isEmpty());
    }

    @Test
    public void listScreensReloadInTheModeTheyAreGiven() {
        CallLogActivity calls = start(CallLogActivity.class, "g1");
        ListChatInfoActivity list = start(ListChatInfoActivity.class, "list");
        store.setParticipants(new GroupId("list"), set("x"));
        store.setParticipants(g1, set("ann"));
        assertEquals(List.of("ann"), calls.adapter.items);
        assertEquals(List.of("x"), list.adapter.items);
    }

    @Test
    public void messageDetailsShowTheParticipantsAfterAChange() {
        MessageDetailsActivity details = start(MessageDetailsActivity.class, "g1");
        store.setParticipants(g1, set("ann"));
        ListView shown = (ListView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, shown.getCount());
        assertEquals("ann", shown.getItemAtPosition(0));
    }

    @Test
    public void contactInfoShowsTheContactAgainOnParticipants() {
        ContactInfoActivity info = start(ContactInfoActivity.class, "u");
        app.contactStore.contacts.add(new Contact(new UserJid("u"), "Ann"));
        store.setParticipants(g1, set("ann"));
        assertEquals("Ann", info.nameView.getText().toString());
    }

    @Test
    public void aClosedScreenLeavesTheStoreWithItsEntries() {
        ActivityController<CallLogActivity> calls = Robolectric.buildActivity(CallLogActivity.class).setup();
        calls.destroy();
        store.setParticipants(g1, set("ann"));
        assertFalse(store.owners.containsValue(calls.get()));
    }
}
