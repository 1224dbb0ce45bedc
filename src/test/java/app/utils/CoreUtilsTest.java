/*
 * Checks CoreUtils helpers: coroutine scope creation and job cancellation, ad-session state
 * checks, argument and range checks, byte region comparison, and reflection helpers that return
 * null on failure. The reflection helpers share state. The failure in the last test turns all of
 * them off afterwards, so the call order in that test matters.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsession.AdSession;
import coroutines.JobCancellationException;
import coroutines.JobImpl;
import coroutines.JobKey;
import coroutines.JobSupport;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {
    @Test
    public void scopeAndJobHelpers() {
        // With an empty context the scope gets a new JobImpl, while a context that already holds a
        // job comes back as the same object.
        CoroutineContext context = CoreUtils.newCoroutineScope(EmptyCoroutineContext.INSTANCE).coroutineContext;
        JobSupport job = context.get(JobKey.INSTANCE);
        assertTrue(job instanceof JobImpl);
        assertSame(context, CoreUtils.newCoroutineScope(context).coroutineContext);

        // A null cause is replaced by a JobCancellationException with a fixed message, which
        // points back at the cancelled job.
        CoreUtils.cancelJob(context, null);
        JobCancellationException cause = (JobCancellationException) job.cancelCause;
        assertEquals("Job was cancelled", cause.getMessage());
        assertSame(job, cause.job);

        JobSupport other = new JobImpl(null);
        CancellationException given = new CancellationException("stop");
        // A given cause is stored as is, and a context without any job is accepted without
        // throwing.
        CoreUtils.cancelJob(other, given);
        assertSame(given, other.cancelCause);
        CoreUtils.cancelJob(EmptyCoroutineContext.INSTANCE, given);
    }

    @Test
    public void sessionChecks() {
        AdSession session = new AdSession();
        assertEquals("AdSession is not started",
            assertThrows(IllegalStateException.class, () -> CoreUtils.checkSessionStarted(session)).getMessage());
        // Started alone passes. Once finished is also set the check fails, even though started
        // stays true.
        session.started = true;
        CoreUtils.checkSessionStarted(session);
        session.finished = true;
        assertEquals("AdSession is finished",
            assertThrows(IllegalStateException.class, () -> CoreUtils.checkSessionStarted(session)).getMessage());
    }

    @Test
    public void argumentAndRangeChecks() {
        CoreUtils.requireNotNull("x", "no value");
        assertEquals("no value", assertThrows(IllegalArgumentException.class, () -> CoreUtils.requireNotNull(null, "no value")).getMessage());
        CoreUtils.requireNotEmpty("x", "empty");
        assertThrows(IllegalArgumentException.class, () -> CoreUtils.requireNotEmpty("", "empty"));

        // The arguments are size, offset and count. 4 + 6 = 10 fits exactly, while 4 + 7 = 11 does
        // not, and a negative offset fails. A count of Long.MAX_VALUE must also fail, even though
        // 1 + Long.MAX_VALUE would wrap to a negative sum.
        CoreUtils.checkOffsetAndCount(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CoreUtils.checkOffsetAndCount(10, 4, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CoreUtils.checkOffsetAndCount(10, -1, 2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CoreUtils.checkOffsetAndCount(10, 1, Long.MAX_VALUE));

        byte[] a = {1, 2, 3, 4};
        byte[] b = {9, 2, 3, 5};
        // Both comparisons start at index 1: two bytes {2, 3} match, but three bytes reach 4
        // against 5 and fail.
        assertTrue(CoreUtils.regionMatches(a, 1, b, 1, 2));
        assertFalse(CoreUtils.regionMatches(a, 1, b, 1, 3));
    }

    /**
     * A public static target for the reflection test. A negative value throws, so the exception
     * path of invokeMethodSafely is reached.
     */
    public static int twice(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value * 2;
    }

    /**
     * Private, so the public-method lookup misses it while the declared-method lookup finds it.
     */
    private String secret() {
        return "s";
    }

    @Test
    public void reflectionHelpersStopAfterAFailure() throws Exception {
        assertSame(String.class, CoreUtils.loadClassOrNull("java.lang.String"));
        assertNull(CoreUtils.loadClassOrNull("no.such.Type"));
        Method twice = CoreUtils.getMethodOrNull(CoreUtilsTest.class, "twice", int.class);
        // The method is static, so the receiver is null. twice(4) returns 8, and the exception
        // from twice(-1) becomes null.
        assertEquals(8, CoreUtils.invokeMethodSafely(CoreUtilsTest.class, twice, null, 4));
        assertNull(CoreUtils.invokeMethodSafely(CoreUtilsTest.class, twice, null, -1));
        assertNull(CoreUtils.getMethodOrNull(CoreUtilsTest.class, "secret"));
        Method secret = CoreUtils.getDeclaredMethodOrNull(CoreUtilsTest.class, "secret");
        // Invoking the private method returns null rather than "s". Neither this nor the earlier
        // null results turns the helpers off, as the String lookup right after shows.
        assertNull(CoreUtils.invokeMethodSafely(CoreUtilsTest.class, secret, this));
        assertNull(CoreUtils.getDeclaredMethodOrNull(Object.class, "secret"));
        assertSame(String.class, CoreUtils.loadClassOrNull("java.lang.String"));
        // a receiver of the wrong class is a failure: the helpers then stay off
        assertNull(CoreUtils.invokeMethodSafely(CoreUtilsTest.class, twice, "not a test", 4));
        // Every helper now returns null, even for the same inputs that succeeded above.
        assertNull(CoreUtils.loadClassOrNull("java.lang.String"));
        assertNull(CoreUtils.getMethodOrNull(CoreUtilsTest.class, "twice", int.class));
        assertNull(CoreUtils.invokeMethodSafely(CoreUtilsTest.class, twice, null, 4));
    }
}
