// Stand-in for Firebase Auth's zzab: keeps the values it is built from.
package com.google.firebase.auth.internal;

import android.os.Parcelable;

public final class zzab {
    public static final Parcelable.Creator<zzab> CREATOR = new app.parcel2.ParcelCreator(10);
    public long a;
    public long b;

    public zzab(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
