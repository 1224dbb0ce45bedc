/*
 * Declares every callback a player sends its listener, covering loading, play state, seeking,
 * tracks, cues, metadata, timeline and position changes; none has a default body, so an
 * implementer must override all of them.
 */
package q7

import app.parcel.SelectedTracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import h9.TextCue

/** Everything a player tells the one who listens to it. */
interface PlayerListener {
    fun onLoadStarted()
    fun onLoadingChanged(isLoading: Boolean)
    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
    fun onRepeatModeChanged(repeatMode: Int)
    fun onShuffleChanged(shuffleModeEnabled: Boolean)
    /**
     * The error may be null, so an implementer must check it before use.
     */
    fun onPlayerError(error: PlaybackError?)
    fun onPlaybackParametersChanged(playbackParameters: PlaybackSettings?)
    fun onSeekStarted()
    fun onSeekEnded()
    fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: SelectedTracks?)
    fun onTrackInfoChanged(trackInfo: TrackInfo?)
    fun onStarted()
    fun onStopped()
    fun onIdle()
    fun onReady()
    fun onEnded()
    fun onRangeChanged(start: Int, end: Int)
    fun onStatusChanged(status: Int, busy: Boolean)
    fun onSeekProcessed()
    /**
     * The elements of both cue lists are untyped, so an implementer has to cast them.
     */
    fun onCueList(cuesWithTiming: List<*>?)
    fun onCues(cuesWithTiming: List<*>?)
    fun onMetadata(metadata: Metadata)
    fun onCueChanged(cue: TextCue?)
    fun onBufferingState(state: Int)
    fun onAudioSessionChanged(audioSessionId: Int)
    fun onPlayingChanged(isPlaying: Boolean)
    fun onRenderedFirstFrame()
    fun onTimelineChanged(timeline: MediaTimeline?, reason: Int)
    /**
     * Either position may be null.
     */
    fun onPositionDiscontinuity(reason: Int, oldInfo: PlaybackPosition?, newInfo: PlaybackPosition?)
}
