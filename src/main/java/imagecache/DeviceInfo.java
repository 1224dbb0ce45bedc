/*
 * Gathers the device's Context, ActivityManager and display metrics, and picks
 * memoryCategoryMultiplier. MemorySizeCalculator uses that multiplier as the number of
 * screen-sized bitmaps to reserve for the bitmap pool.
 */
package imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import results.SynchronousResult;

public final class DeviceInfo {
    /**
     * The value is 4 below Android O and 1 from O on, and the constructor can lower it further.
     */
    public static final int MEMORY_MULTIPLIER = (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1);
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCategoryMultiplier = (float) MEMORY_MULTIPLIER;
    public final SynchronousResult screenDimensions;

    public DeviceInfo(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new SynchronousResult(context.getResources().getDisplayMetrics(), 16);
        // On O and later, low-RAM devices get a multiplier of 0, so the bitmap pool target becomes
        // zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            this.memoryCategoryMultiplier = 0.0f;
        }
    }
}
