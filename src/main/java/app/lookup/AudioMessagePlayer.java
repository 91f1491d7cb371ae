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
 * listeners the playback position every tenth of a second while one plays. A listener is dropped
 * once its owner is destroyed.
 */
public class AudioMessagePlayer {
    private final Map<PlaybackPositionListener, Owner> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private MediaPlayer player;

    public void addListener(Owner owner, PlaybackPositionListener listener) {
        listeners.put(listener, owner);
    }

    public void play(String path) throws IOException {
        stop();
        player = new MediaPlayer();
        player.setDataSource(path);
        player.setOnCompletionListener(done -> stop());
        player.prepare();
        player.start();
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void tick() {
        int position = player.getCurrentPosition();
        listeners.values().removeIf(Owner::isDestroyed);
        for (PlaybackPositionListener listener : new ArrayList<>(listeners.keySet())) {
            listener.onPositionChanged(position);
        }
        handler.postDelayed(tick, 100);
    }
}
