package X;

import android.content.Context;

import com.sytevan.App;

public class FragmentContextFix {
    /** True when the app turns off the fix that keeps a fragment's context null before attach. */
    public static boolean isDisabled(Context context) {
        // The application context must be App, or the cast throws ClassCastException.
        return ((App) context.getApplicationContext()).component.featureFlags.isEnabled("fragment_context_fix_disabled");
    }
}
