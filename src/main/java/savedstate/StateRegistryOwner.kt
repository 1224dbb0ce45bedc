package savedstate

/** Something whose state is saved and restored through a registry. */
interface StateRegistryOwner
