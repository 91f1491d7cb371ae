package app.lookup;

import X.LifecycleScope;

/**
 * The scope of a view model's coroutines, which live as long as the view model.
 */
public class LaunchScope extends LifecycleScope {
}
