package app.lookup;

import X.ValueObserver;

/**
 * A value observer of the rows and pickers.
 */
public interface ResultCallback extends ValueObserver {
}
