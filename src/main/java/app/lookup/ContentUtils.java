/*
 * Launches a block in a launch scope, picks the row's context for text lookups, and sets a view's
 * content description from a string resource formatted with the given arguments.
 */
package app.lookup;

import android.content.Context;
import android.view.View;

import X.BinaryFunction;
import X.Coroutines;

public class ContentUtils {
    public static void launch(BinaryFunction block, LaunchScope scope) {
        Coroutines.launch(null, block, scope, null, 0);
    }

    /** The context that the view's texts are looked up in. */
    public static Context touch(View view, View row, int flags) {
        return row.getContext();
    }

    public static void setContentDesc(Context context, View view, Object[] args, int stringRes) {
        view.setContentDescription(context.getString(stringRes, args));
    }
}
