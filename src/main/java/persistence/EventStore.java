package persistence;

import java.util.Collection;
import java.util.Map;

import transport.TransportContext;

/** Events waiting to be uploaded, by transport context. */
public interface EventStore {
    /**
     * The payload comes back from loadBatch for the same context until recordSuccess or cleanUp
     * drops it.
     */
    void persist(TransportContext context, byte[] payload);

    /** The context's pending events, by id, oldest first. */
    Map<Long, byte[]> loadBatch(TransportContext context);

    /** Drops events once uploaded. */
    void recordSuccess(Collection<Long> ids);

    /** Drops events older than the store's clean-up age; gives how many went. */
    int cleanUp();
}
