/*
 * Maps a cache Key to its file and writes entries through a CacheWriter.
 */
package imagecache;

import engine.CacheWriter;

import java.io.File;

import load.Key;

public interface DiskCacheProvider {

    File getCacheFile(Key key);

    void writeCacheEntry(Key key, CacheWriter writer);
}
