// Stand-in for Play services' ActivityTransition: keeps the values it is built from.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class ActivityTransition {
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new app.fido.parcel.MultiParcelCreator(24);
    public int a;
    public int b;

    public ActivityTransition(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
