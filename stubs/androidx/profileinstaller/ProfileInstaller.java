// Stand-in for AndroidX ProfileInstaller: notes in the code cache which install of the app its
// profile was written for.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileInstaller {
    public static final String PROFILE_WRITTEN_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    public static void writeProfile(Context context) {
        File marker = new File(context.getCodeCacheDir(), PROFILE_WRITTEN_FILE);
        // Only the marker is written here, whereas AndroidX's installer also writes the app's
        // baseline profile for ART.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            marker.delete();
        }
    }
}
