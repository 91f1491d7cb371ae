package X;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's switched-on features, by name.
 */
public class FeatureFlags {
    /**
     * Names match exactly; a name not in the set reads as disabled.
     */
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
