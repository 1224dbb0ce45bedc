package app.callback;

/** The playback moment an analytics event belongs to. */
public final class EventTime {
}
