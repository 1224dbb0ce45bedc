/*
 * Tests IntegrityChecker against the model registered for MTML_INTEGRITY_DETECT in
 * NativeBridge.models, swapping in fakes for the null-label and failure cases. The original model
 * is saved first and restored in finally, because the map is static and outlives this test.
 */
package app.integrity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import model.NativeBridge;
import model.NativeFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckerTest {

    @Test
    public void flagsTextTheModelLabelsAndStopsAfterACrash() {
        var model = NativeBridge.models.get(NativeFeature.MTML_INTEGRITY_DETECT);
        try {
            assertTrue(IntegrityChecker.INSTANCE.checkIntegrity("mail me at a@b.test"));
            assertFalse(IntegrityChecker.INSTANCE.checkIntegrity("hello"));

            // A model whose single label is null makes even text that contains an address come
            // back false.
            NativeBridge.models.put(NativeFeature.MTML_INTEGRITY_DETECT, (dense, texts) -> new String[] {null});
            assertFalse(IntegrityChecker.INSTANCE.checkIntegrity("a@b.test"));

            // A throwing model flags nothing, then the checker is shut off.
            NativeBridge.models.put(NativeFeature.MTML_INTEGRITY_DETECT, (dense, texts) -> {
                throw new IllegalStateException("model broke");
            });
            assertFalse(IntegrityChecker.INSTANCE.checkIntegrity("a@b.test"));
            assertFalse(IntegrityChecker.INSTANCE.checkIntegrity("a@b.test"));
        } finally {
            NativeBridge.models.put(NativeFeature.MTML_INTEGRITY_DETECT, model);
        }
    }
}
