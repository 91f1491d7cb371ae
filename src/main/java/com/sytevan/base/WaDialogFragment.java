package com.sytevan.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import X.LifecycleScope;
import X.LifecycleState;

/**
 * The app's dialog fragment: it takes its fields in inject() once attached, hands its view calls
 * on with the arguments in the app's order, and keeps a lifecycle scope for its coroutines.
 */
public abstract class WaDialogFragment extends DialogFragment {
    public final LifecycleScope lifecycleScope = new LifecycleScope();

    public abstract void inject();

    public View onCreateView(Bundle bundle, LayoutInflater inflater, ViewGroup group) {
        // Null by default, so a subclass that does not override this has no view of its own.
        return null;
    }

    public void onViewCreated(Bundle bundle, View view) {
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Final, so subclasses override the (bundle, inflater, group) form instead.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return onCreateView(bundle, inflater, group);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        onViewCreated(bundle, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The scope moves after the platform's start and, in onStop, before the platform's stop,
        // so its work runs only while the fragment is started.
        lifecycleScope.moveTo(LifecycleState.STARTED);
    }

    @Override
    public void onStop() {
        lifecycleScope.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Moves to DESTROYED before super.onDestroy runs.
        lifecycleScope.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
