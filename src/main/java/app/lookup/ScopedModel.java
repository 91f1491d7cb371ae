package app.lookup;

/**
 * A model with a scope for its coroutines.
 */
public class ScopedModel {
    /**
     * Created with the model and never replaced, so all callers share one scope.
     */
    public final TaskScope scope = new TaskScope();
}
