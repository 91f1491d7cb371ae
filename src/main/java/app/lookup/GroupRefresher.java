package app.lookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks for the groups' details again; refreshing holds the groups asked for.
 */
public class GroupRefresher {
    public final Set<Object> refreshing = new HashSet<>();

    public static void refresh(GroupRefresher refresher, Set<?> groups) {
        refresher.refreshing.addAll(groups);
    }
}
