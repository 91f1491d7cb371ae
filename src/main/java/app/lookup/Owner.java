package app.lookup;

import X.ObserverOwner;

/**
 * Owns the callbacks of live values.
 */
public interface Owner extends ObserverOwner {
}
