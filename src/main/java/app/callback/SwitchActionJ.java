/*
 * Stores only kind, discarding eventTime. invoke gives kinds 0 through 4 their own branches plus a
 * default, but all six do the same: pass obj to common.Checks.consume, then throw
 * NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionJ implements ListenerEvent {

    public final int kind;

    public SwitchActionJ(EventTime eventTime, int kind) {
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
            case 3:
                common.Checks.consume(obj);
                throw null;
            case 4:
                common.Checks.consume(obj);
                throw null;
            // Negative kinds and kinds above 4, such as -1 or 5, arrive here.
            default:
                common.Checks.consume(obj);
                throw null;
        }
    }
}
