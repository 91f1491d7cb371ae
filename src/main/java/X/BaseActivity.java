package X;

/**
 * A screen with the app's shared services, set by ActivityInjection.injectBaseFields.
 */
public abstract class BaseActivity extends CoreActivity {
    /**
     * All fields stay null until injectBaseFields runs. inputTools alone is made per screen, not
     * taken from the app component.
     */
    public EmojiLoader emojiLoader;
    public SystemServices systemServices;
    public GlobalUi globalUi;
    public FeatureFlags featureFlags;
    public AppEnvironment environment;
    public AppPreferences preferences;
    public InputTools inputTools;
}
