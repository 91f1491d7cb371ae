package app.lookup;

/**
 * A helper of the chat screen that search listeners are made with; nothing in this build calls a
 * member of it.
 */
public class TitlebarAlertCoordinator {
}
