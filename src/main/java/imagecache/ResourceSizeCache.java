/*
 * One LRU cache class serves two roles chosen by the constructor. Kind 0 sizes entries by their
 * Resource size under a byte budget and hands evicted resources to the owning Engine for
 * recycling. Kind 1 holds up to 500 ModelKey entries of size 1 each and offers evicted keys back
 * to ModelKey.KEY_QUEUE. trimMemory lets memory-pressure callbacks shrink either kind.
 */
package imagecache;

import android.content.ComponentCallbacks2;

import cache.SizedLruCache;

import engine.Engine;
import engine.Resource;

import java.util.ArrayDeque;

import modelcache.ModelCache;

import models.ModelKey;

public final class ResourceSizeCache extends SizedLruCache {

    public final int kind;

    /**
     * For kind 0 this must be set after construction to the Engine listener, or evicted resources
     * are not recycled; for kind 1 it is the ModelCache.
     */
    public Object owner;

    public ResourceSizeCache(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    public ResourceSizeCache(ModelCache modelCache) {
        super(500L);
        this.kind = 1;
        this.owner = modelCache;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) item;
                if (resource != null) {
                    return resource.getSize();
                }
                // A null entry counts as size 1.
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) item;
                ResourceRemovedListener listener = (ResourceRemovedListener) this.owner;
                if (listener != null && resource != null) {
                    ((Engine) listener).resourceRecycler.recycle(resource, true);
                    return;
                }
                return;
            default:
                ModelKey modelKey = (ModelKey) key;
                modelKey.getClass();
                // KEY_QUEUE is shared across caches, so offers are made under its lock.
                ArrayDeque arrayDeque = ModelKey.KEY_QUEUE;
                synchronized (arrayDeque) {
                    arrayDeque.offer(modelKey);
                }
                return;
        }
    }

    public final void trimMemory(int level) {
        // Trims at background level and above empty the cache, while UI-hidden or running-critical
        // trims halve it; for example, a max of 1000 trims to 500.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long currentMax;
            synchronized (this) {
                // The lock is held only to read maxSize, and trimToSize then runs outside it.
                currentMax = this.maxSize;
            }
            trimToSize(currentMax / 2L);
        }
    }
}
