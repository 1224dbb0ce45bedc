package pool;

/** Makes a new object for a pool. */
public interface PoolFactory {
    /**
     * ObjectPool calls this when it has no free object to reuse.
     */
    Object createHelper();
}
