/*
 * Keeps kind only; eventTime and i are discarded. invoke has branches for kinds 0, 1 and 2 and a
 * default for any other value, for example 3 or -1; each consumes obj via common.Checks.consume
 * and throws NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionK implements ListenerEvent {

    public final int kind;

    public SwitchActionK(EventTime eventTime, int i, int kind) {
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
