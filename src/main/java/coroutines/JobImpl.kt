package coroutines

/** A plain job, the child of parent (null for a top-level job). */
class JobImpl(@JvmField val parent: JobSupport?) : JobSupport()
