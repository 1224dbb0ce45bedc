/*
 * Stateless listener event: invoke calls common.Checks.consume on its argument, then throws
 * NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

public final class ActionI implements ListenerEvent {
    @Override
    public final void invoke(Object obj) {
        common.Checks.consume(obj);
        throw null;
    }
}
