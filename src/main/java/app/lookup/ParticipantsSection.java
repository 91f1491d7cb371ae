package app.lookup;

/**
 * A section of participants shown through the adapter it is made with.
 */
public class ParticipantsSection {
    public ItemsAdapter adapter;

    public ParticipantsSection(Owner owner, ParticipantStore store, ItemsAdapter adapter) {
        this.adapter = adapter;
        // Hears the store's events until its owner is destroyed.
        store.register(owner, new MultiTargetCallbackDispatcher(this, 23));
    }
}
