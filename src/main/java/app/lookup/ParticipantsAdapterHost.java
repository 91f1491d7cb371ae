package app.lookup;

/**
 * A view that lists participants through its adapter.
 */
public class ParticipantsAdapterHost {
    public final ItemsAdapter adapter = new ItemsAdapter();

    public ParticipantsAdapterHost(Owner owner, ParticipantStore store) {
        // Hears the store's events until its owner is destroyed.
        store.register(owner, new MultiTargetCallbackDispatcher(this, 15));
    }
}
