/*
 * Hands each runnable to a new TaskThread, passing this factory along with it.
 */
package threads;

import executor.TaskThread;

import java.util.concurrent.ThreadFactory;

/** Makes background-priority threads (TaskThread mode 0). */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new TaskThread(this, runnable);
    }
}
