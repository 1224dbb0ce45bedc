package com.facebook.internal;

import app.transport.TaggedHolder;
import com.facebook.s_2;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Kind 0: computes a lock-on-get variable's value into its holder's primary, then opens the
 * holder's latch (secondary), whether the computation succeeded or not.
 */
public final class LockOnGetInitializer implements Callable<Void> {
    public final int kind;
    private final TaggedHolder holder;
    private final s_2 callable;

    public LockOnGetInitializer(int kind, TaggedHolder holder, s_2 callable) {
        this.kind = kind;
        this.holder = holder;
        this.callable = callable;
    }

    @Override
    public Void call() throws Exception {
        // The latch opens in finally, so waiting getters are released even if the computation
        // throws; primary is then left unassigned.
        try {
            holder.primary = callable.call();
        } finally {
            ((CountDownLatch) holder.secondary).countDown();
        }
        return null;
    }
}
