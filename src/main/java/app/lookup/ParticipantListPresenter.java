package app.lookup;

/**
 * Presents a group's participants in a call or a sheet.
 */
public class ParticipantListPresenter extends ParticipantsScreen {
    public ParticipantListPresenter(ParticipantStore store, GroupId groupId) {
        super(store, groupId);
    }

    public static void refresh(ParticipantListPresenter presenter) {
        presenter.refreshParticipants();
    }
}
