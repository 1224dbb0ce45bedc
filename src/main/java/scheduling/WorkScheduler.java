package scheduling;

import transport.TransportContext;

/** Plans a later upload attempt for a transport context. */
public interface WorkScheduler {
    /**
     * attempt sets the back-off delay; force replaces an attempt already waiting.
     */
    void schedule(TransportContext context, int attempt, boolean force);
}
