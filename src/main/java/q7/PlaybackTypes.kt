package q7

/** A playback failure, as a player reports it to its listeners. */
class PlaybackError

/** Speed and pitch of playback, as a player reports them to its listeners. */
class PlaybackSettings

/** The tracks a player now plays, as it reports them to its listeners. */
class TrackInfo

/** What a player can play, as it reports it to its listeners. */
class MediaTimeline

/** A position in what a player plays, as it reports it to its listeners. */
class PlaybackPosition
