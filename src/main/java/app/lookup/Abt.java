/*
 * Reads a boolean server switch from the config; the type is ignored.
 */
package app.lookup;

public class Abt {
    public static boolean getBoolean(AbtType type, AbConfig config, int prop) {
        return config.isEnabled(prop);
    }
}
