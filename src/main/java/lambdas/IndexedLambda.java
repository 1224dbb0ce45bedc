package lambdas;

import persistence.EventStore;

/** A section of work for a SynchronizationGuard. Kind 19 (target: an EventStore) cleans up old events. */
public final class IndexedLambda {
    public final Object target;
    public final int kind;

    public IndexedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object execute() {
        // The target is cast to EventStore whatever kind holds, so any other target throws
        // ClassCastException.
        return ((EventStore) target).cleanUp();
    }
}
