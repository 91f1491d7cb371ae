package X;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.lookup.Owner;

/**
 * The root of the app's screens: fires its context-ready listeners at the start of onCreate,
 * before the platform's onCreate, so injection runs before any view is made.
 */
public abstract class CoreActivity extends Activity implements ContextReadyHost, Owner {
    private final List<ContextReadyListener> contextReadyListeners = new ArrayList<>();
    public WorkerExecutor workerExecutor;
    public LocaleManager localeManager;

    @Override
    public void addContextReadyListener(ContextReadyListener listener) {
        contextReadyListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Listeners run before super.onCreate, so injected fields are set before state is restored
        // or views are made. A listener added after onCreate is never called.
        for (ContextReadyListener listener : contextReadyListeners) {
            listener.onContextReady(this);
        }
        super.onCreate(bundle);
    }

    public FragmentManager getSupportFragmentManager() {
        // This is the platform fragment manager, not a support-library one.
        return getFragmentManager();
    }
}
