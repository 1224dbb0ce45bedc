/*
 * Checks RestorableState in its several roles, each picked by the constructor or static call used.
 * These roles are error handling that depends on tag 27, opening and closing file descriptors,
 * rebuilding a SavedStateHandle from a Bundle, a clamped ratio, and the tag each constructor sets.
 * Each test builds fresh instances, so no state carries over between tests.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import androidx.lifecycle.SavedStateHandle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestorableStateTest {
    @Test
    public void handleSwallowsOnlyForTag27() {
        Throwable cause = new IllegalStateException("boom");
        // Built with 27, handleError returns without throwing. The no-argument instance instead
        // rethrows, wrapping the original as the cause.
        new RestorableState(27).handleError(cause);
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new RestorableState().handleError(cause));
        assertEquals("Request threw uncaught throwable", thrown.getMessage());
        assertSame(cause, thrown.getCause());
    }

    @Test
    public void opensAndClosesFiles() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {4, 2});
        }
        RestorableState opener = new RestorableState();
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) opener.openFile(file);
        // The descriptor reads from the start of the file, so the first byte is the 4 written
        // above.
        assertEquals(4, new FileInputStream(descriptor.getFileDescriptor()).read());
        // After closeData the underlying descriptor is no longer valid, and getDataClass reports
        // ParcelFileDescriptor as the data type.
        opener.closeData(descriptor);
        assertFalse(descriptor.getFileDescriptor().valid());
        assertEquals(ParcelFileDescriptor.class, opener.getDataClass());
    }

    @Test
    public void restoreStateFromBundles() {
        // With neither restored state nor defaults, the handle has no keys.
        assertTrue(RestorableState.restoreState(null, null).keys().isEmpty());

        Bundle defaults = new Bundle();
        defaults.putString("name", "x");
        assertEquals("x", RestorableState.restoreState(null, defaults).get("name"));

        // Keys and values are parallel lists, so "b" takes "2" and "a" takes "1", and key order is
        // kept. Once restored state is given, the defaults are ignored, so "name" is absent.
        Bundle restored = new Bundle();
        restored.putStringArrayList("keys", new ArrayList<>(Arrays.asList("b", "a")));
        restored.putStringArrayList("values", new ArrayList<>(Arrays.asList("2", "1")));
        SavedStateHandle handle = RestorableState.restoreState(restored, defaults);
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(handle.keys()));
        assertEquals("1", handle.get("a"));
        assertNull(handle.get("name"));

        // Two keys with only one value make the lists differ in length, which restoreState
        // rejects.
        restored.putStringArrayList("values", new ArrayList<>(Arrays.asList("2")));
        IllegalStateException mismatch =
            assertThrows(IllegalStateException.class, () -> RestorableState.restoreState(restored, null));
        assertEquals("Invalid bundle passed as restored state", mismatch.getMessage());
    }

    @Test
    public void ratioIsClampedToOne() {
        RestorableState state = new RestorableState();
        // ratio divides and caps at 1: 3/4 gives 0.75, and 6/4 gives 1.5, capped to 1. A zero
        // divisor gives 0 rather than infinity or NaN, and a negative first argument also gives 0.
        assertEquals(0.75f, state.ratio(3, 4), 0f);
        assertEquals(1f, state.ratio(6, 4), 0f);
        assertEquals(0f, state.ratio(3, 0), 0f);
        assertEquals(0f, state.ratio(-3, 4), 0f);
    }

    @Test
    public void constructorsSetTheTag() throws Exception {
        // A JSON object with commitmentPaymentsCount yields tag 21. One lacking that key throws
        // JSONException, so the key is required.
        assertEquals(21, new RestorableState(new JSONObject("{\"commitmentPaymentsCount\":3}")).getRelease());
        assertThrows(JSONException.class, () -> new RestorableState(new JSONObject("{\"subsequentCommitmentPaymentsCount\":2}")));
        // The two-int constructor keeps 12 but maps 16 to 2, while the three-int one leaves the
        // tag at 0.
        assertEquals(12, new RestorableState(12, 0).getRelease());
        assertEquals(2, new RestorableState(16, 0).getRelease());
        assertEquals(0, new RestorableState(1, 2, 3).getRelease());
    }
}
