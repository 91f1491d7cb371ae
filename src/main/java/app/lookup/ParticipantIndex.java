package app.lookup;

/**
 * Answers queries on the participant store through its cache.
 */
public class ParticipantIndex {
    public final ParticipantStore store;
    /**
     * Each index has its own cache.
     */
    public final ParticipantCache cache = new ParticipantCache();

    public ParticipantIndex(ParticipantStore store) {
        this.store = store;
    }
}
