package pools;

import java.util.ArrayDeque;

import pool.PoolFactory;

/** Keeps up to maxSize released objects for reuse; the factory makes one when none is free. */
public final class ObjectPool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int maxSize;
    private final PoolFactory factory;

    public ObjectPool(int maxSize, PoolFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object reused = free.poll();
        return reused != null ? reused : factory.createHelper();
    }

    /** False when the pool is full and the object is dropped. */
    public synchronized boolean release(Object object) {
        // With maxSize 0 nothing is kept and every release returns false.
        if (free.size() >= maxSize) {
            return false;
        }
        // ArrayDeque rejects null, so releasing null throws; push with poll reuses the most
        // recently released object first.
        free.push(object);
        return true;
    }
}
