package app.lookup;

/**
 * Told the playback position of an audio message, in milliseconds.
 */
public interface PlaybackPositionListener {
    /**
     * Milliseconds, unlike the seconds that MediaPlayback's position shows.
     */
    void onPositionChanged(int positionMillis);
}
