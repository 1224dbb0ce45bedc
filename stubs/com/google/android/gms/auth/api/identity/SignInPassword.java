// Stand-in for Play services' SignInPassword: keeps the values it is built from.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public final class SignInPassword {
    public static final Parcelable.Creator<SignInPassword> CREATOR = new app.parcel.ParcelableCreator(19);
    public String a;
    public String b;

    public SignInPassword(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
