package X;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;

public class FragmentContexts {
    /** The fragment's own context, over the context of the activity it is attached to. */
    public static ContextWrapper wrap(Context base, Fragment fragment) {
        // Each call returns a new wrapper that delegates to base.
        return new ContextWrapper(base);
    }
}
