package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU cache bounded by the total size of its items (getSize); the least recently used items go
 * first, each through onItemEvicted.
 */
public class SizedLruCache {
    /**
     * Access order (true): get and put move an entry to the end, so iteration starts at the least
     * recently used.
     */
    private final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    protected long maxSize;
    private long currentSize;

    public SizedLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    /** An item as large as the whole cache is not kept: it is evicted at once. */
    public synchronized Object put(Object key, Object item) {
        int itemSize = getSize(item);
        // An item whose size is at least maxSize is evicted at once. With the default size of 1, a
        // maxSize of 1 or less keeps nothing.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        // The new size is added before the put and the old one taken off after, so a replaced key
        // counts once.
        currentSize += itemSize;
        Object old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            // Putting an equal item again does not report it as evicted.
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = cache.entrySet().iterator();
        // getSize must give the same value for an item each time, or currentSize drifts from the
        // real total.
        while (currentSize > size) {
            Map.Entry<Object, Object> last = it.next();
            it.remove();
            currentSize -= getSize(last.getValue());
            onItemEvicted(last.getKey(), last.getValue());
        }
    }
}
