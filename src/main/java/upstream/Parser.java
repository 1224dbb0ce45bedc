package upstream;

import android.net.Uri;
import java.io.IOException;

/** Parses what is loaded from a uri. */
public interface Parser {
    /**
     * An IOException raised while reading passes through to the caller.
     */
    Object resolveWithKeys(Uri uri, SourceInputStream inputStream) throws IOException;
}
