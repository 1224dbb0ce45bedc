/*
 * Builds a DiskLruCacheWrapper rooted in the app's cache directory, optionally under a
 * subdirectory, and capped at maxSize. config holds the Context in first and the optional
 * subdirectory name in second. Whenever the directory can't be found or created, build returns
 * null instead of a wrapper.
 */
package imagecache;

import android.content.Context;

import disklru.DiskLruCacheWrapper;

import holders.ValueHolder;

import java.io.File;

public abstract class DiskCacheFactory {

    /**
     * 262144000 equals 250 × 1024 × 1024, and this value is copied into each wrapper built.
     */
    public final long maxSize = 262144000;

    public final ValueHolder config;

    public DiskCacheFactory(ValueHolder valueHolder) {
        this.config = valueHolder;
    }

    public final DiskLruCacheWrapper build() {
        File cacheDir;
        ValueHolder valueHolder = this.config;
        Context context = (Context) valueHolder.first;
        cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = (String) valueHolder.second;
        if (str != null) {
            cacheDir = new File(cacheDir, str);
        }
        if (cacheDir == null) {
            return null;
        }
        // An existing directory is reused; otherwise mkdirs creates it along with any missing
        // parents, and a failure aborts with null.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        DiskLruCacheWrapper wrapper = new DiskLruCacheWrapper();
        wrapper.writeLocker = new ValueHolder(18);
        wrapper.directory = cacheDir;
        wrapper.maxSize = this.maxSize;
        wrapper.keyGenerator = new ValueHolder(20);
        return wrapper;
    }
}
