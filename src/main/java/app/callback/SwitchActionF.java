/*
 * Stores only kind; eventTime, count, startTime and endTime are discarded. In invoke, kind 0 and
 * the default branch each call common.Checks.consume on obj and then throw NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionF implements ListenerEvent {

    public final int kind;

    public SwitchActionF(EventTime eventTime, int count, long startTime, long endTime, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                common.Checks.consume(obj);
                throw null;
            default:
                common.Checks.consume(obj);
                throw null;
        }
    }
}
