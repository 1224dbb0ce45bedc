/*
 * Keeps only kind, so eventTime, loadInfo and loadData are lost after construction. invoke
 * switches over kind 0, kind 1 and a default; every branch passes obj to common.Checks.consume and
 * then throws NullPointerException.
 */
package app.callback;

import listeners.ListenerEvent;

import source.LoadEventInfo;
import source.MediaLoadData;

public final class SwitchActionL implements ListenerEvent {

    public final int kind;

    public SwitchActionL(EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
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
