/*
 * Gives a copy of the layout inflater that inflates views with the fragment's own context.
 */
package X;

import android.app.Fragment;
import android.view.LayoutInflater;

public class FragmentInflaters {
    public static LayoutInflater cloneForFragment(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(fragment.getContext());
    }
}
