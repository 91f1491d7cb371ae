/*
 * Reads the fragment's arguments at each get(), not at construction, so it returns null when none
 * were set.
 */
package X;

import android.app.Fragment;

import java.util.function.Supplier;

/**
 * The arguments the fragment was opened with.
 */
public class ArgsInitializer implements Supplier<Object> {
    private final Fragment fragment;

    public ArgsInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return fragment.getArguments();
    }
}
