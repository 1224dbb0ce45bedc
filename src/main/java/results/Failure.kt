package results

/** A failed outcome: the exception it failed with. */
class Failure(@JvmField val exception: Throwable)
