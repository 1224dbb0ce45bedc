package scheduling;

import app.task.DeferredTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import transport.TransportContext;

/**
 * Runs the uploader again for a context after a back-off that doubles with each attempt (30 s
 * times 2^attempt, up to 2^8). A context has one attempt waiting; only force replaces it.
 */
public final class WorkSchedulerImpl implements WorkScheduler {
    public final Uploader uploader;
    /** The attempt waiting for each backend name. */
    public final Map<String, Integer> scheduled = new HashMap<>();
    /**
     * A single thread, so uploads for all backends run one at a time.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public WorkSchedulerImpl(Uploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public synchronized void schedule(TransportContext context, int attempt, boolean force) {
        // Without force, a backend that already has an attempt waiting keeps it. Attempts are
        // keyed by backend name, not by the whole context.
        if (!force && scheduled.containsKey(context.backendName)) {
            return;
        }
        scheduled.put(context.backendName, attempt);
        // Delay is 30000 << min(attempt, 8): attempt 1 waits 60 s, and attempt 8 or more waits
        // 7,680,000 ms (128 min).
        executor.schedule(() -> {
            synchronized (this) {
                // A later schedule replaced this attempt with another number, so this run is
                // skipped.
                if (!Integer.valueOf(attempt).equals(scheduled.get(context.backendName))) {
                    return;
                }
                scheduled.remove(context.backendName);
            }
            new DeferredTask(uploader, context, attempt, (Runnable) () -> { }, 1).run();
        }, 30000L << Math.min(attempt, 8), TimeUnit.MILLISECONDS);
    }
}
