package disklru;

import engine.CacheWriter;

import holders.ValueHolder;

import imagecache.DiskCacheProvider;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import load.Key;

/**
 * The disk cache in one directory: a file per key, named by the key generator. Reading an entry
 * marks it used; past maxSize the least recently used files are deleted.
 */
public final class DiskLruCacheWrapper implements DiskCacheProvider {
    public ValueHolder writeLocker;
    public File directory;
    public long maxSize;
    public ValueHolder keyGenerator;

    @Override
    public File getCacheFile(Key key) {
        File file = new File(directory, keyGenerator.safeKey(key) + ".0");
        if (!file.isFile()) {
            return null;
        }
        // Touching the file marks it as recently used, which puts it last in trim's deletion
        // order.
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** An entry already on disk is kept; a new one is written to a temporary file first. */
    @Override
    public void writeCacheEntry(Key key, CacheWriter writer) {
        String name = keyGenerator.safeKey(key);
        // There is one lock per file name, so a second writer of the same key waits, then finds
        // the file and returns.
        synchronized (writeLocker.lockFor(name)) {
            File file = new File(directory, name + ".0");
            if (file.isFile()) {
                return;
            }
            File temp = new File(directory, name + ".tmp");
            // The file is renamed only after a complete write, so readers never see a partial .0
            // file. Trim runs only when a new entry has landed.
            if (writer.write(temp) && temp.renameTo(file)) {
                trim();
            }
            // This removes the temporary file left by a failed write or rename. After a successful
            // rename it is already gone.
            temp.delete();
        }
    }

    /**
     * Example: with maxSize 100 and files of 60, 50 and 40 bytes, oldest first, the total is 150,
     * so only the 60-byte file is deleted, leaving 90.
     */
    private synchronized void trim() {
        File[] files = directory.listFiles((dir, n) -> n.endsWith(".0"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
