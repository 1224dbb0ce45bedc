// Stand-in for ExoPlayer's player: keeps its media item and its prepared, playing and released
// state, and tells its listeners when that changes. It decodes and renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import java.util.ArrayList;
import java.util.List;
import q7.PlayerListener;

public class ExoPlayer {
    private final List<PlayerListener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playing;
    private boolean released;

    ExoPlayer() {
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        prepared = false;
    }

    public void prepare() {
        if (released || mediaItem == null) {
            return;
        }
        prepared = true;
        // Listeners get onReady at once, inside prepare, while ExoPlayer prepares asynchronously
        // and reports readiness later.
        for (PlayerListener listener : listeners) listener.onReady();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        // A play before prepare is dropped here, while ExoPlayer keeps play-when-ready and starts
        // once prepared.
        setPlaying(prepared && !released);
    }

    public void pause() {
        setPlaying(false);
    }

    /** Ends playback; the media item stays, to be prepared again. */
    public void stop() {
        setPlaying(false);
        prepared = false;
    }

    public void release() {
        setPlaying(false);
        released = true;
        prepared = false;
        listeners.clear();
    }

    private void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            for (PlayerListener listener : listeners) listener.onPlayingChanged(playing);
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
