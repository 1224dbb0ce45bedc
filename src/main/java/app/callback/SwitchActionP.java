/*
 * Only kind is kept, with eventTime and str dropped. invoke treats kind 0 and every other value
 * alike: common.Checks.consume on obj, then NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionP implements ListenerEvent {

    public final int kind;

    public SwitchActionP(EventTime eventTime, String str, int kind) {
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
