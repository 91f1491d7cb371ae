/*
 * Shows dialog fragments with their arguments and swaps which of two views is visible.
 */
package app.lookup;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

public class FragmentUtils {
    public static void showDialog(Bundle args, DialogFragment fragment, Activity activity) {
        // Arguments go in before show, since the framework rejects new arguments once the fragment
        // is active.
        fragment.setArguments(args);
        fragment.show(activity.getFragmentManager(), null);
    }

    /** Shows the first view in place of the second. */
    public static void setVisibilityPair(View shown, View hidden) {
        shown.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        hidden.setVisibility(View.GONE);
    }
}
