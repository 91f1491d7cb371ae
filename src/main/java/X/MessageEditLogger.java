package X;

/**
 * A shared service that the message editor is built with; nothing in this build calls a member of it.
 */
public class MessageEditLogger {
}
