package app.dispatch

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the tasks handed to it one at a time, in order, on the given executor: each is wrapped in a
 * kind-0 SwitchRunnable, which starts the next one when it ends.
 */
class SerialTaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(SwitchRunnable(0, this, command))
        // Starts a task only when none is active. Otherwise the active wrapper starts the next
        // when it ends.
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    fun scheduleNext() {
        // poll gives null on an empty queue, which leaves the queue idle until the next execute.
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
