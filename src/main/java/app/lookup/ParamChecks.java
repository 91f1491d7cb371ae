/*
 * Checks four arguments in order with checkParameter, so the first null throws with its position,
 * 0 to 3.
 */
package app.lookup;

public class ParamChecks {
    public static void checkAll(Object first, Object second, Object third, Object fourth) {
        RegistryInitializer.checkParameter(first, 0);
        RegistryInitializer.checkParameter(second, 1);
        RegistryInitializer.checkParameter(third, 2);
        RegistryInitializer.checkParameter(fourth, 3);
    }
}
