/*
 * Loads a context's stored event batch and sends it to the backend. On acceptance it records the
 * batch ids as sent; on refusal it asks its own WorkSchedulerImpl for the next attempt. One store
 * serves as both event store and guard.
 */
package scheduling;

import android.content.Context;

import java.util.Map;

import persistence.EventStore;
import persistence.SQLiteEventStore;

import sync.SynchronizationGuard;

import transport.TransportContext;

/** Uploads a context's stored events to the backend; a refused batch is tried again later. */
public final class Uploader {
    public final Context context;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public final WorkScheduler workScheduler;
    public final TransportBackend backend;

    public Uploader(Context context, SQLiteEventStore store, TransportBackend backend) {
        this.context = context;
        this.eventStore = store;
        this.guard = store;
        this.backend = backend;
        this.workScheduler = new WorkSchedulerImpl(this);
    }

    public void upload(TransportContext transportContext, int attempt) {
        Map<Long, byte[]> events = eventStore.loadBatch(transportContext);
        // An empty batch sends nothing and schedules no retry.
        if (events.isEmpty()) {
            return;
        }
        if (backend.send(transportContext, events.values())) {
            eventStore.recordSuccess(events.keySet());
        } else {
            // Force replaces any waiting attempt; if attempt 2 fails, attempt 3 runs after 30000
            // << 3 ms, which is 240 s.
            workScheduler.schedule(transportContext, attempt + 1, true);
        }
    }
}
