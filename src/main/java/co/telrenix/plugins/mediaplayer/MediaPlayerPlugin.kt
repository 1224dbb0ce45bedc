/*
 * Exposes an ExoPlayer to JavaScript as the Capacitor plugin "MediaPlayer". The
 * JavaScript-callable load creates the player on first use, sets one URI as its media item and
 * starts preparing it. After that, play, pause and stop act on that same player. The host's pause,
 * stop and destroy events release the player, so JavaScript must call load again before playback
 * can resume.
 */
package co.telrenix.plugins.mediaplayer

import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import player.events.NoOpPlayerListener

@CapacitorPlugin(name = "MediaPlayer")
class MediaPlayerPlugin : Plugin() {
    private var mediaPlayer: ExoPlayer? = null
    private var mediaItem: MediaItem? = null
    /**
     * Built lazily because the plugin's context is only usable after the bridge attaches it; the
     * first initializePlayer call creates it.
     */
    private val dataSourceFactory by lazy { DefaultDataSourceFactory(context) }

    override fun load() {
    }

    override fun handleOnDestroy() {
        cleanUp()
    }

    /**
     * Releasing on pause means backgrounding the app discards the loaded media, not just pausing
     * it.
     */
    override fun handleOnPause() {
        cleanUp()
    }

    override fun handleOnStop() {
        cleanUp()
    }

    @PluginMethod
    fun load(call: PluginCall) {
        // A missing "src" rejects, and no player is created.
        if(call.hasOption("src")) {
            val url = call.getString("src")!!;
            // Reuses an existing player, so a second load replaces the media item on the same
            // instance rather than building a new one.
            initializePlayer()
            mediaPlayer?.setMediaItem(MediaItem.Builder().setUri(url).build())
            //start loading the content
            mediaPlayer?.prepare()

            call.resolve()
        } else {
            call.reject("invalid url")
        }
    }

    @PluginMethod
    fun play(call: PluginCall) {
        // With no player (never loaded, or released by a lifecycle event) this resolves without
        // doing anything; pause behaves the same way.
        mediaPlayer?.let {
            if (!it.isPlaying) {
                it.play()
            }
        }
        call.resolve()
    }

    @PluginMethod
    fun pause(call: PluginCall) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        call.resolve()
    }

    @PluginMethod
    fun stop(call: PluginCall) {
        try {
            // Unlike cleanUp, stop keeps the player allocated, so a later load can reuse it.
            mediaPlayer?.stop()
            call.resolve()
        } catch (e: Exception) {
            call.reject(e.localizedMessage)
        }
    }

    private fun initializePlayer() {
        // The null check makes repeated load calls build the player only once.
        if (mediaPlayer == null) {
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())

            val builder = ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)

            mediaPlayer = builder.build()
            val callback = NoOpPlayerListener()
            mediaPlayer?.addListener(callback)
        }
    }

    fun cleanUp() {
        // Nulling the field after release lets initializePlayer build a fresh player next time.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
