/*
 * Small helpers: a one-slot argument array, a new builder, and a Number unboxed to int.
 */
package app.lookup;

public class Helpers {
    /** Room for one format argument. */
    public static Object[] newArgs() {
        return new Object[1];
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static int toInt(Object value) {
        // A value that is not a Number throws ClassCastException; a Double such as 2.9 becomes 2.
        return ((Number) value).intValue();
    }
}
