package com.applovin.exoplayer2.m;

import sync.SynchronizationException;

/** A one-argument function by kind. Kind 29: the store's lock timed out (argument: the lock failure). */
public final class SwitchFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object argument) {
        // Every call throws, whatever the kind. A non-null argument must be a Throwable or the
        // cast fails.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) argument);
    }
}
