/*
 * Creates threads through a background thread factory, wrapping each runnable before handing it
 * over and naming every thread from a prefix and a running counter.
 */
package executor;

import dispatch.DispatchRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threads.BackgroundThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final ThreadFactory delegate;
  public final ErrorHandler errorHandler;
  public final boolean daemon;
  /**
   * Starts at 0, and getAndIncrement gives each thread a distinct number even under concurrent
   * calls: prefix "io" yields "glide-io-thread-0", then "glide-io-thread-1".
   */
  public final AtomicInteger threadCount = new AtomicInteger();

  public NamedThreadFactory(BackgroundThreadFactory threadFactory, String name, boolean daemon) {
    this.delegate = threadFactory;
    this.namePrefix = name;
    this.errorHandler = ErrorHandler.defaultHandler;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // The delegate never receives the raw runnable, only this wrapper built with this factory.
    DispatchRunnable dispatchRunnable =
        new DispatchRunnable(17, this, runnable);
    Thread newThread = this.delegate.newThread(dispatchRunnable);
    newThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
    return newThread;
  }
}
