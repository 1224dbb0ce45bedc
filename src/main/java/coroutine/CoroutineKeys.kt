package coroutine

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements. */
object CoroutineKeys {
    /** The dispatcher's key: the continuation interceptor's. */
    @JvmField
    val DispatcherKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
