/*
 * Only kind survives construction; eventTime and enabled are discarded. invoke has separate
 * branches for kind 0, kind 1 and all other values, and each one consumes obj through
 * common.Checks.consume, then throws NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionH implements ListenerEvent {

    public final int kind;

    public SwitchActionH(EventTime eventTime, boolean enabled, int kind) {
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
            default:
                common.Checks.consume(obj);
                throw null;
        }
    }
}
