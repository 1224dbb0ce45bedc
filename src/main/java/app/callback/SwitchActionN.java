/*
 * Two constructors take the same inputs in swapped order and differ only in the kind they fix;
 * both invoke branches consume obj and throw NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionN implements ListenerEvent {

    public final int kind;

    public SwitchActionN(EventTime eventTime, int count, long time) {
        this.kind = 0;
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

    /**
     * Long before int selects kind 1; a call such as (eventTime, 5, 10L) reaches the other
     * constructor and kind 0.
     */
    public SwitchActionN(EventTime eventTime, long time, int count) {
        this.kind = 1;
    }
}
