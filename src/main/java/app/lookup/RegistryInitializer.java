package app.lookup;

public class RegistryInitializer {
    /** A parameter that must not be null; index is its position. */
    public static void checkParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }
}
