/*
 * Returns the given provider unchanged; the owner is not consulted.
 */
package X;

public class ViewModelShortcuts {
    public static ViewModelProviderFactory getProvider(ViewModelProviderFactory factory, ObserverOwner owner) {
        return factory;
    }
}
