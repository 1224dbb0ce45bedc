package util;

import android.os.Build;

/** Shared constants of the media readers. */
public final class Util {
    /**
     * One shared array with no elements, so nothing can be written into it.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /**
     * Read once, when the class loads.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
