// Stand-in for Firebase Auth's PhoneMultiFactorInfo: keeps the values it is built from.
package com.google.firebase.auth;

import android.os.Parcelable;

/**
 * Unlike Firebase's class, this one does not extend MultiFactorInfo.
 */
public final class PhoneMultiFactorInfo {
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new app.parcel2.ParcelCreator(20);
    public long a;
    public String b;
    public String c;
    public String d;

    public PhoneMultiFactorInfo(long a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
