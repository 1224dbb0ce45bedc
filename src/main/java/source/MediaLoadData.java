package source;

/** What a media load carries. */
public final class MediaLoadData {
}
