/*
 * Builds lazy values; with no mode given, the first read is guarded for several threads
 * (SYNCHRONIZED).
 */
package X;

import java.util.function.Supplier;

public class LazyFactory {
    public static LazyValue create(Supplier<Object> initializer) {
        return new LazyValue(LazyMode.SYNCHRONIZED, initializer);
    }

    public static LazyValue create(LazyMode mode, Supplier<Object> initializer) {
        return new LazyValue(mode, initializer);
    }
}
