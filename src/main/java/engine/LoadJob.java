/*
 * Holds what one load needs, fixed at construction: four executor services, one each for
 * disk-cache, source, unlimited source and animation work, plus the job and resource listeners and
 * the object pool. It does no work itself, and other code reads its public final fields directly.
 */
package engine;

import executor.DelegatingExecutorService;
import pools.ObjectPool;

/** One load, with the executors it runs on, the listeners it reports to and the pool it returns to. */
public final class LoadJob {
    public final DelegatingExecutorService diskCacheExecutor;
    public final DelegatingExecutorService sourceExecutor;
    public final DelegatingExecutorService sourceUnlimitedExecutor;
    public final DelegatingExecutorService animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public LoadJob(DelegatingExecutorService diskCacheExecutor, DelegatingExecutorService sourceExecutor,
            DelegatingExecutorService sourceUnlimitedExecutor, DelegatingExecutorService animationExecutor,
            JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
