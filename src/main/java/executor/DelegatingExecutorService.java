/*
 * Presents a ThreadPoolExecutor through the plain ExecutorService interface. Every method forwards
 * its arguments unchanged to that one pool, so submission, shutdown and termination state all live
 * there and behave exactly as the pool's own.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
	
	/**
	 * Static, so it is shared by every instance. volatile makes writes visible across threads but
	 * does not make a read-modify-write such as counter++ atomic.
	 */
	public static volatile int counter;
	
	public final ExecutorService delegate;
	/**
	 * Ten seconds expressed in milliseconds, i.e. 10000.
	 */
	public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
	
	/**
	 * Keeps the given pool reference itself, so shutting down through this wrapper or through the
	 * pool affects the same threads.
	 */
	public DelegatingExecutorService(final ThreadPoolExecutor executor) {
		this.delegate = executor;
	}

	@Override
	public void execute(Runnable command) {
		delegate.execute(command);
	}

	@Override
	public void shutdown() {
		delegate.shutdown();
	}

	@Override
	public List<Runnable> shutdownNow() {
		// Returns the queued tasks the pool never started, as the ExecutorService contract
		// defines.
		return delegate.shutdownNow();
	}

	@Override
	public boolean isShutdown() {
		return delegate.isShutdown();
	}

	@Override
	public boolean isTerminated() {
		return delegate.isTerminated();
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit)
			throws InterruptedException {
		return delegate.awaitTermination(timeout, unit);
	}

	@Override
	public <T> Future<T> submit(Callable<T> task) {
		return delegate.submit(task);
	}

	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		return delegate.submit(task, result);
	}

	@Override
	public Future<?> submit(Runnable task) {
		return delegate.submit(task);
	}

	@Override
	public <T> List<Future<T>> invokeAll(
			Collection<? extends Callable<T>> tasks)
			throws InterruptedException {
		return delegate.invokeAll(tasks);
	}

	@Override
	public <T> List<Future<T>> invokeAll(
			Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
			throws InterruptedException {
		return delegate.invokeAll(tasks, timeout, unit);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
			throws InterruptedException, ExecutionException {
		return delegate.invokeAny(tasks);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
			long timeout, TimeUnit unit) throws InterruptedException,
			ExecutionException, TimeoutException {
		return delegate.invokeAny(tasks, timeout, unit);
	}

	@Override
	public String toString() {
		// Delegated so that logs show the pool's own description and state.
		return delegate.toString();
	}

}
