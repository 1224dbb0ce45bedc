package engine;

import imagecache.ResourceRemovedListener;
import imagecache.ResourceSizeCache;

/** Owns the memory cache: resources the cache evicts come back here and are recycled. */
public final class Engine implements ResourceRemovedListener {
    public final ResourceRecycler resourceRecycler = new ResourceRecycler();

    public Engine(ResourceSizeCache memoryCache) {
        // This publishes the engine before its constructor ends. resourceRecycler is already set
        // at that point, because field initializers run first.
        memoryCache.owner = this;
    }
}
