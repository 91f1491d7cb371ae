package app.lookup;

/**
 * Told which rows of a list were inserted, removed or changed.
 */
public interface ListUpdateCallback {
    /**
     * DiffOutcome calls removals, then insertions, then changes one row at a time.
     */
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count);
}
