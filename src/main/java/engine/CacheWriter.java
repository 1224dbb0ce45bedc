package engine;

import java.io.File;

/** Writes one disk cache entry into the file it is given; true when the file holds the entry. */
public interface CacheWriter {
    /**
     * On false the disk cache deletes the file and keeps no entry.
     */
    boolean write(File file);
}
