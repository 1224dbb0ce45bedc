/*
 * Tests the helpers gathered on Result, one group per test: session checks, closing with
 * suppressed failures, component builders, look-ahead tables, signature strings, dispatcher lookup
 * and ranged random numbers. The tests assert exact messages and values, so any change of wording
 * in Result breaks them.
 */
package ads2

import adsession.AdSession
import adsession.AdSessionConfiguration
import adsession.Owner
import android.content.Context
import android.content.pm.Signature
import com.applovin.exoplayer2.m.SwitchFunction
import components.Dependency
import config.AdSessionConfig
import config.SessionComponentFactory
import dispatch.DefaultDispatcher
import dispatch.DispatcherElement
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    /**
     * Runs block, requires it to throw, and returns the exception's message for comparison.
     */
    private fun message(block: () -> Unit) = assertThrows(Exception::class.java, block).message

    @Test
    fun sessionChecks() {
        val session = AdSession()
        // A session must be started and not yet finished, and each failing state has its own
        // message.
        assertEquals("AdSession is not started", message { Result.requireActiveSession(session) })
        session.started = true
        Result.requireActiveSession(session)
        session.finished = true
        assertEquals("AdSession is finished", message { Result.requireActiveSession(session) })
        // requireNativeSession fails until the session's configuration has the NATIVE owner.
        assertEquals("Impression event is not expected from the Native AdSession", message { Result.requireNativeSession(session) })
        session.config = AdSessionConfiguration(Owner.NATIVE)
        Result.requireNativeSession(session)
        // requireNonEmpty and requireNotNull throw with exactly the message they are given.
        assertEquals("no id", message { Result.requireNonEmpty("", "no id") })
        assertEquals("no ad", message { Result.requireNotNull(null, "no ad") })
    }

    @Test
    fun closeAndFailures() {
        // A close that throws: with a cause, the close failure is added to that cause as
        // suppressed; with no cause, the close failure is thrown.
        val failing = Closeable { throw IOException("close") }
        val cause = IllegalStateException("read")
        Result.closeWithSuppressedExceptions(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        assertEquals("close", message { Result.closeWithSuppressedExceptions(failing, null) })

        Result.throwOnFailure("value")
        // A Failure rethrows the very exception it holds, while any other value passes.
        assertSame(cause, assertThrows(IllegalStateException::class.java) { Result.throwOnFailure(Result.Failure(cause)) })
    }

    @Test
    fun componentBuilders() {
        val fixed = Result.createWithFactory("omsdk", "1.4")
        assertEquals(1, fixed.type)
        assertEquals(AdSessionConfig("omsdk", "1.4"), fixed.factory!!.create { null })

        // createFor declares a required Context dependency and builds through
        // SessionComponentFactory.
        val fromContext = Result.createFor("omsdk", SwitchFunction(29))
        assertEquals(1, fromContext.type)
        assertEquals(listOf(Dependency.required(Context::class.java)), fromContext.dependencies)
        assertTrue(fromContext.factory is SessionComponentFactory)
    }

    @Test
    fun lookAheadAndMinimums() {
        val columns = IntArray(6)
        val mask = ByteArray(6)
        // Worked example: rounding each value up gives 2,2,2,4,3,2. The smallest of these, 2, is
        // returned, and the mask marks the positions that hold it.
        assertEquals(2, Result.checkRowsHorizontal(floatArrayOf(1.5f, 2f, 1.2f, 4f, 3f, 2f), columns, mask))
        assertArrayEquals(intArrayOf(2, 2, 2, 4, 3, 2), columns)
        assertArrayEquals(byteArrayOf(1, 1, 1, 0, 0, 1), mask)

        // Digits or short text give 0, uppercase gives 1 and lowercase 2. The mix of '*', '>' and
        // carriage return gives 3, and accented letters give 5.
        val modes = listOf("12345678", "ABCDEFGH", "abcdefgh", "AB*>\rAB*>", "\u00e9\u00e9\u00e9\u00e9\u00e9", "a!", "12").map { Result.findLineBreak(it, 0, 0) }
        assertEquals(listOf(0, 1, 2, 3, 5, 0, 0), modes)
        // Starting at the end of the text gives back the third argument.
        assertEquals(4, Result.findLineBreak("12", 2, 4))
        assertEquals("Illegal character: \u00e9 (0x00e9)", message { Result.throwIllegalCharException('\u00e9') })
    }

    @Test
    fun signatureString() {
        val context = RuntimeEnvironment.getApplication()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        info.signatures = null
        // No signatures yields nothing. Two signatures give two encoded strings, each ending in a
        // newline, joined by a colon.
        assertEquals("", Result.getSignatureString(context))
        info.signatures = arrayOf(Signature(byteArrayOf(1, 2)), Signature(byteArrayOf(3)))
        assertEquals("DKYj4oVfLHXIQq0wL+gg5BtNGX0=\n:mEKSavfKCozKEmBPlFQU8HsB4T0=\n", Result.getSignatureString(context))
    }

    /**
     * Intercepts continuations without being a DispatcherElement, so findDispatcher passes over
     * it.
     */
    private class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    private class DelayingDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor, DispatcherElement {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    @Test
    fun dispatcherAndRandom() {
        val delaying = DelayingDispatcher()
        // Only an interceptor that is also a DispatcherElement is returned. Any other interceptor,
        // or none, falls back to DefaultDispatcher.instance.
        assertSame(delaying, Result.findDispatcher(delaying))
        assertSame(DefaultDispatcher.instance, Result.findDispatcher(Dispatcher()))
        assertSame(DefaultDispatcher.instance, Result.findDispatcher(EmptyCoroutineContext))

        with(Result) {
            // randomInt matches nextInt with the upper bound raised by one. An upper end of
            // Int.MAX_VALUE instead shifts the range down by one and adds one back. The full range
            // uses plain nextInt, and an empty range throws.
            assertEquals(Random(7).nextInt(1, 7), Random(7).randomInt(1..6))
            assertEquals(Random(7).nextInt(4, Int.MAX_VALUE) + 1, Random(7).randomInt(5..Int.MAX_VALUE))
            assertEquals(Random(7).nextInt(), Random(7).randomInt(Int.MIN_VALUE..Int.MAX_VALUE))
            assertThrows(IllegalArgumentException::class.java) { Random(7).randomInt(3..2) }
        }
    }
}
