package app.lookup;

/**
 * Names a chat: a group or another kind.
 */
public interface ChatId {
}
