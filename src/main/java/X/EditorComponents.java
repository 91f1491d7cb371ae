package X;

/**
 * What a message editor is built from.
 */
public class EditorComponents {
    public final AppComponent appComponent;
    /**
     * The app subcomponent, whose dispatcher posts work to the main thread.
     */
    public final AppSubcomponent coroutineComponent;

    public EditorComponents(AppComponent appComponent, AppSubcomponent coroutineComponent) {
        this.appComponent = appComponent;
        this.coroutineComponent = coroutineComponent;
    }
}
