package savedstate

/** Saves and restores the state of its owner. */
class StateRegistryController(@JvmField val owner: StateRegistryOwner)
