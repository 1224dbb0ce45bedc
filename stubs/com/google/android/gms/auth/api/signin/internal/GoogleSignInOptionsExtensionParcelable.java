// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable: keeps the values it is built from.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class GoogleSignInOptionsExtensionParcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new app.parcel.ParcelableCreator(22);
    public int a;
    public Bundle b;
    public int c;

    public GoogleSignInOptionsExtensionParcelable(int a, Bundle b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
