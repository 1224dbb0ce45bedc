/*
 * A DiskCacheFactory variant that adds nothing and inherits build unchanged from the base class.
 */
package imagecache;

import holders.ValueHolder;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(ValueHolder valueHolder) {
        super(valueHolder);
    }
}
