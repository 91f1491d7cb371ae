/*
 * Dispatches group-participant callbacks to one of many screens, view models or adapters, with the
 * integer mode fixing both the target's type and the reaction. Each overridden callback switches
 * on mode, casts target, and then triggers a refresh, a coroutine launch or an adapter
 * notification. Modes that a callback doesn't list go to the parent observer. Mode 24 forwards
 * chat, leave, removal and participant events to a GroupRefresher as sets of group ids, and modes
 * 6 and 25 share the same ParticipantsScreen refresh.
 */
package app.lookup;

import android.widget.BaseAdapter;

import com.sytevan.biz.BusinessProfileExtraFieldsActivity;
import com.sytevan.chatinfo.ContactInfoActivity;
import com.sytevan.chatinfo.ListChatInfoActivity;
import com.sytevan.community.CommunityMembersViewModel;
import com.sytevan.community.CommunityMembersViewModel$refreshCommunityMembers$1;
import com.sytevan.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;
import com.sytevan.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1;
import com.sytevan.community.subgroup.CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeLeavingGroup$1;
import com.sytevan.community.subgroup.CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeRemovedFromGroup$1;
import com.sytevan.contact.picker.ContactPickerFragment;
import com.sytevan.group.GroupAdminPickerActivity;
import com.sytevan.group.GroupChatInfoActivity;
import com.sytevan.group.HistorySettingViewModel;
import com.sytevan.group.HistorySettingViewModel$updateEnabled$1;
import com.sytevan.notification.PopupNotification;
import com.sytevan.status.playback.fragment.StatusPlaybackContactFragment;
import com.sytevan.calling.callhistory.CallLogActivity;
import com.sytevan.conversation.conversationrow.album.MediaAlbumActivity;
import com.sytevan.conversation.conversationrow.message.MessageDetailsActivity;
import com.sytevan.conversation.viewmodel.CommentsBottomSheetViewModel$refreshSendPermission$1$1;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Set;

public class MultiTargetCallbackDispatcher extends GroupParticipantsObserver {
    /**
     * Selects the target type for every callback, and is fixed at construction. The cast in each
     * case throws ClassCastException if target holds a different type.
     */
    public final int mode;
    public Object target;

    @Override
    public void onChatEvent(GroupEvent holder, ChatId peerResource) {
        // Only mode 24 handles chat events, and only when the chat id is a group id. For mode 24,
        // other chat ids are ignored rather than passed to the parent.
        if (mode != 24) {
            super.onChatEvent(holder, peerResource);
        } else {
            RegistryInitializer.checkParameter(peerResource, 0);
            if (peerResource instanceof GroupId) {
                // Wraps the single id in a set, the same shape that onParticipantsChanged
                // receives.
                GroupRefresher.refresh((GroupRefresher) target, CommonUtils.setOf(peerResource));
                return;
            }
        }
    }

    @Override
    public void onGroupInfoChanged(GroupId peerResource) {
        // This is the same mode table as onGroupSettingsChanged below. A change to any group
        // refreshes modes 6, 25 and 20, while mode 7 reacts only when the changed group is its
        // parent group.
        switch (mode) {
            case 6:
            case 25:
                ((ParticipantsScreen) target).refreshParticipants();
                return;
            case 7:
                MemberSuggestedGroupsManagementViewModel model = (MemberSuggestedGroupsManagementViewModel) target;
                if (RegistryInitializer.areEqual(peerResource, model.parentGroupId)) {
                    // Mode 7 compares ids with RegistryInitializer.areEqual and does nothing for
                    // other groups. A match launches the update in a scope obtained from the view
                    // model.
                    TaskScope scope = ScopeProvider.scopeOf(model);
                    CommonUtils.launch(new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(model, null), scope);
                    return;
                }
                return;
            case 20:
                HistorySettingViewModel historyModel = (HistorySettingViewModel) target;
                TaskScope scope = ScopeProvider.scopeOf(historyModel);
                CommonUtils.launch(new HistorySettingViewModel$updateEnabled$1(historyModel, null), scope);
                return;
            default:
                super.onGroupInfoChanged(peerResource);
                return;
        }
    }

    @Override
    public void onGroupSettingsChanged(GroupId peerResource) {
        switch (mode) {
            case 6:
            case 25:
                ((ParticipantsScreen) target).refreshParticipants();
                return;
            case 7:
                MemberSuggestedGroupsManagementViewModel model = (MemberSuggestedGroupsManagementViewModel) target;
                if (RegistryInitializer.areEqual(peerResource, model.parentGroupId)) {
                    TaskScope scope = ScopeProvider.scopeOf(model);
                    CommonUtils.launch(new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(model, null), scope);
                    return;
                }
                return;
            case 20:
                HistorySettingViewModel historyModel = (HistorySettingViewModel) target;
                TaskScope scope = ScopeProvider.scopeOf(historyModel);
                CommonUtils.launch(new HistorySettingViewModel$updateEnabled$1(historyModel, null), scope);
                return;
            default:
                super.onGroupSettingsChanged(peerResource);
                return;
        }
    }

    @Override
    public void onMeLeavingGroup(GroupId peerResource) {
        switch (mode) {
            case 5:
                ((GroupListModel) target).executor.execute(new DispatchRunnable(this, peerResource, 21));
                return;
            case 8:
                RegistryInitializer.checkParameter(peerResource, 0);
                SubgroupsObserver observer = (SubgroupsObserver) target;
                CommonUtils.launch(new CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeLeavingGroup$1(observer, peerResource, null), observer.scope);
                return;
            case 24:
                RegistryInitializer.checkParameter(peerResource, 0);
                GroupRefresher.refresh((GroupRefresher) target, CommonUtils.setOf(peerResource));
                return;
            default:
                super.onMeLeavingGroup(peerResource);
                return;
        }
    }

    @Override
    public void onMeRemovedFromGroup(GroupId peerResource) {
        switch (mode) {
            case 5:
                GroupListModel holder = (GroupListModel) target;
                // Mode 5 ignores groups absent from groupMap. For a known group it queries the
                // participant index with filter 3, and posts work only when that query returns
                // nothing and shouldRemove agrees; a result of size 2, for example, stops here.
                if (holder.groupMap.get(peerResource) != null) {
                    ParticipantStore store = holder.store;
                    RegistryInitializer.checkParameter(peerResource, 0);
                    ParticipantIndex index = store.index;
                    if (index.cache.query(new ParticipantFilter(index, 3), peerResource).size() <= 0 && GroupListModel.shouldRemove(holder, peerResource)) {
                        // Posts this dispatcher, not the model, to the executor.
                        TaskRunner.post(holder.executor, this, 16);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                RegistryInitializer.checkParameter(peerResource, 0);
                SubgroupsObserver observer = (SubgroupsObserver) target;
                CommonUtils.launch(new CommunitySubgroupsObserver$groupParticipantsObserver$1$onMeRemovedFromGroup$1(observer, peerResource, null), observer.scope);
                return;
            case 24:
                RegistryInitializer.checkParameter(peerResource, 0);
                GroupRefresher.refresh((GroupRefresher) target, CommonUtils.setOf(peerResource));
                return;
            default:
                super.onMeRemovedFromGroup(peerResource);
                return;
        }
    }

    @Override
    public void onParticipantsChanged(Set selectedItems) {
        BaseAdapter adapter;
        // This callback handles the most modes. Cases 13 and 14 break out of the switch to share
        // the notifyDataSetChanged call at the end, and every other case returns directly.
        switch (mode) {
            case 0:
                ((BusinessProfileExtraFieldsActivity) target).refreshFields();
                return;
            case 1:
                CallLogActivity.refreshCalls((CallLogActivity) target);
                return;
            case 2:
                ContactInfoActivity contactActivity = (ContactInfoActivity) target;
                contactActivity.infoController.reload();
                contactActivity.refreshViews();
                return;
            case 3:
                ListChatInfoActivity.refreshParticipants((ListChatInfoActivity) target);
                return;
            case 4:
                RegistryInitializer.checkParameter(selectedItems, 0);
                // Mode 4 copies the incoming set before retainAll, so the caller's set is left
                // unchanged. The refresh launches only if some changed participant belongs to this
                // community: changes {a, b} against members {b, c} leave {b} and trigger it.
                AbstractCollection newSelected = new HashSet(selectedItems);
                CommunityMembersViewModel model = (CommunityMembersViewModel) target;
                newSelected.retainAll(model.participantStore.getParticipants(model.communityId));
                if (CollectionChecks.isNotEmpty(newSelected)) {
                    TaskScope scope = ScopeProvider.scopeOf(model);
                    CoroutineLauncher.launchOn(model.dispatcher, new CommunityMembersViewModel$refreshCommunityMembers$1(model, null), scope);
                    return;
                }
                return;
            case 6:
            case 10:
            case 25:
                ((ParticipantsScreen) target).refreshParticipants();
                return;
            case 9:
                ContactPickerFragment fragment = (ContactPickerFragment) target;
                // Mode 9 skips refreshes while the static suspendUpdates flag is set, which
                // applies to every ContactPickerFragment at once.
                if (!ContactPickerFragment.suspendUpdates) {
                    ContactPickerFragment.refreshContacts(fragment);
                    return;
                }
                return;
            case 11:
                ((ParticipantListController) target).refresh();
                return;
            case 12:
                ParticipantListPresenter.refresh((ParticipantListPresenter) target);
                return;
            case 13:
                adapter = ((MediaAlbumActivity) target).adapter;
                break;
            case 14:
                adapter = ((MessageDetailsActivity) target).adapter;
                break;
            case 15:
                ((ParticipantsAdapterHost) target).adapter.notifyDataSetChanged();
                return;
            case 16:
                CommentsSheetModel viewModel = (CommentsSheetModel) target;
                // Mode 16 needs a sender in the current UI state. With none, no permission refresh
                // is launched.
                UserId user = ((CommentsState) viewModel.uiState.getValue()).senderId;
                if (user != null) {
                    TaskScope scope = ScopeProvider.scopeOf(viewModel);
                    CoroutineLauncher.launchOn(viewModel.dispatcher, new CommentsBottomSheetViewModel$refreshSendPermission$1$1(viewModel, user, null), scope);
                    return;
                }
                return;
            case 17:
                GroupScreenModel screen = (GroupScreenModel) target;
                // Mode 17 refreshes regardless of which groups changed, and then sets refreshFlag
                // to true.
                screen.refresh();
                SqlFragments.setFlag(screen.refreshFlag, true);
                return;
            case 18:
                GroupAdminPickerActivity pickerActivity = (GroupAdminPickerActivity) target;
                // Mode 18 reapplies the admin filter using the activity's current query value.
                GroupAdminPickerActivity.filterAdmins(pickerActivity, pickerActivity.query);
                return;
            case 19:
                GroupChatInfoActivity groupActivity = (GroupChatInfoActivity) target;
                // Mode 19 refreshes only if its own group id is among the changed items, while
                // cases such as 0 to 3 refresh on any change.
                if (selectedItems.contains(groupActivity.groupId)) {
                    GroupChatInfoActivity.refreshParticipants(groupActivity);
                    return;
                }
                return;
            case 21:
                PopupNotification.refreshHeader((PopupNotification) target);
                return;
            case 22:
                StatusPlaybackContactFragment.refreshContact((StatusPlaybackContactFragment) target);
                return;
            case 23:
                ItemsAdapter itemsAdapter = ((ParticipantsSection) target).adapter;
                // A null adapter in mode 23 is treated as an error and thrown, not skipped.
                if (itemsAdapter == null) throw CheckUtils.missingValue();
                itemsAdapter.refreshAll();
                return;
            case 24:
                RegistryInitializer.checkParameter(selectedItems, 0);
                // Mode 24 passes the caller's set through unchanged, unlike the single-element
                // sets built in the other mode-24 callbacks.
                GroupRefresher.refresh((GroupRefresher) target, selectedItems);
                return;
            default:
                super.onParticipantsChanged(selectedItems);
                return;
        }
        // Reached only from modes 13 and 14, both of which assign adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * handler becomes target and type becomes mode. No argument checks are done here.
     */
    public MultiTargetCallbackDispatcher(Object handler, int type) {
        this.mode = type;
        this.target = handler;
    }
}
