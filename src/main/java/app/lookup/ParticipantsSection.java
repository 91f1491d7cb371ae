package app.lookup;

/**
 * A section of participants whose adapter is set when the section is first shown.
 */
public class ParticipantsSection {
    public ItemsAdapter adapter;

    public ParticipantsSection(Owner owner, ParticipantStore store) {
        store.register(owner, new MultiTargetCallbackDispatcher(this, 23));
    }
}
