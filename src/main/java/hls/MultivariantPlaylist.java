package hls;

/** An HLS multivariant playlist, from which media playlists are chosen. */
public class MultivariantPlaylist {
}
