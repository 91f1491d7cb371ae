package app.lookup;

/**
 * A collaborator that selection callbacks are made with; nothing in this build calls a member of it.
 */
public interface MediaManager {
}
