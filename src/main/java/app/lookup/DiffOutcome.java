package app.lookup;

import java.util.List;

/**
 * The changes between two lists: rows removed and inserted at one place, and changed rows.
 */
public class DiffOutcome {
    final int start;
    final int removed;
    final int inserted;
    final List<Integer> changed;

    DiffOutcome(int start, int removed, int inserted, List<Integer> changed) {
        this.start = start;
        this.removed = removed;
        this.inserted = inserted;
        this.changed = changed;
    }

    /** Positions of changed rows are those of the new list. */
    public void dispatchUpdatesTo(ListUpdateCallback callback) {
        // Removals are reported before insertions at the same start, and a count of zero is never
        // reported.
        if (removed > 0) {
            callback.onRemoved(start, removed);
        }
        if (inserted > 0) {
            callback.onInserted(start, inserted);
        }
        for (int position : changed) {
            // One call per changed row, never a range.
            callback.onChanged(position, 1);
        }
    }
}
