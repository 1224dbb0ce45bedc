/*
 * Reads the platform API level once, during class initialization, through reflection so the class
 * still loads when android.os.Build is absent.
 */
package device;

import org.jetbrains.annotations.NotNull;

public final class SdkVersion {

    @NotNull
    public static final SdkVersion instance = new SdkVersion();

    // Build.VERSION.SDK_INT read by reflection; null if unavailable or not positive.
    public static final Integer sdkInt;

    static {
        Integer sdk;

        try {
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            // SDK_INT is static, so get receives null as the instance.
            Object fieldValue = buildVersionClass.getField("SDK_INT").get(null);
            sdk = fieldValue instanceof Integer ? (Integer) fieldValue : null;
        } catch (Throwable ex) {
            // Catching Throwable also covers a missing class or field.
            sdk = null;
        }

        sdkInt = (sdk != null && sdk > 0) ? sdk : null;
    }
}
