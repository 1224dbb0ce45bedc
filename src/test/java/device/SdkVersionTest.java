/*
 * Checks that SdkVersion.sdkInt holds the running API level, expected here to be 35.
 */
package device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkVersionTest {
    @Test
    public void sdkIntIsTheApiLevel() {
        assertEquals(Integer.valueOf(35), SdkVersion.sdkInt);
    }
}
