package app.lookup;

import java.util.List;

import X.ObservableValue;

public class ObservableUtils {
    public static int valueSize(ObservableValue value) {
        // The value must be a non-null List, or this throws.
        return ((List) value.getValue()).size();
    }

    /** Hands the value on to the observable value that target is. */
    public static void deliver(Object target, Object value) {
        ((ObservableValue) target).setValue(value);
    }
}
