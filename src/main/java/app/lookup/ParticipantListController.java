package app.lookup;

/**
 * The participant list of a group's screen.
 */
public class ParticipantListController extends ParticipantsScreen {
    public ParticipantListController(ParticipantStore store, GroupId groupId) {
        super(store, groupId);
    }

    public void refresh() {
        refreshParticipants();
    }
}
