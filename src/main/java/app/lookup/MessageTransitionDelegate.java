package app.lookup;

/**
 * A collaborator that screens hand on; nothing in this build calls a member of it.
 */
public class MessageTransitionDelegate {
}
