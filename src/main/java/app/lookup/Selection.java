package app.lookup;

/**
 * A new, empty selection of messages.
 */
public class Selection implements DebugTools {
}
