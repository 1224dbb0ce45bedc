package encode;

import java.io.File;

/** Writes data to a file; true when the file holds it. */
public interface DataEncoder {
    /**
     * False means the file must not be used as the encoded data.
     */
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
