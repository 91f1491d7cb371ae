/*
 * Bundles a SharedPreferences supplier with an AbProps value, both fixed at construction.
 */
package app.lookup;

import android.content.SharedPreferences;

import java.util.function.Supplier;

import X.AbProps;

/**
 * Where the location consent is kept.
 */
public class LocationPrefs {
    /**
     * Each get() call decides which preferences instance is returned.
     */
    public final Supplier<SharedPreferences> prefs;
    public final AbProps abProps;

    public LocationPrefs(Supplier<SharedPreferences> prefs, AbProps abProps) {
        this.prefs = prefs;
        this.abProps = abProps;
    }
}
