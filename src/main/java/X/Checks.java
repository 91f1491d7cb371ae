/*
 * Throws an IllegalStateException with no message when the condition is false.
 */
package X;

public class Checks {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
