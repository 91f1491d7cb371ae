package app.lookup;

/**
 * The scope of a model's coroutines.
 */
public class TaskScope extends LaunchScope {
}
