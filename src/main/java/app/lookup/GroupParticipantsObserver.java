package app.lookup;

import java.util.Set;

/**
 * Hears the changes of groups and their participants; each is ignored unless a subclass handles it.
 */
public class GroupParticipantsObserver {
    public void onChatEvent(GroupEvent event, ChatId chatId) {
    }

    public void onGroupInfoChanged(GroupId groupId) {
    }

    public void onGroupSettingsChanged(GroupId groupId) {
    }

    public void onMeLeavingGroup(GroupId groupId) {
    }

    public void onMeRemovedFromGroup(GroupId groupId) {
    }

    /**
     * The set is raw, so its element type is left to the caller.
     */
    public void onParticipantsChanged(Set changed) {
    }
}
