package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement

/** A job of a coroutine context: it can be cancelled once, with a cause. */
open class JobSupport : AbstractCoroutineContextElement(JobKey) {
    @JvmField
    var cancelCause: Throwable? = null

    fun cancelInternal(cause: Throwable) {
        // Only the first cause is kept; later calls change nothing.
        if (cancelCause == null) cancelCause = cause
    }

    fun cancellationExceptionMessage(): String = "Job was cancelled"
}
