package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that tells its observers each new value, as long as their owner is not destroyed.
 * An observer added after a value was set gets that value at once.
 */
public class ObservableValue {
    private final List<ObserverOwner> owners = new ArrayList<>();
    private final List<ValueObserver> observers = new ArrayList<>();
    private Object value;
    private boolean set;

    public void observe(ObserverOwner owner, ValueObserver observer) {
        owners.add(owner);
        observers.add(observer);
        // An observer added late gets the last value at once, including a null that was set.
        if (set) {
            observer.accept(value);
        }
    }

    public void setValue(Object newValue) {
        value = newValue;
        set = true;
        for (int i = 0; i < observers.size(); i++) {
            // Owners and observers share indexes; destroyed owners are skipped but stay in the
            // lists.
            if (!owners.get(i).isDestroyed()) {
                observers.get(i).accept(newValue);
            }
        }
    }

    public Object getValue() {
        // Null both before any set and after setting null.
        return value;
    }
}
