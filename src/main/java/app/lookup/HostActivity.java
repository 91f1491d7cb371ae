package app.lookup;

import X.CoreActivity;

/**
 * A screen that hosts payment fragments.
 */
public abstract class HostActivity extends CoreActivity {
}
