package manifest;

import java.util.List;

/** A manifest that can be copied keeping only the streams named by the keys. */
public interface FilterableManifest {
    /**
     * The copy comes back as Object, so callers cast it to the manifest type.
     */
    Object copy(List<?> streamKeys);
}
