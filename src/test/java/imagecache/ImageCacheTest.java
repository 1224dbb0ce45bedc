/*
 * Tests the image-loading caches on a 360x640dp xxhdpi screen, which is 1080x1920 pixels at three
 * pixels per dp. MemorySizeCalculator splits memory between array pool, memory cache and bitmap
 * pool from DeviceInfo. The disk cache built by InternalDiskCacheFactory keeps the first write for
 * a key and drops the oldest file when over its limit. ResourceSizeCache evicts and recycles by
 * size and trims on memory levels.
 */
package imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import com.telrenix.forceteller.TestHost;
import disklru.DiskLruCacheWrapper;
import engine.Engine;
import engine.Resource;
import holders.ValueHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import load.Key;
import modelcache.ModelCache;
import models.ModelKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ImageCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void memorySizesForNormalAndLowRamDevices() {
        // The shadow lets the test set the memory class and the low-RAM flag that DeviceInfo
        // reads.
        ShadowActivityManager activityManager = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setMemoryClass(256);
        MemorySizeCalculator normal = new MemorySizeCalculator(new DeviceInfo(context));
        assertEquals(4194304, normal.arrayPoolSize);
        // With a memory class of 256 the sizes follow the screen: two screens of 4-byte pixels, 2
        // * 1080 * 1920 * 4 = 16588800 bytes, for the memory cache, and one screen for the bitmap
        // pool.
        assertEquals(2 * 1080 * 1920 * 4, normal.memoryCacheSize);
        assertEquals(1080 * 1920 * 4, normal.bitmapPoolSize);

        activityManager.setIsLowRamDevice(true);
        // On a low-RAM device the array pool is halved, from 4194304 to 2097152 bytes, and the
        // bitmap pool gets nothing.
        activityManager.setMemoryClass(16);
        MemorySizeCalculator lowRam = new MemorySizeCalculator(new DeviceInfo(context));
        assertEquals(2097152, lowRam.arrayPoolSize);
        // 33% of 16 MiB (5536482 in float) less the array pool, all of it to the memory cache
        assertEquals(5536482 - 2097152, lowRam.memoryCacheSize);
        assertEquals(0, lowRam.bitmapPoolSize);
    }

    /**
     * Writer for the disk cache; it fills the file with the given number of zero bytes and reports
     * whether that worked.
     */
    private static boolean write(File file, int bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void diskCacheInTheCacheDirectoryDropsTheLeastRecentlyUsed() {
        ValueHolder config = new ValueHolder(0);
        config.first = context;
        config.second = "images";
        DiskLruCacheWrapper cache = new InternalDiskCacheFactory(config).build();
        // The cache goes in the subdirectory of the app's cache directory named by the second
        // value, with 262144000 bytes as its default limit.
        assertEquals(new File(context.getCacheDir(), "images"), cache.directory);
        assertEquals(262144000L, cache.maxSize);

        // The two keys differ only in the single byte each feeds into the digest.
        Key a = digest -> digest.update((byte) 'a');
        Key b = digest -> digest.update((byte) 'b');
        assertNull(cache.getCacheFile(a));
        cache.writeCacheEntry(a, file -> write(file, 60));
        File fileA = cache.getCacheFile(a);
        assertEquals(60, fileA.length());
        // A second write for a key that already has an entry is skipped, so the file keeps its 60
        // bytes.
        cache.writeCacheEntry(a, file -> write(file, 10));
        assertEquals(60, cache.getCacheFile(a).length());

        // With the limit at 100 and a's file made oldest, adding 50 bytes makes 60 + 50 = 110,
        // over the limit, so a is evicted.
        cache.maxSize = 100;
        fileA.setLastModified(0);
        cache.writeCacheEntry(b, file -> write(file, 50));
        assertNull(cache.getCacheFile(a));
        assertEquals(50, cache.getCacheFile(b).length());
    }

    /**
     * Fixed 40-byte resource that records whether it was recycled.
     */
    static final class SizedResource implements Resource {
        boolean recycled;

        @Override
        public int getSize() {
            return 40;
        }

        @Override
        public void recycle() {
            recycled = true;
        }
    }

    @Test
    public void resourceCacheEvictsBySizeAndTrimsByLevel() {
        // A 100-byte cache fits two 40-byte resources; the third put would bring it to 120.
        ResourceSizeCache cache = new ResourceSizeCache(100);
        new Engine(cache);
        SizedResource one = new SizedResource(), two = new SizedResource(), three = new SizedResource();
        Key k1 = digest -> { }, k2 = digest -> { }, k3 = digest -> { };
        cache.put(k1, one);
        cache.put(k2, two);
        // Reading k1 makes it most recently used, so k2 is evicted when k3 arrives.
        cache.get(k1);
        cache.put(k3, three);
        // Each check follows a drain of the main looper, so any recycling posted there has run.
        TestHost.idle();
        assertTrue(two.recycled);
        assertFalse(one.recycled);

        // Level 10 trims nothing; level 20 drops k1, the older of the two left; level 40 drops the
        // rest.
        cache.trimMemory(10);
        TestHost.idle();
        assertFalse(one.recycled);
        cache.trimMemory(20);
        TestHost.idle();
        assertTrue(one.recycled);
        assertFalse(three.recycled);
        cache.trimMemory(40);
        TestHost.idle();
        assertTrue(three.recycled);

        // Backed by a ModelCache, a key pushed out by 500 later puts ends up in
        // ModelKey.KEY_QUEUE.
        ResourceSizeCache keys = new ResourceSizeCache(new ModelCache());
        ModelKey first = new ModelKey();
        keys.put(first, "first");
        for (int i = 0; i < 500; i++) {
            keys.put(new ModelKey(), i);
        }
        assertTrue(ModelKey.KEY_QUEUE.contains(first));
    }
}
