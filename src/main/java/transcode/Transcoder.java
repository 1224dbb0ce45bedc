package transcode;

import encode.EncodeOptions;
import engine.Resource;

/** Turns a resource into a resource of another kind; null when there is nothing to turn. */
public interface Transcoder {
    /**
     * Callers must check for null before using the returned resource.
     */
    Resource transform(Resource resource, EncodeOptions options);
}
