package load;

import java.security.MessageDigest;

/** What a cache entry is stored under; it writes its identity into the digest that names its file. */
public interface Key {
    /**
     * Equal keys must write the same bytes, or one entry is stored under different file names.
     */
    void updateDiskCacheKey(MessageDigest digest);
}
