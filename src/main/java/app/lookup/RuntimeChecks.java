/*
 * Passes the value on to the registry initializer's value check.
 */
package app.lookup;

public class RuntimeChecks {
    public static void ensureNotNull(Object value) {
        RegistryInitializer.checkValue(value);
    }
}
