/*
 * Creates a view model through its no-argument constructor. A class without an accessible one
 * fails with IllegalArgumentException.
 */
package X;

/**
 * Makes a screen's view models.
 */
public class ViewModelFactory {
    public Object create(Class<?> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
