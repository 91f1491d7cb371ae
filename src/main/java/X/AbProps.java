package X;

import java.util.HashSet;
import java.util.Set;

/**
 * The numbered switches that the server sets for this app.
 */
public class AbProps {
    public final Set<Integer> enabled = new HashSet<>();

    /**
     * Any number not in enabled reads as off, so an empty set turns every switch off.
     */
    public boolean isEnabled(int prop) {
        return enabled.contains(prop);
    }
}
