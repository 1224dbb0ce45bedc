/*
 * Stores kind, the parcelable as parcel and obj as payload, dropping eventTime. invoke switches
 * over kind 0, kind 1 and a default; each branch consumes invoke's own argument, not payload, and
 * throws NullPointerException.
 */
package app.callback;

import android.os.Parcelable;

import listeners.ListenerEvent;

public final class SwitchActionQ implements ListenerEvent {

    public final int kind;
    public final Object payload;
    public final Parcelable parcel;

    public SwitchActionQ(EventTime eventTime, Parcelable parcelable, Object obj, int kind) {
        this.kind = kind;
        this.parcel = parcelable;
        this.payload = obj;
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
