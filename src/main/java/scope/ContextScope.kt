package scope

import kotlin.coroutines.CoroutineContext

/** A coroutine scope over its context. */
class ContextScope(@JvmField val coroutineContext: CoroutineContext)
