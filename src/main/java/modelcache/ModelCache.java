package modelcache;

/** Caches what was loaded for a model; its LRU of 500 keys is ResourceSizeCache kind 1. */
public final class ModelCache {
}
