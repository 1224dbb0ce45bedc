/*
 * Checks that HandlerFactory's handler marks the messages it sends as asynchronous. It also checks
 * that its dispatcher, called from a worker thread, queues work onto the main looper's thread
 * instead of running it inline.
 */
package compat.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {
    @Test
    public void handlerSendsAsyncMessagesAndDispatcherRunsOnMain() throws Exception {
        Handler handler = HandlerFactory.INSTANCE.createHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());

        List<Thread> ran = new ArrayList<>();
        // The worker only posts and exits; after join nothing has run, so the dispatcher queued
        // the task instead of running it on the calling thread.
        Thread worker = new Thread(() -> HandlerFactory.INSTANCE.getDispatcher().execute(() -> ran.add(Thread.currentThread())));
        worker.start();
        worker.join();
        assertTrue(ran.isEmpty());
        // Draining the main looper runs the queued task exactly once, on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }
}
