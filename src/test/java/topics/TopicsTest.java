/*
 * Tests the Topic value type and TopicsManagerWrapper, which exposes Android's TopicsManager as a
 * coroutine call. A Robolectric shadow stands in for the manager and answers later through the
 * main looper. The test therefore first sees the call suspend, then drains the looper and reads
 * the value the continuation was resumed with.
 */
package topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.Handler;
import android.os.Looper;
import android.os.OutcomeReceiver;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /** The ad-services side, which Robolectric lacks: answers later, with two topics. */
    @Implements(TopicsManager.class)
    public static class ShadowTopicsManager {
        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> callback) {
            // Posting to the main looper holds the answer back until the looper is idled, so
            // getTopics returns before the callback runs; the COROUTINE_SUSPENDED assertion relies
            // on that.
            new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> callback.onResult(new GetTopicsResponse.Builder(List.of(
                new android.adservices.topics.Topic(2, 5, 10010), new android.adservices.topics.Topic(2, 5, 10230))).build())));
        }
    }

    @Test
    public void topicsAreEqualByValueAndSayTheirFields() {
        assertEquals(new Topic(1, 2, 3), new Topic(1, 2, 3));
        assertNotEquals(new Topic(1, 2, 3), new Topic(1, 2, 4));
        assertEquals("Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }", new Topic(1, 2, 3).toString());
    }

    @Test
    @Config(shadows = ShadowTopicsManager.class)
    public void wrapperGivesTheTopicsTheManagerAnswers() {
        // A one-slot array lets the anonymous continuation store the result where the test can
        // read it.
        Object[] answer = new Object[1];
        Continuation<Object> completion = new Continuation<>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            // On success Kotlin passes the value itself here, not a wrapper, so answer[0] can be
            // compared with the list directly. A failure would arrive as a Result.Failure object.
            @Override public void resumeWith(Object result) { answer[0] = result; }
        };
        TopicsManagerWrapper wrapper = new TopicsManagerWrapper(new TopicsManager(RuntimeEnvironment.getApplication()));
        Object first = TopicsManagerBase.getTopics(wrapper, new GetTopicsRequest.Builder().build(), completion);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        // This runs the posted answer; the callback then goes through the executor the wrapper
        // supplied and resumes completion.
        ShadowLooper.idleMainLooper();
        // The platform topics come back as Topic values with the same three numbers, in the order
        // the manager gave them.
        assertEquals(List.of(new Topic(2, 5, 10010), new Topic(2, 5, 10230)), answer[0]);
    }
}
