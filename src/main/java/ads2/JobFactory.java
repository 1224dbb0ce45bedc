/*
 * Holds the executors and listeners that load jobs need, and hands out jobs from an ObjectPool
 * built with 150 and a CacheHelper of mode 15 that wraps this factory. The pool creates the jobs,
 * so the factory itself only casts what the pool returns.
 */
package ads2;

import app.lottie.CacheHelper;
import engine.JobListener;
import engine.LoadJob;
import engine.ResourceListener;
import executor.DelegatingExecutorService;
import pools.ObjectPool;

/** Makes load jobs from a pool, which creates them (CacheHelper mode 15) with this factory's parts. */
public final class JobFactory {
    public final DelegatingExecutorService diskCacheExecutor;
    public final DelegatingExecutorService sourceExecutor;
    public final DelegatingExecutorService sourceUnlimitedExecutor;
    public final DelegatingExecutorService animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    /**
     * Field initializers run before the constructor body, so the helper receives this factory
     * while the executors and listeners are still null; any read of them inside the CacheHelper
     * constructor would see null.
     */
    public final ObjectPool pool = new ObjectPool(150, new CacheHelper(this, 15));

    public JobFactory(DelegatingExecutorService diskCacheExecutor, DelegatingExecutorService sourceExecutor,
            DelegatingExecutorService sourceUnlimitedExecutor, DelegatingExecutorService animationExecutor,
            JobListener jobListener, ResourceListener resourceListener) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
    }

    /**
     * Whatever the pool returns is cast to LoadJob; a pooled object of another type would throw
     * ClassCastException here.
     */
    public LoadJob build() {
        return (LoadJob) pool.acquire();
    }
}
