/*
 * Base class for a dialog fragment that wraps its host context and then injects its fields. Both
 * onAttach overloads first make sure componentContext exists and then call inject(). getContext
 * returns that wrapper instead of the raw host context. onGetLayoutInflater clones the base
 * inflater for this fragment.
 */
package com.sytevan.conversation;

import X.Checks;
import X.ContextUnwrapper;
import X.FragmentContextFix;
import X.FragmentContexts;
import X.FragmentInflaters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sytevan.base.WaDialogFragment;

public abstract class Hilt_ChangeNumberNotificationDialogFragment extends WaDialogFragment {
    /**
     * Created on first need from the host context and kept for the fragment's lifetime; never
     * replaced once set.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentContextFix when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context and no flag, there is nothing to wrap, so null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater supplied by the base class for this fragment.
        return FragmentInflaters.cloneForFragment(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapped context must belong to the activity being attached. Fails if the
        // fragment is attached to a different activity while it still holds an older wrapper.
        Checks.checkState(this.componentContext == null || ContextUnwrapper.findActivity(this.componentContext) == activity);
        // The wrapper must exist before inject() runs.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        // Runs only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that it still matches the activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentContexts.wrap(super.getContext(), this);
            this.contextReady = FragmentContextFix.isDisabled(super.getContext());
        }
    }
}
