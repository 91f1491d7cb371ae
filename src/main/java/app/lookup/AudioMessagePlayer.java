package app.lookup;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays the app's audio messages with the platform's media player, one at a time, and tells its
 * listeners and the playing message's playback the position every tenth of a second while one
 * plays. A listener is dropped once its owner is destroyed.
 */
public class AudioMessagePlayer {
    /**
     * Kept in the order added; adding the same listener again keeps its place and replaces its
     * owner.
     */
    private final Map<PlaybackPositionListener, Owner> listeners = new LinkedHashMap<>();
    public MediaPlayback playback = new MediaPlayback();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private MediaPlayer player;

    public void addListener(Owner owner, PlaybackPositionListener listener) {
        listeners.put(listener, owner);
    }

    public void play(String path, MediaPlayback playback) throws IOException {
        // Releases any earlier player first, so only one message plays at a time.
        stop();
        this.playback = playback;
        player = new MediaPlayer();
        player.setDataSource(path);
        // When playback ends, the player is released and the ticks stop.
        player.setOnCompletionListener(done -> stop());
        player.prepare();
        player.start();
        // A duration of zero or less means the length is unknown.
        playback.lengthUnknown.setValue(player.getDuration() <= 0);
        playback.timeShown.setValue(true);
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
            playback.timeShown.setValue(false);
        }
    }

    private void tick() {
        // Safe only while player is set: stop removes pending ticks before releasing it.
        int position = player.getCurrentPosition();
        playback.position.setValue(position / 1000);
        // Percent played: 30000 ms of 120000 ms gives 25; 0 when the length is unknown.
        playback.progress.setValue(player.getDuration() > 0 ? position * 100 / player.getDuration() : 0);
        // Listeners whose owner is destroyed are dropped before this tick's notifications.
        listeners.values().removeIf(Owner::isDestroyed);
        // Iterates over a copy, so a listener may add listeners while being told.
        for (PlaybackPositionListener listener : new ArrayList<>(listeners.keySet())) {
            listener.onPositionChanged(position);
        }
        // Repeats every 100 ms until stop removes it.
        handler.postDelayed(tick, 100);
    }
}
