/*
 * Builds the error for a missing required value. checkBoth checks two parameters in turn, as
 * indexes 0 and 1.
 */
package app.lookup;

public class CheckUtils {
    public static IllegalStateException missingValue() {
        return new IllegalStateException("Required value was null.");
    }

    public static void checkBoth(Object first, Object second) {
        RegistryInitializer.checkParameter(first, 0);
        RegistryInitializer.checkParameter(second, 1);
    }
}
