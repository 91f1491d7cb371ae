package app.lookup;

import X.ObservableValue;

/**
 * An observable value as the rows and pickers use it.
 */
public class LiveValue extends ObservableValue {
    public void enqueue(Owner owner, ResultCallback callback) {
        observe(owner, callback);
    }

    public void setInt(Integer value) {
        // Takes a boxed Integer, so null can be set as well.
        setValue(value);
    }
}
