package X;

import android.app.Fragment;
import android.view.ContextThemeWrapper;

public class DialogBuilders {
    public static DialogBuilder forFragment(Fragment fragment) {
        // getActivity() is null while the fragment is detached, so call this only while it is
        // attached.
        return new DialogBuilder(fragment.getActivity());
    }

    /** A builder in the app's alert dialog style. */
    public static DialogBuilder forFragmentStyled(Fragment fragment) {
        // Wraps the activity in the platform's Material light alert theme.
        return new DialogBuilder(new ContextThemeWrapper(fragment.getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert));
    }
}
