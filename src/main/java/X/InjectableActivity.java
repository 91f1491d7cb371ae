package X;

/**
 * A screen that takes its fields from the app component when its context is ready.
 */
public abstract class InjectableActivity extends BaseActivity {
    /**
     * Fills the screen's fields; call only once its context is ready.
     */
    public abstract void inject();
}
