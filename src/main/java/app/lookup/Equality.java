/*
 * Null-tolerant equality: two nulls are equal, otherwise first.equals(second) decides.
 */
package app.lookup;

import java.util.Objects;

public class Equality {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
