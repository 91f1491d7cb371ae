package app.lookup;

import X.AppScreen;

/**
 * A screen that hosts payment fragments.
 */
public abstract class HostActivity extends AppScreen {
}
