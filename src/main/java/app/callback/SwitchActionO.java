/*
 * Keeps only kind; eventTime, enabled and count are dropped. invoke separates kind 0 from all
 * other values, but both branches consume obj via common.Checks.consume and throw
 * NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class SwitchActionO implements ListenerEvent {

    public final int kind;

    public SwitchActionO(EventTime eventTime, boolean enabled, int count, int kind) {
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
