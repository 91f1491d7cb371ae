package app.lookup;

/**
 * A view that lists participants through its adapter.
 */
public class ParticipantsAdapterHost {
    public final ItemsAdapter adapter = new ItemsAdapter();
}
