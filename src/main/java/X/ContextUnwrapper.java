package X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUnwrapper {
    /** The activity under the context's wrappers, or null when there is none. */
    public static Activity findActivity(Context context) {
        // Walks base contexts until it reaches an Activity or something that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
