/*
 * Runs the initializer on the first read and returns the same result after that. In SYNCHRONIZED
 * mode each read holds the object's lock, so racing threads still run the initializer once.
 */
package X;

import java.util.function.Supplier;

/**
 * A value made by its initializer on first read and kept.
 */
public class LazyValue {
    private final LazyMode mode;
    private Supplier<Object> initializer;
    private Object value;

    LazyValue(LazyMode mode, Supplier<Object> initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    public Object getValue() {
        if (mode == LazyMode.NONE) {
            return read();
        }
        synchronized (this) {
            return read();
        }
    }

    private Object read() {
        // A null initializer marks the value as made, so a null result is kept too and is not made
        // again.
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
