package app.lookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The participants of each group, kept in memory, and the user's own address. It is the app's
 * source of group events: it tells its registered observers and listeners when a group's info,
 * settings, participants or membership change, or a chat event arrives. An observer is dropped
 * once its owner is destroyed.
 */
public class ParticipantStore {
    /**
     * Sets are kept as setParticipants was given them, so later changes the caller makes to a set
     * show here.
     */
    public final Map<GroupId, Set<Object>> groups = new HashMap<>();
    public Object me;
    public final ParticipantIndex index = new ParticipantIndex(this);
    private final Map<Object, Owner> owners = new HashMap<>();
    private final List<GroupParticipantsObserver> observers = new ArrayList<>();
    private final List<GroupEventListener> listeners = new ArrayList<>();

    public Set<Object> getParticipants(GroupId groupId) {
        // An unknown group gives a fresh empty set that is not stored, so changing it leaves the
        // store alone.
        return groups.getOrDefault(groupId, new HashSet<>());
    }

    public void register(Owner owner, GroupParticipantsObserver observer) {
        // One owner entry per observer; registering the same observer again adds it to the list
        // twice and keeps only the later owner.
        owners.put(observer, owner);
        observers.add(observer);
    }

    public void register(Owner owner, GroupEventListener listener) {
        owners.put(listener, owner);
        listeners.add(listener);
    }

    /** Drops the observers and listeners whose owner is destroyed, with their owners; a copy of the observers left. */
    private List<GroupParticipantsObserver> observers() {
        // The lists are pruned before the owners map, while every entry still has its owner;
        // pruning the map first would leave get returning null here.
        observers.removeIf(observer -> owners.get(observer).isDestroyed());
        listeners.removeIf(listener -> owners.get(listener).isDestroyed());
        owners.values().removeIf(Owner::isDestroyed);
        // Delivery runs over a copy, so an observer may register or be dropped while it is told.
        return new ArrayList<>(observers);
    }

    /** The group's subject or other info changed. */
    public void changeInfo(GroupId groupId) {
        for (GroupParticipantsObserver observer : observers()) {
            observer.onGroupInfoChanged(groupId);
        }
        updated(groupId);
    }

    public void changeSettings(GroupId groupId) {
        for (GroupParticipantsObserver observer : observers()) {
            observer.onGroupSettingsChanged(groupId);
        }
        updated(groupId);
    }

    /** Stores the group's participants; when the user is no longer among them, they were removed. */
    public void setParticipants(GroupId groupId, Set<Object> participants) {
        // Worked out before the put, while the old set can still be read; when the group is new,
        // nothing counts as removed.
        boolean removed = getParticipants(groupId).contains(me) && !participants.contains(me);
        groups.put(groupId, participants);
        participantsChanged(groupId, removed);
    }

    /** The user leaves the group: observers hear it first, then that the user was removed. */
    public void leave(GroupId groupId) {
        for (GroupParticipantsObserver observer : observers()) {
            observer.onMeLeavingGroup(groupId);
        }
        // Removes the user from the stored set; remove is true only if the user was there, so an
        // unknown group reports no removal.
        participantsChanged(groupId, getParticipants(groupId).remove(me));
    }

    private void participantsChanged(GroupId groupId, boolean removed) {
        for (GroupParticipantsObserver observer : observers()) {
            // Each observer gets its own set, so one that changes it cannot affect the next.
            observer.onParticipantsChanged(new HashSet<>(Set.of(groupId)));
            if (removed) {
                observer.onMeRemovedFromGroup(groupId);
            }
        }
        updated(groupId);
    }

    public void chatEvent(GroupEvent event, ChatId chatId) {
        for (GroupParticipantsObserver observer : observers()) {
            observer.onChatEvent(event, chatId);
        }
        // Observers hear every chat's events, listeners only those of groups; observers() above
        // has already dropped listeners of destroyed owners.
        if (chatId instanceof GroupId) {
            for (GroupEventListener listener : new ArrayList<>(listeners)) {
                listener.onGroupEvent(event, (GroupId) chatId);
            }
        }
    }

    private void updated(GroupId groupId) {
        // Listeners are told after all observers, over a copy of the list.
        for (GroupEventListener listener : new ArrayList<>(listeners)) {
            listener.onGroupUpdated(groupId);
        }
    }
}
