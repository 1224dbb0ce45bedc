package coroutines

import java.util.concurrent.CancellationException

/** The cancellation of a job, with its cause. */
class JobCancellationException(message: String, cause: Throwable?, @JvmField val job: JobSupport) :
    CancellationException(message) {
    init {
        // The cause is set here because CancellationException takes only a message.
        initCause(cause)
    }
}
