package engine;

/** A loaded resource held in the memory cache: its size in bytes, and its release once evicted. */
public interface Resource {
    /**
     * This is the size in bytes that the memory cache counts for this resource.
     */
    int getSize();

    /**
     * It is called once the resource is evicted, and the resource must not be used afterwards.
     */
    void recycle();
}
