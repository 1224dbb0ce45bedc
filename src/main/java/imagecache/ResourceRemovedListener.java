package imagecache;

/** The owner of a ResourceSizeCache (kind 0) that takes the resources it evicts: the Engine. */
public interface ResourceRemovedListener {
}
