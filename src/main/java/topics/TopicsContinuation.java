/*
 * Coroutine continuation for the suspending getTopics call on a TopicsManagerBase, keeping the
 * state-machine label, the latest result and a manager reference across suspensions.
 */
package topics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TopicsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public TopicsManagerBase pendingManager;

    public final TopicsManagerBase manager;

    public TopicsContinuation(TopicsManagerBase topicsManagerBase, Continuation continuation) {
        super(continuation);
        this.manager = topicsManagerBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering getTopics with this continuation marks
        // the call as a resumption of the existing state machine.
        this.label |= Integer.MIN_VALUE;
        return TopicsManagerBase.getTopics(this.manager, null, this);
    }
}
