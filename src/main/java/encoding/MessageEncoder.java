package encoding;

import events.EncodableEvent;
import java.io.IOException;
import java.io.OutputStream;

/** Writes an event's bytes to a stream. */
public interface MessageEncoder {
    /**
     * Stream failures reach the caller as IOException.
     */
    void encode(EncodableEvent event, OutputStream output) throws IOException;
}
