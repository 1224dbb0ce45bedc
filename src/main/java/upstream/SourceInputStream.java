package upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of bytes loaded from a source. */
public class SourceInputStream extends FilterInputStream {
    /**
     * Every read goes straight to in; nothing is buffered or counted here.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
