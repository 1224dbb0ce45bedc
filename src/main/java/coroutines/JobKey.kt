package coroutines

import kotlin.coroutines.CoroutineContext

/** The key of a coroutine context's job. */
object JobKey : CoroutineContext.Key<JobSupport>
