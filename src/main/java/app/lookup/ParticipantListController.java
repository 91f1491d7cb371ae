package app.lookup;

/**
 * The participant list of a group's screen.
 */
public class ParticipantListController extends ParticipantsScreen {
    public ParticipantListController(Owner owner, ParticipantStore store, GroupId groupId) {
        // Passes mode 11 to the dispatcher that hears the store's events.
        super(owner, store, groupId, 11);
    }

    public void refresh() {
        refreshParticipants();
    }
}
