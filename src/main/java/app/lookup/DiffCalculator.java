/*
 * Finds the longest run of matching rows at the start and end of two lists, then flags kept rows
 * whose contents differ.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.List;

public class DiffCalculator {
    /**
     * Keeps the rows that both lists start and end with, and replaces the rows between them.
     */
    public static DiffOutcome calculate(ResultsDiffCallback callback) {
        int oldSize = callback.oldList.size();
        int newSize = callback.newList.size();
        int start = 0;
        // The prefix scan stops at the first mismatch or at the end of the shorter list.
        while (start < oldSize && start < newSize && callback.areItemsTheSame(start, start)) {
            start++;
        }
        int oldEnd = oldSize;
        int newEnd = newSize;
        // The suffix scan never passes start, so prefix and suffix never overlap; old A,B,C,D and
        // new A,X,D give start 1, oldEnd 3 and newEnd 2.
        while (oldEnd > start && newEnd > start && callback.areItemsTheSame(oldEnd - 1, newEnd - 1)) {
            oldEnd--;
            newEnd--;
        }
        List<Integer> changed = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            if (!callback.areContentsTheSame(i, i)) {
                changed.add(i);
            }
        }
        for (int i = 0; i < oldSize - oldEnd; i++) {
            if (!callback.areContentsTheSame(oldEnd + i, newEnd + i)) {
                changed.add(newEnd + i);
            }
        }
        // That example gives removed 2 (B and C) and inserted 1 (X), both at position 1.
        return new DiffOutcome(start, oldEnd - start, newEnd - start, changed);
    }
}
