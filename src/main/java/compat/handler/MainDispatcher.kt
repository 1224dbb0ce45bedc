package compat.handler

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/** Runs work on its handler's thread (the main thread for HandlerFactory.dispatcher). */
class MainDispatcher(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        // post returns false once the looper is quitting; without this throw the task would be
        // dropped silently.
        if (!handler.post(command)) {
            throw RejectedExecutionException("$handler is shutting down")
        }
    }
}
