package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionM implements ListenerEvent {

    public final int kind;

    /**
     * Only kind is kept; eventTime and value are dropped. All four branches consume the object, then
     * throw NullPointerException.
     */
    public SwitchActionM(int kind, EventTime eventTime, androidx.work.o_2 value) {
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
