package com.talnonor.gold;

/**
 * A theme change waiting to be applied to a view.
 */
public interface ViewUpdater {
    void apply();

    /**
     * Takes an int and returns an object; the method gives no other contract.
     */
    Object lookup(int i);

    String getKey();
}
