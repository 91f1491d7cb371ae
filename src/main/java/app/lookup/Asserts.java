/*
 * Throws IllegalStateException when a required value is null.
 */
package app.lookup;

public class Asserts {
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Value must not be null");
        }
    }
}
