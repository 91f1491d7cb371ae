package app.lookup;

/**
 * Presents a group's participants in a call or a sheet.
 */
public class ParticipantListPresenter extends ParticipantsScreen {
    public ParticipantListPresenter(Owner owner, ParticipantStore store, GroupId groupId) {
        super(owner, store, groupId, 12);
    }

    public static void refresh(ParticipantListPresenter presenter) {
        // Takes the presenter as a parameter, so a null presenter throws.
        presenter.refreshParticipants();
    }
}
