package sync;

import lambdas.IndexedLambda;

/** Runs a section of work inside one database transaction. */
public interface SynchronizationGuard {
    /**
     * Returns whatever the section returns; the whole section commits, or none of it does.
     */
    Object runCriticalSection(IndexedLambda section);
}
