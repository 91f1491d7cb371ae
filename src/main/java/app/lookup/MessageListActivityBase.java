package app.lookup;

/**
 * A screen that lists messages and lets them be selected.
 */
public class MessageListActivityBase extends SelectionHost {
}
