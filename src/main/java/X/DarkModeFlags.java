/*
 * Reads the dark_mode switch from the feature flags.
 */
package X;

public class DarkModeFlags {
    public static boolean isEnabled(FeatureFlags flags) {
        return flags.isEnabled("dark_mode");
    }
}
