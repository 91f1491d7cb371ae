package X;

/**
 * A screen that takes the app's shared services from the app component, once, when its context
 * is ready.
 */
public class AppScreen extends InjectableActivity {
    public boolean injected;

    @Override
    public void inject() {
        // The flag makes repeat calls do nothing, so the fields are set once even if the
        // context-ready listener fires again.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ActivityInjection.getActivityComponent(this).appComponent;
            ActivityInjection.injectCoreFields(appComponent, this);
            ActivityInjection.injectBaseFields(appComponent, appComponent.subcomponent, this,
                    ActivityInjection.createSharedState(appComponent, appComponent.subcomponent, this));
        }
    }
}
