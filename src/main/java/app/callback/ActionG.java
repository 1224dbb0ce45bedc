/*
 * The constructor keeps none of its four arguments. invoke passes its argument to
 * common.Checks.consume, then throws NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

import q7.PlaybackPosition;

public final class ActionG implements ListenerEvent {

    public ActionG(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition, EventTime eventTime) {
    }

    @Override
    public final void invoke(Object obj) {
        common.Checks.consume(obj);
        throw null;
    }
}
