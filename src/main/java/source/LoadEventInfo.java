package source;

/** How a media load went. */
public final class LoadEventInfo {
}
