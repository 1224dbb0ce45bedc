/*
 * Splits an app's memory budget between an array pool, an in-memory resource cache and a bitmap
 * pool, all computed once in the constructor from a DeviceInfo. The budget is a fraction of the
 * app memory class, minus the array pool. The cache wants two screens at 4 bytes per pixel and the
 * bitmap pool wants memoryCategoryMultiplier screens, and both are scaled down in proportion when
 * they don't fit together.
 */
package imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final Context context;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;

    public MemorySizeCalculator(DeviceInfo deviceInfo) {
        this.context = deviceInfo.context;
        ActivityManager activityManager = deviceInfo.activityManager;
        this.arrayPoolSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        // getMemoryClass is in megabytes; for example, 256 × 1048576 × 0.4 rounds to 107374182
        // bytes, and low-RAM devices use 0.33 instead of 0.4.
        int maxSize = Math.round(((float) activityManager.getMemoryClass()) * 1048576.0f * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) deviceInfo.screenDimensions.value;
        float screenSize = (float) ((displayMetrics.widthPixels * displayMetrics.heightPixels) * 4);
        float bitmapPoolScreens = deviceInfo.memoryCategoryMultiplier;
        int targetBitmapPoolSize = Math.round(screenSize * bitmapPoolScreens);
        int targetMemoryCacheSize = Math.round(screenSize * 2.0f);
        // Continuing the example with a 4194304-byte array pool and a 1080×1920 screen (8294400
        // bytes), the targets of 8294400 and 16588800 fit inside 103179878, so both are kept.
        int availableSize = maxSize - this.arrayPoolSize;
        if (targetBitmapPoolSize + targetMemoryCacheSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Otherwise the available space is cut into multiplier + 2 equal parts: 20000000 bytes
            // with multiplier 4 gives parts of 3333333.33, a cache of 6666667 and a pool of
            // 13333333.
            float part = (float) availableSize / (bitmapPoolScreens + 2.0f);
            this.memoryCacheSize = Math.round(2.0f * part);
            this.bitmapPoolSize = Math.round(part * bitmapPoolScreens);
        }
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            Formatter.formatFileSize(this.context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(this.context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(this.context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(this.context, (long) maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
