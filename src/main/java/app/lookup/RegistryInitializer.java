package app.lookup;

public class RegistryInitializer {
    /** A parameter that must not be null; index is its position. */
    public static void checkParameter(Object value, int index) {
        if (value == null) {
            // The message names the parameter by its position, counted from 0.
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    /** A value that must not be null; index tells which one. */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Value " + index + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; null and non-null are not.
        return java.util.Objects.equals(first, second);
    }

    public static void checkValue(Object value) {
        // Reported as value 0.
        checkNotNull(value, 0);
    }
}
