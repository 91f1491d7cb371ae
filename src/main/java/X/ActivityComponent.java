package X;

import java.util.function.Supplier;

/**
 * One screen's part of the graph: the app component and the providers of per-screen objects.
 */
public class ActivityComponent {
    public final AppComponent appComponent;
    public final Supplier<Object> messageEditorFactoryProvider;
    public final Supplier<Object> viewModelFactoryProvider = ViewModelFactory::new;
    public final Supplier<Object> bubbleProviderProvider = BubbleProvider::new;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each get builds a new editor factory over the shared app component and its subcomponent.
        // Nothing is kept between calls.
        this.messageEditorFactoryProvider = () -> new MessageEditorFactory(new EditorComponents(appComponent, appComponent.subcomponent));
    }
}
