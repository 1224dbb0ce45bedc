/*
 * Counts entries against a fixed limit of 20 in an access-ordered LinkedHashMap, whose iteration
 * starts at the least recently accessed entry. trimToSize evicts from that end one entry at a
 * time, decrementing size by one each time, until size is at most 20. toString reports hits,
 * misses and an integer hit rate.
 */
package lottie;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LruCache {

    public final LinkedHashMap entries;

    public int hitCount;

    public int missCount;

    public int size;

    public LruCache() {
        // The third argument, true, orders entries by access rather than insertion, so each read
        // moves an entry to the end.
        this.entries = new LinkedHashMap(0, 0.75F, true);
    }

    public final void trimToSize() {
        while (true) {
            synchronized (this) {
                // A negative size, or a nonzero size with no entries left, means the count has
                // drifted from the map, and trimming stops with an exception.
                if (this.size < 0 || this.entries.isEmpty() && this.size != 0) {
                    throw new IllegalStateException(LruCache.class.getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }
                // evict the eldest entry while above the fixed capacity of 20
                if (this.size > 20 && !this.entries.isEmpty()) {
                    Map.Entry entry = (Map.Entry) this.entries.entrySet().iterator().next();
                    Object key = entry.getKey();
                    entry.getValue();
                    this.entries.remove(key);
                    this.size--;
                    continue;
                }
                return;
            }
        }
    }

    @Override
    public final synchronized String toString() {
        int i;
        int j = this.hitCount;
        int k = this.missCount;
        k += j;
        if (k != 0) {
            // For example, 3 hits and 1 miss give 300 / 4 = 75%; with no lookups the rate is 0
            // rather than a division by zero.
            i = j * 100;
            i /= k;
        } else {
            i = 0;
        } 
        return String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                20, this.hitCount, this.missCount, i);
    }
}
