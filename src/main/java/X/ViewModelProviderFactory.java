package X;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one view model per class, made by the factory on first request.
 */
public class ViewModelProviderFactory {
    private final ViewModelFactory factory;
    private final Map<Class<?>, Object> models = new HashMap<>();

    public ViewModelProviderFactory(Handler handler, ViewModelFactory factory, Object defaults, int kind) {
        this.factory = factory;
    }

    public Object get(Class<?> modelClass) {
        // The first request creates and caches the model; later ones return that same instance. If
        // create throws, nothing is cached.
        return models.computeIfAbsent(modelClass, factory::create);
    }
}
