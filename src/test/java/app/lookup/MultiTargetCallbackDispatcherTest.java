package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.widget.BaseAdapter;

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
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.Contact;
import X.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class MultiTargetCallbackDispatcherTest {
    private final GroupId g1 = new GroupId("g1"), g2 = new GroupId("g2");
    private final ParticipantStore store = new ParticipantStore();
    private final GroupEvent event = new GroupEvent(0);

    @After
    public void tearDown() {
        ContactPickerFragment.suspendUpdates = false;
    }

    private static Set<Object> set(Object... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    private static MultiTargetCallbackDispatcher on(Object target, int mode) {
        return new MultiTargetCallbackDispatcher(target, mode);
    }

    private static void changed(Object target, int mode, Object... items) {
        on(target, mode).onParticipantsChanged(set(items));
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
    public void eachModeRefreshesItsTargetAndOthersGoToTheBase() {
        store.groups.put(g1, set("ann"));
        for (int mode : new int[] {6, 25}) {
            var screen = new ParticipantsScreen(store, g1);
            var d = on(screen, mode);
            for (Runnable call : List.<Runnable>of(() -> d.onGroupInfoChanged(g2),
                    () -> d.onGroupSettingsChanged(g2), () -> d.onParticipantsChanged(set(g2)))) {
                screen.participants = new ArrayList<>();
                call.run();
                assertEquals(List.of("ann"), screen.participants);
            }
            screen.participants = new ArrayList<>();
            d.onMeLeavingGroup(g1);
            d.onMeRemovedFromGroup(g1);
            d.onChatEvent(event, g1);
            assertTrue(screen.participants.isEmpty());
        }
        var screen = new ParticipantsScreen(store, g1);
        on(screen, 10).onGroupInfoChanged(g1);
        on(screen, 10).onGroupSettingsChanged(g1);
        assertTrue(screen.participants.isEmpty());
        changed(screen, 10);
        assertEquals(List.of("ann"), screen.participants);

        var refresher = new GroupRefresher();
        var d = on(refresher, 24);
        d.onChatEvent(event, new ChatId() { });
        assertTrue(refresher.refreshing.isEmpty());
        d.onChatEvent(event, g1);
        assertEquals(set(g1), refresher.refreshing);
    }

    @Test
    public void infoAndSettingsReachModeSevenOnlyForItsParent() {
        store.me = "me";
        store.groups.put(g1, set("me"));
        var suggested = new MemberSuggestedGroupsManagementViewModel(store, g1);
        var seven = on(suggested, 7);
        seven.onGroupInfoChanged(g2);
        seven.onGroupSettingsChanged(g2);
        assertNull(suggested.members.getValue());
        seven.onGroupInfoChanged(new GroupId("g1"));
        assertEquals(List.of("me"), suggested.members.getValue());
        suggested.members.setValue(null);
        seven.onGroupSettingsChanged(new GroupId("g1"));
        assertEquals(List.of("me"), suggested.members.getValue());

        var history = new HistorySettingViewModel(store, g1);
        on(history, 20).onGroupInfoChanged(g2);
        assertEquals(true, history.enabled.getValue());
        store.me = "bob";
        on(history, 20).onGroupSettingsChanged(g2);
        assertEquals(false, history.enabled.getValue());
    }

    @Test
    public void leaveAndRemoveFollowModeFiveAndRejectNulls() {
        List<Runnable> queued = new ArrayList<>();
        var groups = new GroupListModel(queued::add, store);
        groups.groupMap.put(g1, "one");
        var five = on(groups, 5);
        five.onMeLeavingGroup(g1);
        queued.remove(0).run();
        assertTrue(groups.groupMap.isEmpty());

        store.me = "me";
        store.groups.put(g1, set("bob"));
        store.groups.put(g2, set("me"));
        five.onMeRemovedFromGroup(g1);
        groups.groupMap.put(g1, "one");
        groups.groupMap.put(g2, "two");
        five.onMeRemovedFromGroup(g2);
        assertTrue(queued.isEmpty());
        five.onMeRemovedFromGroup(g1);
        queued.remove(0).run();
        assertEquals(Set.of(g2), groups.groupMap.keySet());

        var subgroups = new SubgroupsObserver();
        subgroups.subgroups.add(g1);
        var eight = on(subgroups, 8);
        eight.onMeLeavingGroup(g1);
        assertEquals(Set.of(g1), subgroups.leaving);
        eight.onMeRemovedFromGroup(g1);
        assertTrue(subgroups.subgroups.isEmpty() && subgroups.leaving.isEmpty());

        var refresher = new GroupRefresher();
        var t24 = on(refresher, 24);
        t24.onMeLeavingGroup(g1);
        t24.onMeRemovedFromGroup(g2);
        assertEquals(set(g1, g2), refresher.refreshing);
        for (Runnable call : List.<Runnable>of(() -> t24.onMeLeavingGroup(null),
                () -> t24.onMeRemovedFromGroup(null), () -> t24.onChatEvent(event, null))) {
            assertThrows(NullPointerException.class, call::run);
        }
    }

    @Test
    public void modelsAndAdaptersUpdateOnParticipants() {
        List<Runnable> queued = new ArrayList<>();
        var later = new Dispatcher(queued::add);
        store.groups.put(g1, set("b", "c"));
        var community = new CommunityMembersViewModel(store, g1, later);
        changed(community, 4, "a");
        Set<Object> given = set("a", "b");
        on(community, 4).onParticipantsChanged(given);
        assertEquals(set("a", "b"), given);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(set("b", "c"), new HashSet<>((List<?>) community.members.getValue()));

        var controller = new ParticipantListController(store, g1);
        var presenter = new ParticipantListPresenter(store, g1);
        changed(controller, 11);
        changed(presenter, 12);
        assertEquals(2, controller.participants.size());
        assertEquals(2, presenter.participants.size());

        var comments = new CommentsSheetModel(new Dispatcher(Runnable::run));
        comments.mutedSenders.add(new UserId("u"));
        comments.uiState.setValue(new CommentsState(null));
        changed(comments, 16);
        assertNull(comments.canSend.getValue());
        comments.uiState.setValue(new CommentsState(new UserId("u")));
        changed(comments, 16);
        assertEquals(false, comments.canSend.getValue());

        var model = new GroupScreenModel(g1);
        Object[] seen = {"none"};
        model.group.observe(() -> false, value -> seen[0] = model.refreshFlag.getValue());
        changed(model, 17);
        assertNull(seen[0]);
        assertEquals(true, model.refreshFlag.getValue());

        var host = new ParticipantsAdapterHost();
        var section = new ParticipantsSection();
        assertThrows(IllegalStateException.class, () -> changed(section, 23));
        section.adapter = new ItemsAdapter();
        int[] count = changes(host.adapter, section.adapter);
        changed(host, 15);
        changed(section, 23);
        assertEquals(2, count[0]);

        var refresher = new GroupRefresher();
        changed(refresher, 24, g1, g2);
        assertEquals(set(g1, g2), refresher.refreshing);
        assertThrows(NullPointerException.class, () -> on(refresher, 24).onParticipantsChanged(null));
    }

    @Test
    public void screensAndFragmentsReloadOnParticipants() {
        var app = ((App) RuntimeEnvironment.getApplication()).component;
        var fields = start(BusinessProfileExtraFieldsActivity.class, null);
        var calls = start(CallLogActivity.class, null);
        fields.source.add("hours");
        calls.source.add("call");
        changed(fields, 0);
        changed(calls, 1);
        assertEquals(List.of("hours"), fields.adapter.items);
        assertEquals(List.of("call"), calls.adapter.items);

        var info = start(ContactInfoActivity.class, "u");
        var list = start(ListChatInfoActivity.class, "list");
        var group = start(GroupChatInfoActivity.class, "g1");
        app.contactStore.contacts.add(new Contact(new UserJid("u"), "Ann"));
        app.participantStore.groups.put(new GroupId("list"), set("x"));
        app.participantStore.groups.put(g1, set("zed"));
        changed(info, 2);
        changed(list, 3);
        changed(group, 19, g2);
        assertEquals("Ann", info.nameView.getText().toString());
        assertEquals(List.of("x"), list.adapter.items);
        assertTrue(group.adapter.items.isEmpty());
        changed(group, 19, g2, g1);
        assertEquals(List.of("zed"), group.adapter.items);

        var album = start(MediaAlbumActivity.class, null);
        var details = start(MessageDetailsActivity.class, null);
        int[] count = changes(album.adapter, details.adapter);
        changed(album, 13);
        changed(details, 14);
        assertEquals(2, count[0]);

        var admins = start(GroupAdminPickerActivity.class, null);
        var popup = start(PopupNotification.class, null);
        admins.source.addAll(List.of("ann", "bob"));
        admins.query = "b";
        popup.source.addAll(List.of("m1", "m2"));
        changed(admins, 18);
        changed(popup, 21);
        assertEquals(List.of("bob"), admins.adapter.items);
        assertEquals("2 new messages", popup.getTitle().toString());

        var picker = new ContactPickerFragment();
        var status = new StatusPlaybackContactFragment();
        start(Conversation.class, null).getFragmentManager().beginTransaction()
                .add(picker, "picker").add(status, "status").commitNow();
        ContactPickerFragment.suspendUpdates = true;
        changed(picker, 9);
        assertTrue(picker.contacts.isEmpty());
        ContactPickerFragment.suspendUpdates = false;
        changed(picker, 9);
        assertEquals(1, picker.contacts.size());
        status.jid = new UserJid("u");
        changed(status, 22);
        assertEquals("Ann", status.contact.name);
    }
}
