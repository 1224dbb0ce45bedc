package hls;

import upstream.Parser;

/** Makes the parsers of HLS playlists. */
public interface PlaylistParserFactory {
    Parser duplicate();

    Parser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);
}
