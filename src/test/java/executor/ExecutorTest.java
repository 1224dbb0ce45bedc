/*
 * Tests the thread-factory and executor wrappers and TaskThread. NamedThreadFactory over a
 * BackgroundThreadFactory names threads with a running counter, and it logs what a task throws.
 * DelegatingExecutorService forwards submit, shutdown and awaitTermination to a one-thread
 * ThreadPoolExecutor. TaskThread loops a BufferDecoder until it reports no more work, turns an
 * interruption into IllegalStateException, and runs a Kotlin function in place.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import decoder.BufferDecoder;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import threads.BackgroundThreadFactory;

@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {

    @Test
    public void namedBackgroundThreadsRunTasksAndLogWhatTheyThrow() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory(new BackgroundThreadFactory(), "source", false);
        DelegatingExecutorService executor = new DelegatingExecutorService(
            new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), factory));
        // The pool's only thread is the factory's first, counter 0; the task reports its own name
        // and priority, and the priority must be 9.
        assertEquals("glide-source-thread-0 9",
            executor.submit(() -> Thread.currentThread().getName() + " " + Process.getThreadPriority(Process.myTid())).get());

        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // The counter keeps rising across all threads from one factory, so this thread gets index
        // 1 even after the pool has shut down.
        Thread thread = factory.newThread(() -> {
            throw new IllegalStateException("boom");
        });
        assertEquals("glide-source-thread-1", thread.getName());
        thread.start();
        thread.join();
        // The exception does not escape as a crash; the factory logs it under GlideExecutor with
        // the thrown exception attached.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("GlideExecutor").get(0);
        assertEquals("Request threw uncaught throwable", logged.msg);
        assertEquals("boom", logged.throwable.getMessage());
    }

    @Test
    public void decoderAndFunctionThreads() throws Exception {
        int[] left = {3};
        // The lambda returns true while work remains; from 3 it is called three times, returning
        // true at 2 and 1 and false at 0, which ends the loop.
        TaskThread decoder = new TaskThread((BufferDecoder) () -> --left[0] > 0);
        assertEquals("ExoPlayer:SimpleDecoder", decoder.getName());
        decoder.start();
        decoder.join();
        assertEquals(0, left[0]);
        TaskThread interrupted = new TaskThread((BufferDecoder) () -> {
            throw new InterruptedException();
        });
        // run is called directly, so the IllegalStateException reaches the test on its own thread.
        assertThrows(IllegalStateException.class, interrupted::run);

        // The Function0 runs in place; its Unit result is ignored and only the side effect is
        // checked.
        new TaskThread((Function0<Unit>) () -> {
            left[0] = 7;
            return Unit.INSTANCE;
        }).run();
        assertEquals(7, left[0]);
    }
}
