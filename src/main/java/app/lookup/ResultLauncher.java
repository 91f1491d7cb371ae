package app.lookup;

import android.app.Fragment;
import android.content.Intent;

/**
 * Starts a screen whose result comes back to the fragment under the request code.
 */
public class ResultLauncher {
    private final Fragment fragment;
    private final int requestCode;

    public ResultLauncher(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    /**
     * The input is not read; the intent must be an Intent, or the cast throws.
     */
    public void launch(Object input, Object intent) {
        fragment.startActivityForResult((Intent) intent, requestCode);
    }
}
