package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionC implements ListenerEvent {

    public final int kind;

    /**
     * Only kind is stored; eventTime and exc are dropped. Every branch consumes the object and then
     * throws NullPointerException.
     */
    public SwitchActionC(EventTime eventTime, Exception exc, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                common.Checks.consume(obj);
                throw null;
            case 1:
                common.Checks.consume(obj);
                throw null;
            case 2:
                common.Checks.consume(obj);
                throw null;
            default:
                common.Checks.consume(obj);
                throw null;
        }
    }
}
