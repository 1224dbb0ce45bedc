package scheduling;

import java.util.Collection;

import transport.TransportContext;

/** Sends a batch of events to their backend; true when it took them. */
public interface TransportBackend {
    /**
     * Returning false leaves the events stored, and the uploader schedules another attempt.
     */
    boolean send(TransportContext context, Collection<byte[]> events);
}
