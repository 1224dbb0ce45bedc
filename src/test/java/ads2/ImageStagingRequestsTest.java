/*
 * Checks how ImageStagingRequests turns an image uri into a graph request that posts to
 * me/staging_resources, and which uris it refuses.
 */
package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.facebook.GraphRequest;
import com.facebook.b0_2;
import com.facebook.g0_2;
import com.facebook.o_2;
import java.io.File;
import java.io.FileNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageStagingRequestsTest {

    /**
     * Asserts the path and POST method shared by every staged request, then unwraps the resource
     * sent under the file parameter.
     */
    private static Object stagedFile(b0_2 request) {
        assertEquals("me/staging_resources", request.getGraphPath());
        assertEquals(g0_2.POST, request.getHttpMethod());
        GraphRequest.ParcelableResourceWithMimeType<?> file = request.getParameters().getParcelable("file");
        return file.getResource();
    }

    @Test
    public void fileAndContentUrisAreStaged() throws Exception {
        // A file uri is opened and sent as a file descriptor, so the temporary file has to exist.
        File image = File.createTempFile("image", ".png");
        assertTrue(stagedFile(ImageStagingRequests.createImageRequest(null, Uri.fromFile(image), null))
            instanceof ParcelFileDescriptor);

        Uri content = Uri.parse("content://media/external/images/1");
        // A content uri is sent as the same Uri object, without being opened.
        assertSame(content, stagedFile(ImageStagingRequests.createImageRequest(null, content, null)));
    }

    @Test
    public void otherOrMissingUrisThrow() {
        // Any other scheme fails with this message. A file uri that points to a missing file fails
        // with FileNotFoundException instead.
        o_2 error = assertThrows(o_2.class,
            () -> ImageStagingRequests.createImageRequest(null, Uri.parse("https://a.test/i.png"), null));
        assertEquals("The image Uri must be either a file:// or content:// Uri", error.getMessage());
        assertThrows(FileNotFoundException.class,
            () -> ImageStagingRequests.createImageRequest(null, Uri.parse("file:///no/such/image.png"), null));
    }
}
