/*
 * Keeps only the constructor's obj, as value; invoke consumes its own argument through
 * common.Checks.consume, then throws NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class ActionR implements ListenerEvent {

    public final Object value;

    public ActionR(EventTime eventTime, Object obj, long time) {
        this.value = obj;
    }

    @Override
    public final void invoke(Object obj) {
        common.Checks.consume(obj);
        throw null;
    }
}
