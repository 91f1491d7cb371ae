package app.lookup;

/**
 * Whether a selection callback may change the selection.
 */
public class CallbackFlag implements MessageSelectionHelper {
}
