package app.lookup;

import android.app.Fragment;

public class StringHelpers {
    /** The string resource, with value put into the arguments at index. */
    public static String formatString(Fragment fragment, Object value, Object[] args, int index, int stringRes) {
        // Writes into the caller's array, so args itself is changed. index must be within its
        // bounds.
        args[index] = value;
        return fragment.getString(stringRes, args);
    }
}
