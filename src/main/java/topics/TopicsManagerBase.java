/*
 * Wraps the framework TopicsManager as a suspend call. getTopics is a hand-built state machine: it
 * starts the request, suspends while the manager works, and on resume turns the response into a
 * list of Topic. The continuation carries the step label and the manager across the suspension.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The framework's TopicsManager behind a suspend call: getTopics gives the topics it answers with,
 * each as a Topic. The call suspends until the manager answers, and resumes through TopicsContinuation.
 */
public class TopicsManagerBase {

    private final TopicsManager mTopicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.mTopicsManager = topicsManager;
    }

    public static Object getTopics(TopicsManagerBase topicsManagerBase, GetTopicsRequest request, Continuation continuation) {
        TopicsContinuation topicsContinuation;
        // A set high bit in label means this continuation is being resumed; clearing the bit
        // restores the step to run.
        if (continuation instanceof TopicsContinuation && (((TopicsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            topicsContinuation = (TopicsContinuation) continuation;
            topicsContinuation.label -= Integer.MIN_VALUE;
        } else {
            topicsContinuation = new TopicsContinuation(topicsManagerBase, continuation);
        }
        Object result = topicsContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (topicsContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Locals are lost across suspension, so the manager is stored on the continuation.
                // label becomes 1 before the call so that a resume lands in case 1.
                topicsContinuation.pendingManager = topicsManagerBase;
                topicsContinuation.label = 1;
                result = topicsManagerBase.getTopicsAsyncInternal(request, topicsContinuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                topicsManagerBase = topicsContinuation.pendingManager;
                // Rethrows a failure that onError delivered through createFailure.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return topicsManagerBase.convertResponse((GetTopicsResponse) result);
    }

    private Object getTopicsAsyncInternal(GetTopicsRequest request, Continuation continuation) {
        // A SafeContinuation over the intercepted continuation lets the answer arrive before or
        // after getOrThrow, and resumes through the coroutine's dispatcher.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // Runnable::run runs the receiver on whatever thread the manager calls back on.
        mTopicsManager.getTopics(request, Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                safeContinuation.resumeWith(response);
            }

            @Override
            public void onError(Exception error) {
                safeContinuation.resumeWith(ResultKt.createFailure(error));
            }
        });
        // Returns the response if it has already arrived, and otherwise the suspended marker.
        return safeContinuation.getOrThrow();
    }

    private List<Topic> convertResponse(GetTopicsResponse response) {
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            // Copies each framework topic's taxonomy version, model version and id; a response
            // with no topics gives an empty list.
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return topics;
    }
}
