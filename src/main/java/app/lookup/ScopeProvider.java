/*
 * Returns the task scope that the scoped model creates along with itself.
 */
package app.lookup;

public class ScopeProvider {
    public static TaskScope scopeOf(ScopedModel model) {
        return model.scope;
    }
}
