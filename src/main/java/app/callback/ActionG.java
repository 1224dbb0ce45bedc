package app.callback;

import listeners.ListenerEvent;

import player.PositionInfo;

/**
 * None of the constructor arguments are stored. invoke always ends by throwing
 * NullPointerException.
 */
public final class ActionG implements ListenerEvent {

    public ActionG(int reason, PositionInfo oldPosition, PositionInfo newPosition, Outer outer) {
    }

    @Override
    public final void invoke(Object obj) {
        common.Checks.consume(obj);
        throw null;
    }
}
