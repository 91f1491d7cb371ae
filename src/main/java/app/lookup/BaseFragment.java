/*
 * A fragment that records its own destruction. onDestroy sets the flag that isDestroyed reports,
 * so the audio player drops any listeners this fragment owns on its next tick. requireContext and
 * getOwnerContext both resolve to the activity and throw IllegalStateException when the fragment
 * is detached.
 */
package app.lookup;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

/**
 * The app's plain fragment; its observers stop once it is destroyed.
 */
public class BaseFragment extends Fragment implements Owner {
    private boolean destroyed;

    public Context requireContext() {
        return requireActivity();
    }

    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getOwnerContext() {
        return requireContext();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
