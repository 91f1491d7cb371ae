package X;

import android.app.Fragment;

public class DialogBuilders {
    public static DialogBuilder forFragment(Fragment fragment) {
        return new DialogBuilder(fragment.getActivity());
    }
}
