package X;

/**
 * A shared service that screens hand on; nothing in this build calls a member of it.
 */
public class AppEnvironment {
}
