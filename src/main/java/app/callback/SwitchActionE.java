package app.callback;

import listeners.ListenerEvent;

import source.MediaLoadData;

public final class SwitchActionE implements ListenerEvent {

    public final int kind;

    /**
     * Only kind is kept; eventTime and loadData are dropped. Both branches act the same.
     */
    public SwitchActionE(EventTime eventTime, MediaLoadData loadData, int kind) {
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
