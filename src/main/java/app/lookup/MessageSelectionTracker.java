package app.lookup;

/**
 * Follows which messages are selected in a chat.
 */
public class MessageSelectionTracker implements GifInfo {
}
