package app.lookup;

/**
 * A media message's playback as its ring and time display show it: the percent done, whether the
 * length is still unknown, whether the time shows, and the position in seconds.
 */
public class MediaPlayback {
    /**
     * Each display value is its own live value, so an observer hears only the one it watches.
     */
    public final LiveValue progress = new LiveValue();
    public final LiveValue lengthUnknown = new LiveValue();
    public final LiveValue timeShown = new LiveValue();
    public final LiveValue position = new LiveValue();
}
