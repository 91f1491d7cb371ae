package X;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public class ViewShortcuts {
    /** Paints the window behind the bars in the given colour resource. */
    public static void applyBarColor(Resources resources, View decorView, int colorRes) {
        // Resolved with a null theme, so theme attributes are not applied to the colour.
        decorView.setBackgroundColor(resources.getColor(colorRes, null));
    }

    /** The activity's inflater: a dialog fragment's own inflater is made from its dialog. */
    public static LayoutInflater getLayoutInflater(Fragment fragment) {
        // The fragment must be attached, or getActivity() is null.
        return fragment.getActivity().getLayoutInflater();
    }

    public static View inflate(LayoutInflater inflater, int layoutRes) {
        // With a null root, the layout's root ignores its layout_ parameters and is not attached.
        return inflater.inflate(layoutRes, null);
    }
}
