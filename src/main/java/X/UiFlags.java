package X;

/**
 * Look switches of this build.
 */
public class UiFlags {
    /**
     * Mutable statics; a change applies only to reads made after it.
     */
    public static boolean useAlternateToolbarColor = false;
    public static boolean padSendButton = true;
}
