/*
 * Gives each overridden PlayerListener callback an empty body. An instance can stand in wherever a
 * listener is required, and it drops playback, track, cue, timeline and error events without
 * reacting.
 */
package player.events

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import app.parcel.SelectedTracks
import h9.TextCue
import q7.MediaTimeline
import q7.PlaybackError
import q7.PlaybackPosition
import q7.PlaybackSettings
import q7.PlayerListener
import q7.TrackInfo

/**
 * Has no fields, so every call leaves it unchanged and the call order does not matter.
 */
class NoOpPlayerListener : PlayerListener {
    override fun onLoadStarted() {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    /**
     * The raw playbackState value is never read, so no state is mapped or checked here.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleChanged(shuffleModeEnabled: Boolean) {}
    /**
     * Errors, including null ones, are dropped, so a player whose only listener is this one
     * reports failures nowhere.
     */
    override fun onPlayerError(error: PlaybackError?) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackSettings?) {}
    override fun onSeekStarted() {}
    override fun onSeekEnded() {}
    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: SelectedTracks?) {}
    override fun onTrackInfoChanged(trackInfo: TrackInfo?) {}
    override fun onStarted() {}
    override fun onStopped() {}
    override fun onIdle() {}
    override fun onReady() {}
    override fun onEnded() {}
    override fun onRangeChanged(start: Int, end: Int) {}
    override fun onStatusChanged(status: Int, busy: Boolean) {}
    override fun onSeekProcessed() {}
    /**
     * Null, empty and filled cue lists are all ignored alike, here and in onCues.
     */
    override fun onCueList(cuesWithTiming: List<*>?) {}
    override fun onCues(cuesWithTiming: List<*>?) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onCueChanged(cue: TextCue?) {}
    override fun onBufferingState(state: Int) {}
    override fun onAudioSessionChanged(audioSessionId: Int) {}
    override fun onPlayingChanged(isPlaying: Boolean) {}
    override fun onRenderedFirstFrame() {}
    override fun onTimelineChanged(timeline: MediaTimeline?, reason: Int) {}
    /**
     * Both positions may be null and neither is read, so discontinuities cause no update.
     */
    override fun onPositionDiscontinuity(reason: Int, oldInfo: PlaybackPosition?, newInfo: PlaybackPosition?) {}
}
